package com.lanvivik.android.awsUtils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationChannels {

   /**
    * Returns the id once the channel is registered, or null below API 26, where channels do not
    * exist. Registering the same id again is allowed by the platform and does not make a
    * duplicate.
    */
   public static String createNotificationChannel2(Context context, String id, String name,
                                                 String description, int importance, boolean showBadge, int lockVisibility) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            // The showBadge flag turns vibration on or off; the channel's badge setting is left
            // unchanged.
            channel.enableVibration(showBadge);
            channel.setLockscreenVisibility(lockVisibility);
            // Register the channel with the system
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            return id;
        } else {
            return null;
        }
    }
}
