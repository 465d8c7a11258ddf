/*
 * Exposes the dimension resource id for layer border width as a constant.
 */
package com.android.motionviews;

public final class DimenIds {
    public static final int borderWidth = R.dimen.default_text_motion_border_size;
}
