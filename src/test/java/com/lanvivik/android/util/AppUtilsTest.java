/*
 * Robolectric tests of three AppUtils helpers: one parses a colour string, one decides whether an
 * ISO-8601 timestamp is today, and one formats a message time. The timestamps are built from the
 * current clock with the AWS DateUtils formatter, so every case is measured from the moment the
 * test runs.
 */
package com.lanvivik.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.amazonaws.util.DateUtils;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void colourWithOrWithoutHashAndBlackOtherwise() {
        // A colour is read with or without a leading '#'. Text that is not a colour, and null,
        // both give black.
        assertEquals(Color.RED, AppUtils.parseColorOrDefault("#FF0000"));
        assertEquals(Color.RED, AppUtils.parseColorOrDefault("FF0000"));
        assertEquals(Color.BLACK, AppUtils.parseColorOrDefault("not a colour"));
        assertEquals(Color.BLACK, AppUtils.parseColorOrDefault(null));
    }

    @Test
    public void todayIsLessThanOneWholeDayAgo() {
        long now = System.currentTimeMillis();
        // 60_000 ms is one minute ago, which counts as today. 2 * 86_400_000 ms is two whole days
        // back, which does not. Null is refused.
        assertTrue(AppUtils.isToday(DateUtils.formatISO8601Date(new Date(now - 60_000))));
        assertFalse(AppUtils.isToday(DateUtils.formatISO8601Date(new Date(now - 2 * 86_400_000L))));
        assertFalse(AppUtils.isToday(null));
    }

    @Test
    public void messageTimeOfTodayShowsOnlyTheTime() {
        String time = AppUtils.formatMessageTime(DateUtils.formatISO8601Date(new Date()));
        // A time from today must be a bare 12-hour clock time, such as "09:41 AM". The string is
        // also the assertion message, so a mismatch prints the actual output. A date in another
        // year shows that year between commas.
        assertTrue(time, time.matches("\\d\\d:\\d\\d [AP]M"));
        assertTrue(AppUtils.formatMessageTime("2001-02-03T10:00:00.000Z").contains(", 2001, "));
    }
}
