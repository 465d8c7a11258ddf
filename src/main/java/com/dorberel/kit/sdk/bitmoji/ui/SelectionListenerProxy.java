/*
 * Stands in for three listener interfaces at once and forwards each callback to whichever listener
 * was set last. Loading and dismiss callbacks are dropped while no listener is set. Selection
 * always forwards, so the built-in default must be replaced through setSelectedListener before any
 * selection happens.
 */
package com.dorberel.kit.sdk.bitmoji.ui;

import android.graphics.drawable.Drawable;

import com.dorberel.kit.sdk.di.BitmojiIconLoader;
import com.dorberel.kit.sdk.di.Logger;
import com.dorberel.kit.sdk.di.Preferences;

/**
 * Proxy containing currently set listeners.
 * Ensures that there is a default selection listener that always exists.
 */
public final class SelectionListenerProxy implements Logger, Preferences, BitmojiIconLoader {

    private Logger loadingListener;
    private Preferences dismissListener;

    private BitmojiIconLoader selectedListener = new BitmojiIconLoader() {
        // Default that fails until a real listener is set.
        @Override
        public void onBitmojiSelected(String imageId, Drawable thumbnailDrawable) {
            // Throwing makes a missing selection listener fail at the first selection instead of
            // silently ignoring the choice.
            throw new IllegalStateException("You have not set an OnBitmojiSelectedListener for the BitmojiFragment yet! You may either make your Activity implement the listener, or call setOnBitmojiSelectedListener() from onAttachFragment(). See https://docs.example/sticker-picker for details.");
        }
    };

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (loadingListener != null) {
            loadingListener.onLoadingChanged(isLoading);
        }
    }

    @Override
    public void onBitmojiSelected(String imageId, Drawable thumbnailDrawable) {
        selectedListener.onBitmojiSelected(imageId, thumbnailDrawable);
    }

    @Override
    public void onDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setLoadingListener(Logger loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setDismissListener(Preferences dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Passing null here makes the next onBitmojiSelected throw NullPointerException, because that
     * call has no null guard like the loading and dismiss calls.
     */
    public void setSelectedListener(BitmojiIconLoader selectedListener) {
        this.selectedListener = selectedListener;
    }
}
