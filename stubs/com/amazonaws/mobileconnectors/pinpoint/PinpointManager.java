// Stand-in for Pinpoint analytics and push of the AWS SDK: it records what it is given and sends nothing.
package com.amazonaws.mobileconnectors.pinpoint;

import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsClient;
import com.amazonaws.mobileconnectors.pinpoint.analytics.SessionClient;
import com.amazonaws.mobileconnectors.pinpoint.internal.core.PinpointContext;
import com.amazonaws.mobileconnectors.pinpoint.targeting.TargetingClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient;

public class PinpointManager {
    private final PinpointContext context;
    private final AnalyticsClient analyticsClient = new AnalyticsClient();
    private final SessionClient sessionClient = new SessionClient();
    private final TargetingClient targetingClient = new TargetingClient();
    private final NotificationClient notificationClient;

    /**
     * Only the configuration's context reaches the clients built here; the SDK's manager also uses
     * the app id, region and credentials.
     */
    public PinpointManager(PinpointConfiguration configuration) {
        this.context = new PinpointContext(configuration.context);
        this.notificationClient = new NotificationClient(configuration.context);
    }

    public AnalyticsClient getAnalyticsClient() {
        return analyticsClient;
    }

    public NotificationClient getNotificationClient() {
        return notificationClient;
    }

    public PinpointContext getPinpointContext() {
        return context;
    }

    public SessionClient getSessionClient() {
        return sessionClient;
    }

    public TargetingClient getTargetingClient() {
        return targetingClient;
    }
}
