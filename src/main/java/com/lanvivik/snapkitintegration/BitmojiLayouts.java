/*
 * Holds layout resource ids: BitmojiIconView inflates bitmojiIconLayout and the bottom sheet
 * inflates bitmojiFragmentLayout.
 */
package com.lanvivik.snapkitintegration;

public final class BitmojiLayouts {
    public static final int bitmojiUnusedLayout = 2131558444;
    public static final int bitmojiIconLayout = 2131558457;
    public static final int bitmojiFragmentLayout = 2131558716;

    public BitmojiLayouts() {
    }
}
