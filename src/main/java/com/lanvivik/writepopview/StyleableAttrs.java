/*
 * Attribute id arrays and default value; the subset repeats the second id.
 */
package com.lanvivik.writepopview;

public final class StyleableAttrs {
    public static final int[] attrsArray = new int[] { 2130969550, 2130969555 };
    public static final int defaultValue = 0;
    public static final int[] attrsSubset = new int[] { 2130969555 };
}
