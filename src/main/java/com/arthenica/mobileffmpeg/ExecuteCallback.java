package com.arthenica.mobileffmpeg;

/**
 * Receives the return code of an FFmpeg execution started by FFmpeg.execute.
 */
public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
