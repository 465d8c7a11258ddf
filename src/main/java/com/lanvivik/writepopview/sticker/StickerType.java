/*
 * Kinds of content a sticker can carry, one constant per kind.
 */
package com.lanvivik.writepopview.sticker;

public enum StickerType {
    TEXT,
    IMAGE,
    SELECTION,
    GIPHY,
    SPOTIFY,
    BITMOJI
}
