/*
 * Holds three public constant int arrays of one, five and nine entries, read by position.
 */
package com.lanvivik.android;

public final class StyleableAttrs {

    public static final int[] attrsSingle = new int[] {
            2130969668
    };

    public static final int[] attrsFive = new int[] {
            2130968943,
            2130968944,
            2130968945,
            2130968946,
            2130968947
    };

    public static final int[] attrsNine = new int[] {
            2130968640,
            2130968641,
            2130968642,
            2130968643,
            2130968644,
            2130968645,
            2130968646,
            2130968647,
            2130968648
    };
}
