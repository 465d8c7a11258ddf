package com.lanvivik.writepopview;

/**
 * What the composer's header reports: colour and picker changes to the composer, and the buttons
 * that the composer hands on to its host. Each has an empty default, so a listener takes only
 * what it needs.
 */
public interface PopInteractionListener {
    default void onColorPickerOpened() {
    }

    default void onColorPickerShown() {
    }

    default void onFontPickerShown() {
    }

    default void onColorChanged(int color, float position) {
    }

    default void onStickerAdded() {
    }

    default void onSelectorDismissed() {
    }

    default void onTextEditFinished() {
    }

    default void onTextAdded() {
    }

    default void onGiphyClicked() {
    }

    default void onStickerClicked() {
    }

    default void onDeleteClicked() {
    }

    default void onSoundtrackClicked() {
    }

    default void onBitmojiClicked() {
    }
}
