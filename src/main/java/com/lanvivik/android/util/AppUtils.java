/*
 * Static helpers: converts dp to pixels with the system display metrics, compares two objects
 * null-safely, turns an ISO 8601 timestamp into display text whose detail depends on how near it
 * is to now, checks whether a timestamp is less than a day old, hides the soft keyboard, and
 * parses a colour string with or without a leading # while falling back to opaque black.
 */
package com.lanvivik.android.util;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.amazonaws.util.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;


public class AppUtils {
  /**
   * Uses system resources, so the density comes from the default display rather than any
   * particular context.
   */
  public static float dpToPx(float dp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
        Resources.getSystem().getDisplayMetrics());
  }

  public static boolean objectsEqual(Object a, Object b) {
    // Two nulls compare equal; a null and a non-null never do.
    return a == b || (a != null && a.equals(b));
  }

  public static String formatMessageTime(String timestamp) {
    // What time and date is it?
    DateTime now = new DateTime(DateTimeZone.UTC);
    DateTime messageTime = new DateTime(DateUtils.parseISO8601Date(timestamp));

    // Extract the year, month, week, and day for comparison later
    DateFormat df = new SimpleDateFormat("yyyy,MM,ww,dd", Locale.US);
    // Both instants are formatted by the same SimpleDateFormat in the default time zone, so their
    // fields compare consistently even though now was built in UTC.
    String nowString = df.format(now.toDate());
    String messageTimeString = df.format(messageTime.toDate());
    String[] nowSplit = nowString.split(",");
    String[] messageSplit = messageTimeString.split(",");
    // Do they happen in the same year?
    boolean sameYear = nowSplit[0].equals(messageSplit[0]);
    // Do they happen in the same month and week?
    boolean sameWeek = nowSplit[1].equals(messageSplit[1]) && nowSplit[2].equals(messageSplit[2]);
    // Do they happen on the same day?
    boolean sameDay = nowSplit[3].equals(messageSplit[3]);

    // Other year shows the full date with year; same year drops the year; same week and day shows
    // only the time, e.g. "09:15 AM"; same week on another day shows the weekday name and day,
    // e.g. "Monday 3, 09:15 AM".
    DateFormat displayDf = new SimpleDateFormat("EEE, MMM d, yyyy, hh:mm a", Locale.US);
    if (sameYear) {
      displayDf = new SimpleDateFormat("EEE, MMM d, hh:mm a", Locale.US);

      // Day of month alone is enough here because year, month and week have already matched.
      if (sameWeek && sameDay) {
        displayDf = new SimpleDateFormat("hh:mm a", Locale.US);
      } else if (sameWeek) {
        displayDf = new SimpleDateFormat("EEEE d, hh:mm a", Locale.US);
      }
    }

    return displayDf.format(messageTime.toDate());
  }

  public static void hideKeyboard(Activity activity) {
    if (activity == null) return;
    InputMethodManager imm =
        (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
    View view = activity.getCurrentFocus();
    if (view == null) {
      // Without a focused view a new View is made so there is still a view to take a window token
      // from.
      view = new View(activity);
    }

    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  public static boolean isToday(String timestamp) {
    if (timestamp == null) {
      return false;
    }
    // What time and date is it?
    DateTime now = new DateTime(DateTimeZone.UTC);
    DateTime messageTime = new DateTime(DateUtils.parseISO8601Date(timestamp));

    // Counts whole days elapsed, so a message 23 hours old counts as today while one 25 hours old
    // does not.
    int days = Days.daysBetween(messageTime, now).getDays();
    return days == 0;
  }

  public static int parseColorOrDefault(String colorString) {
    int color;
    if (colorString == null) {
      return Color.parseColor("#FF000000");
    }
    try {
      // A missing leading # is added, so "FF0000" and "#FF0000" parse the same.
      color = Color.parseColor(colorString.charAt(0) == '#' ? colorString : "#" + colorString);
    } catch (IllegalArgumentException e) {
      // Any string Color.parseColor rejects falls back to opaque black, the same value a null
      // input gets.
      color = Color.parseColor("#FF000000");
    }
    return color;
  }
}
