package com.android.motionviews.viewmodel;

import com.android.motionviews.entity.TextStyle;

/**
 * Old name of TextStyle (TextEntity callers).
 */
public class Font extends TextStyle {
}
