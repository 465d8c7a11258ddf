/*
 * Holds view resource ids: the bottom sheet uses fragmentContainer and BitmojiIconView uses
 * bitmojiIconView.
 */
package com.lanvivik.snapkitintegration;

public final class BitmojiIds {
    public static final int fragmentContainer = 2131361996;
    public static final int bitmojiIconView = 2131361997;
    public static final int bottomSheetView = 2131362161;

    public BitmojiIds() {
    }
}
