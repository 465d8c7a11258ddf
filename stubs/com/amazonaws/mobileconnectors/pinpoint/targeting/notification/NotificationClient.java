// Stand-in for Pinpoint analytics and push of the AWS SDK: it records what it is given and sends nothing.
// A campaign push is shown as a plain notification on its channel, with the title and body that
// the push data carries; the open intent launches the app.
package com.amazonaws.mobileconnectors.pinpoint.targeting.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class NotificationClient {
    public enum PushResult { POSTED_NOTIFICATION, APP_IN_FOREGROUND, SILENT, OPTED_OUT, NOT_HANDLED }

    private final Context context;
    private volatile String deviceToken;
    private int nextId;

    public NotificationClient(Context context) {
        this.context = context;
    }

    public void registerDeviceToken(String token) {
        this.deviceToken = token;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public PushResult handleCampaignPush(NotificationDetails details) {
        String title = details.mapData.get("pinpoint.notification.title");
        String body = details.mapData.get("pinpoint.notification.body");
        if (title == null && body == null) {
            return PushResult.NOT_HANDLED;
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Notification.Builder builder = new Notification.Builder(context, details.notificationChannelId)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(Integer.parseInt(details.mapData.getOrDefault("pinpoint.notification.icon", String.valueOf(android.R.drawable.stat_notify_chat))))
                .setAutoCancel(true);
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open.setAction(details.intentAction), PendingIntent.FLAG_IMMUTABLE));
        }
        context.getSystemService(NotificationManager.class).notify(++nextId, builder.build());
        return PushResult.POSTED_NOTIFICATION;
    }
}
