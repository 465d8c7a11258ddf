/*
 * Receives Firebase Cloud Messaging pushes and token refreshes and passes them on to the Pinpoint
 * notification client from ServiceLocator. For each message it picks a notification channel from
 * the Pinpoint JSON body. It then adds the app's icon, accent color and a default image to a copy
 * of the data and asks Pinpoint to handle the campaign push. When the app is in the foreground,
 * the message data is also sent as a local "push-notification" broadcast with "from" and "data"
 * extras. New tokens are registered with Pinpoint.
 */
package com.lanvivik.android.awsUtils;

import timber.log.Timber;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationDetails;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanvivik.android.R;
import com.lanvivik.android.util.NotificationConstants;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PushListenerService extends FirebaseMessagingService {
    public PushListenerService() {
        Timber.d("PushListenerService");
    }

    // Send notification data to the app as a local broadcast
    private void sendLocalBroadcast(String from, HashMap<String, String> notificationData) {
        Intent intent = new Intent("push-notification");
        intent.putExtra("from", from);
        intent.putExtra("data", notificationData);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        Timber.d("channel ID %s", message.getData().get("pinpoint.jsonBody"));

        Timber.d("Message: %s", message.getData());

        // Create notification
        NotificationClient notificationClient = ServiceLocator.getPinpointManager(getApplicationContext()).getNotificationClient();
        // The channel falls back to uncategorized in three cases: there is no JSON body, the body
        // is not valid JSON, or it has no "android_channel_id" (getString then throws
        // JSONException).
        String notificationChannelId =  NotificationConstants.TYPE_UNCATEGORIZED;
        try {

            String jsonString =  message.getData().get("pinpoint.jsonBody");
            if(jsonString != null){
                JSONObject pinpointJson = new JSONObject(jsonString);
                notificationChannelId =  pinpointJson.getString("android_channel_id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, String> notificationData = new HashMap<>();
        notificationData.putAll(message.getData());
        // The icon is passed as the drawable's resource id, written as decimal text.
        notificationData.put("pinpoint.notification.icon", String.valueOf(R.drawable.ic_notification_spur));
        // Masking with 0xffffff drops the alpha byte before hex formatting; for example,
        // 0xFF3F51B5 becomes "#3f51b5".
        notificationData.put("pinpoint.notification.color", "#" + Integer.toHexString(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary) & 0xffffff));

        // An image icon URL sent with the message is kept; only a missing one gets the fixed app
        // icon URL.
        if (!notificationData.containsKey("pinpoint.notification.imageIconUrl")) {
            notificationData.put("pinpoint.notification.imageIconUrl",
                    "https://app.example/icons/app-icon-512.png");
        }
        Timber.d("notificationChannelId: %s", notificationChannelId);

        NotificationDetails notificationDetails = NotificationDetails.builder()
                .from(message.getFrom())
                .notificationChannelId(notificationChannelId)
                .mapData(notificationData)
                .intentAction("com.amazonaws.intent.fcm.NOTIFICATION_OPEN").build();

        NotificationClient.PushResult result = notificationClient.handleCampaignPush(notificationDetails);
        Timber.d("PUSH RESULT %s", result);

        // NOT_HANDLED does nothing more. Of the handled results, only APP_IN_FOREGROUND
        // broadcasts, and it sends the message's own data without the icon, color and image
        // entries added above.
        if (!NotificationClient.PushResult.NOT_HANDLED.equals(result)) {
            // Callback was handled by the Pinpoint Notification Client
            if (NotificationClient.PushResult.APP_IN_FOREGROUND.equals(result)) {
                HashMap<String, String> data = new HashMap<>(message.getData());
                sendLocalBroadcast(message.getFrom(), data);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Timber.d("Registering push notifications token: %s", token);

        PinpointManager pinpointManager = ServiceLocator.getPinpointManager(getApplicationContext());
        pinpointManager.getNotificationClient().registerDeviceToken(token);
    }

}
