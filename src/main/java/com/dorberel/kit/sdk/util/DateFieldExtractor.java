package com.dorberel.kit.sdk.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Extracts the day, month, year fields from a {@link Date} in a certain timezone.
 */
public class DateFieldExtractor {

    private final TimeZone timeZone;

    public DateFieldExtractor(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Returns the day-of-month.
     */
    public final long getDayOfMonth(Date date) {
        // A fresh Calendar per call keeps calls independent, since Calendar itself is not
        // thread-safe.
        final Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        return calendar.get(Calendar.DATE);
    }

    /**
     * Returns the 1-based month.
     */
    public final long getMonth(Date date) {
        final Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, so January 0 becomes 1.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Returns the year.
     */
    public final long getYear(Date date) {
        final Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }
}
