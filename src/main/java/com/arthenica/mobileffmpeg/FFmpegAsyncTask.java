/*
 * Runs an FFmpeg command on AsyncTask's background thread. The string constructor splits the
 * command with FFmpeg.parseArguments. doInBackground passes the execution id and arguments to
 * Config.ffmpegExecute, and onPostExecute hands the returned code to the callback.
 */
package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;

/**
 * FFmpeg AsyncTask implementation.
 */
public class FFmpegAsyncTask extends AsyncTask<Void, Integer, Integer> {

    /**
     * Execution id.
     */
    private final Long executionId;

    /**
     * FFmpeg command.
     */
    private final String[] arguments;

    /**
     * Callback.
     */
    private final ExecuteCallback callback;

    public FFmpegAsyncTask(final long executionId, final String command, final ExecuteCallback callback) {
        this(executionId, FFmpeg.parseArguments(command), callback);
    }

    public FFmpegAsyncTask(final long executionId, final String[] arguments, final ExecuteCallback callback) {
        this.executionId = executionId;
        this.arguments = arguments;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        return Config.ffmpegExecute(executionId, arguments);
    }

    @Override
    protected void onPostExecute(Integer result) {
        // A null callback is allowed, and the result is then dropped.
        if (callback != null) {
            callback.apply(executionId, result);
        }
    }

}
