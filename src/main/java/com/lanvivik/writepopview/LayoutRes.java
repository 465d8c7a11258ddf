/*
 * Gathers the composer's layout resource ids from the package's R class into static fields; each
 * is an id to inflate, not a view.
 */
package com.lanvivik.writepopview;

/* Layouts of the composer components */
public final class LayoutRes {
    public final static int background_selector = R.layout.background_selector;
    public final static int custom_text_input_layout = R.layout.custom_text_input_layout;
    public final static int item_background = R.layout.item_background;
    public final static int item_sticker = R.layout.item_sticker;
    public final static int sticker_bottom_sheet = R.layout.sticker_bottom_sheet;
}
