package com.arthenica.mobileffmpeg;

import android.util.Log;

/**
 * Stand-in for the native part of the FFmpeg wrapper (its JNI bridge). No native FFmpeg library
 * is built here, so an execution runs nothing and reports failure.
 */
public final class Config {
    /** The return code of an execution that could not run. */
    public static final int RETURN_CODE_UNAVAILABLE = 1;

    private Config() {
    }

    static int ffmpegExecute(long executionId, String[] arguments) {
        Log.w("mobile-ffmpeg", "FFmpeg is not available: " + FFmpeg.argumentsToString(arguments));
        return RETURN_CODE_UNAVAILABLE;
    }

    static void nativeFFmpegCancel(long executionId) {
    }
}
