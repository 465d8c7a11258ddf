/*
 * Exposes the color resource id for layer borders as a constant.
 */
package com.android.motionviews;

public final class ColorIds {
    public static final int borderColor = R.color.default_text_motion_area_border_color;
}
