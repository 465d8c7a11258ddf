/*
 * Checks that parseArguments splits on spaces and skips a double space. Double-quoted text stays
 * one argument, without its quotes, and single quotes inside it are kept.
 */
package com.arthenica.mobileffmpeg;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class FFmpegTest {
    @Test
    public void quotesKeepSpacesAndEachOther() {
        assertArrayEquals(new String[] {"-i", "my file.mp4", "-vf", "drawtext=text='hi there'", "out.mp4"},
                FFmpeg.parseArguments("-i \"my file.mp4\"  -vf \"drawtext=text='hi there'\" out.mp4"));
    }
}
