/*
 * Copies colour resource ids from the package's R class into static fields, so composer code can
 * name them through one class. Each field holds a resource id, not a colour, and must be resolved
 * through a Context or Resources before use.
 */
package com.lanvivik.writepopview;

/* Colour resources of the composer */
public final class ColorRes {
    public final static int error_color = R.color.error_color;
    /**
     * Ten gradient ids follow as start and end pairs numbered 1 to 10; only the shared number
     * links a start to its end.
     */
    public final static int gradient_1_start = R.color.gradient_1_start;
    public final static int gradient_1_end = R.color.gradient_1_end;
    public final static int gradient_2_start = R.color.gradient_2_start;
    public final static int gradient_2_end = R.color.gradient_2_end;
    public final static int gradient_3_start = R.color.gradient_3_start;
    public final static int gradient_3_end = R.color.gradient_3_end;
    public final static int gradient_4_start = R.color.gradient_4_start;
    public final static int gradient_4_end = R.color.gradient_4_end;
    public final static int gradient_5_start = R.color.gradient_5_start;
    public final static int gradient_5_end = R.color.gradient_5_end;
    public final static int gradient_6_start = R.color.gradient_6_start;
    public final static int gradient_6_end = R.color.gradient_6_end;
    public final static int gradient_7_start = R.color.gradient_7_start;
    public final static int gradient_7_end = R.color.gradient_7_end;
    public final static int gradient_8_start = R.color.gradient_8_start;
    public final static int gradient_8_end = R.color.gradient_8_end;
    public final static int gradient_9_start = R.color.gradient_9_start;
    public final static int gradient_9_end = R.color.gradient_9_end;
    public final static int gradient_10_start = R.color.gradient_10_start;
    public final static int gradient_10_end = R.color.gradient_10_end;
    public final static int primary_color = R.color.primary_color;
    public final static int warning_color = R.color.warning_color;
    /**
     * The three warning ids are separate resources, each resolved on its own.
     */
    public final static int warning_color_2 = R.color.warning_color_2;
    public final static int warning_color_3 = R.color.warning_color_3;
}
