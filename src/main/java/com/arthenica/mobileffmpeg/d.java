/*
 * The constructor builds a Date and an argument string and stores neither.
 */
package com.arthenica.mobileffmpeg;

import java.util.Date;

public class d {

    public d(final long executionId, final String[] arguments) {
        new Date();
        FFmpeg.argumentsToString(arguments);
    }


}
