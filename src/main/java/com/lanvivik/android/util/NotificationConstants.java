/*
 * Holds notification type strings, a default limit of 3 and the system's short animation duration,
 * all as non-final public statics that any code can reassign. Class initialization also reads the
 * medium and long animation times and an action-bar height through FacebookSdk's application
 * context, so loading this class needs that call to return a context.
 */
package com.lanvivik.android.util;

import android.content.res.Resources;

import com.facebook.FacebookSdk;
import com.lanvivik.android.R;

public class NotificationConstants {

  public static int defaultLimit = 3;

  public static String TYPE_MESSAGE = "MESSAGE";
  public static String TYPE_POP = "POP";
  public static String TYPE_MATCH = "MATCH";
  public static String TYPE_UNCATEGORIZED = "UNCATEGORIZED";

  /**
   * Read once from system resources when the class loads; the value is in milliseconds.
   */
  public static int shortAnimationDuration =
      Resources.getSystem().getInteger(android.R.integer.config_shortAnimTime);

  // These values are read during class initialization but not kept.
  static {
    Resources.getSystem().getInteger(android.R.integer.config_mediumAnimTime);
    Resources.getSystem().getInteger(android.R.integer.config_longAnimTime);
    FacebookSdk.getApplicationContext().getResources()
        .getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
  }
}
