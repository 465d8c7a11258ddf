/*
 * Registers the app's notification channels with Android, one helper call per channel, each with
 * an id, name, importance, badge setting and lock-screen visibility. The helper does nothing below
 * Android 8.0 and returns null there, because channels only exist from that level on.
 */
package com.lanvivik.android.awsUtils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.lanvivik.android.util.NotificationConstants;

public class NotificationChannels {

   /**
    * Registers the channels that pushes name in their android_channel_id: messages, pops and
    * matches, and one for anything uncategorized.
    */
   public static void createNotificationChannels(Context context) {
        // Messages and matches use high importance, while pops and the uncategorized channel use
        // default importance. Only the uncategorized channel hides the badge and shows full
        // content on the lock screen.
        createNotificationChannel2(context, NotificationConstants.TYPE_MESSAGE, "Messages",
                "New messages from your matches", NotificationManager.IMPORTANCE_HIGH, true, Notification.VISIBILITY_PRIVATE);
        createNotificationChannel2(context, NotificationConstants.TYPE_POP, "Pops",
                "Pops written about your profile", NotificationManager.IMPORTANCE_DEFAULT, true, Notification.VISIBILITY_PRIVATE);
        createNotificationChannel2(context, NotificationConstants.TYPE_MATCH, "Matches",
                "New matches", NotificationManager.IMPORTANCE_HIGH, true, Notification.VISIBILITY_PRIVATE);
        createNotificationChannel2(context, NotificationConstants.TYPE_UNCATEGORIZED, "Other",
                "Other notifications", NotificationManager.IMPORTANCE_DEFAULT, false, Notification.VISIBILITY_PUBLIC);
   }

   public static String createNotificationChannel2(Context context, String id, String name,
                                                 String description, int importance, boolean showBadge, int lockVisibility) {
        // Returns the channel id after registering on API 26 and above, and null otherwise, so a
        // null result means no channel was created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            channel.setShowBadge(showBadge);
            channel.setLockscreenVisibility(lockVisibility);
            // Register the channel with the system
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Registering an id that already exists creates no second channel, and the system
            // keeps settings the user has changed, such as importance.
            notificationManager.createNotificationChannel(channel);
            return id;
        } else {
            return null;
        }
    }
}
