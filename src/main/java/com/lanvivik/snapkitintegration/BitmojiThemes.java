/*
 * Holds the theme resource id returned by BitmojiBottomSheetFragment.z().
 */
package com.lanvivik.snapkitintegration;

public final class BitmojiThemes {
    public static final int bitmojiTheme = 2132017164;

    public BitmojiThemes() {
    }
}
