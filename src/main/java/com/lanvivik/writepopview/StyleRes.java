package com.lanvivik.writepopview;

/* Styles of the composer */
public final class StyleRes {
    public final static int bottom_sheet_dialog_theme = R.style.bottom_sheet_dialog_theme;
}
