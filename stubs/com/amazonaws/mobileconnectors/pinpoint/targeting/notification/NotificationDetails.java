// Stand-in for Pinpoint analytics and push of the AWS SDK: it records what it is given and sends nothing.
package com.amazonaws.mobileconnectors.pinpoint.targeting.notification;

import java.util.Map;

/** A push message as the FCM service hands it on: sender, channel, data and the open action. */
public class NotificationDetails {
    final String from;
    final String notificationChannelId;
    final Map<String, String> mapData;
    final String intentAction;

    private NotificationDetails(Builder builder) {
        this.from = builder.from;
        this.notificationChannelId = builder.notificationChannelId;
        this.mapData = builder.mapData;
        this.intentAction = builder.intentAction;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String from;
        private String notificationChannelId;
        private Map<String, String> mapData;
        private String intentAction;

        public Builder from(String from) {
            this.from = from;
            return this;
        }

        public Builder notificationChannelId(String notificationChannelId) {
            this.notificationChannelId = notificationChannelId;
            return this;
        }

        public Builder mapData(Map<String, String> mapData) {
            this.mapData = mapData;
            return this;
        }

        public Builder intentAction(String intentAction) {
            this.intentAction = intentAction;
            return this;
        }

        public NotificationDetails build() {
            return new NotificationDetails(this);
        }
    }
}
