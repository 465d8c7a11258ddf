package com.android.motionviews.utils;

import com.android.motionviews.util.MotionDefaults;

/**
 * Old name of MotionDefaults (TextEntity callers).
 */
public final class FontProvider2 {
    private FontProvider2() {
    }

    public static MotionDefaults instance() {
        return MotionDefaults.getInstance();
    }
}
