/*
 * Holds the resource id that BitmojiIconView shows as its placeholder image.
 */
package com.lanvivik.snapkitintegration;

public final class BitmojiDrawableIds {
    public static final int bitmojiIconDrawable = 2131231149;

    public BitmojiDrawableIds() {
    }
}
