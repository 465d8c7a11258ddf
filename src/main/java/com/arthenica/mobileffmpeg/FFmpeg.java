package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Main class for FFmpeg operations.
 */
public class FFmpeg {

    /**
     * Starts asynchronous FFmpeg execution for the arguments provided. Space character is used to split command
     * into arguments. You can use single or double quote characters to specify arguments inside your command.
     *
     * @param command  FFmpeg command
     * @param callback callback that will receive execution result
     * @return identifier that can be used to identify this execution when receiving its result in "ExecuteCallback"
     */
    public static long execute(final String command, final ExecuteCallback callback) {
        // The counter is incremented before use, so the first id is 3001. Concurrent callers
        // always receive distinct ids.
        long executionId = executionIdCounter.incrementAndGet();
        // The thread pool executor lets several executions run at once instead of queuing them one
        // after another.
        new FFmpegAsyncTask(executionId, command, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return executionId;
    }

    /**
     * Cancels an ongoing operation.
     */
    public static void cancel() {
        Config.nativeFFmpegCancel(0);
    }

    /**
     * Converts array of arguments to string.
     *
     * @param arguments arguments
     * @return string value of the array
     */
    static String argumentsToString(final String[] arguments) {
        // A null array yields the text "null". An empty array yields an empty string.
        if (arguments == null) {
            return "null";
        } else {
            StringBuilder stringBuilder = new StringBuilder();

            for (int i = 0; i < arguments.length; i++) {
                if (i > 0) {
                    stringBuilder.append(" ");
                }

                stringBuilder.append(arguments[i]);
            }

            return stringBuilder.toString();
        }
    }

    /**
     * Splits the given string using space character. You can use single or double quote
     * characters to specify arguments inside your command.
     *
     * @param command string that will be split
     * @return array of arguments
     */
    static String[] parseArguments(final String command) {
        // Quotes group words and are dropped, for example -i "my file.mp3" -y gives [-i, my
        // file.mp3, -y]. Repeated spaces and "" produce no empty arguments. A null command throws.
        List<String> argumentList = new ArrayList<String>();
        StringBuilder currentArgument = new StringBuilder();

        boolean singleQuoteStarted = false;
        boolean doubleQuoteStarted = false;

        for (int i = 0; i < command.length(); i++) {
            final Character previousChar;
            if (i > 0) {
                previousChar = command.charAt(i - 1);
            } else {
                previousChar = null;
            }
            final char currentChar = command.charAt(i);

            if (currentChar == ' ') {
                if (singleQuoteStarted || doubleQuoteStarted) {
                    currentArgument.append(currentChar);
                } else if (currentArgument.length() > 0) {
                    argumentList.add(currentArgument.toString());
                    currentArgument = new StringBuilder();
                }
            } else if (currentChar == '\'' && (previousChar == null || previousChar != '\\')) {
                if (singleQuoteStarted) {
                    singleQuoteStarted = false;
                } else if (doubleQuoteStarted) {
                    // A single quote inside double quotes is kept literally, and the same applies
                    // the other way round.
                    currentArgument.append(currentChar);
                } else {
                    singleQuoteStarted = true;
                }
            } else if (currentChar == '\"' && (previousChar == null || previousChar != '\\')) {
                if (doubleQuoteStarted) {
                    doubleQuoteStarted = false;
                } else if (singleQuoteStarted) {
                    currentArgument.append(currentChar);
                } else {
                    doubleQuoteStarted = true;
                }
            } else {
                currentArgument.append(currentChar);
            }
        }

        // The last argument has no trailing space to close it. An unclosed quote puts the rest of
        // the string, spaces included, into it.
        if (currentArgument.length() > 0) {
            argumentList.add(currentArgument.toString());
        }

        return argumentList.toArray(new String[0]);
    }

    /**
     * Counter for execution ids.
     */
    private static final AtomicLong executionIdCounter = new AtomicLong(3000);

}
