/*
 * Collects the view ids that composer code looks up, all taken from the package's R class except
 * one.
 */
package com.lanvivik.writepopview;

/* View ids of the composer components */
public final class ViewIds {
    public final static int container = R.id.container;
    /**
     * This id comes from the Material library's R class, because the bottom sheet's frame belongs
     * to that library's layout and not to this package's.
     */
    public final static int design_bottom_sheet = com.google.android.material.R.id.design_bottom_sheet;
    /**
     * The field name differs from the resource name: edit_text maps to edit_text_input.
     */
    public final static int edit_text = R.id.edit_text_input;
    public final static int image_view = R.id.image_view;
    public final static int recycler_view = R.id.recycler_view;
    public final static int selection_border = R.id.selection_border;
    public final static int sticker_image = R.id.sticker_image;
    public final static int text_view_char_count = R.id.text_view_char_count;
    public final static int text_view_status = R.id.text_view_status;
    public final static int toggle_container = R.id.toggle_container;
}
