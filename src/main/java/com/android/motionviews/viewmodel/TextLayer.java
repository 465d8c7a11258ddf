package com.android.motionviews.viewmodel;

import com.android.motionviews.entity.TextMotionEntity;

/**
 * Old name of TextMotionEntity (TextEntity callers).
 */
public class TextLayer extends TextMotionEntity {
}
