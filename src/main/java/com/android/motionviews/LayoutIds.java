/*
 * Exposes the text and sticker layout resource ids as constants.
 */
package com.android.motionviews;

public final class LayoutIds {

    public static final int textLayout = R.layout.view_text_sticker;

    public static final int stickerLayout = R.layout.view_sticker_and_attachment;
}
