/*
 * Holds a single style resource id constant, bitmojiStyle.
 */
package com.lanvivik.snapkitintegration;

public final class BitmojiStyles {
    public static final int bitmojiStyle = 2131886087;

    public BitmojiStyles() {
    }
}
