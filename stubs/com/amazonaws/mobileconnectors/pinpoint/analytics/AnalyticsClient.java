// Stand-in for Pinpoint analytics and push of the AWS SDK: it records what it is given and sends nothing.
package com.amazonaws.mobileconnectors.pinpoint.analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsClient {
    private final List<AnalyticsEvent> recorded = new CopyOnWriteArrayList<>();

    public AnalyticsEvent createEvent(String eventType) {
        return new AnalyticsEvent(eventType);
    }

    public void recordEvent(AnalyticsEvent event) {
        recorded.add(event);
    }

    /** Would send the recorded events; this stand-in keeps them. */
    public void submitEvents() {
    }

    public List<AnalyticsEvent> getRecordedEvents() {
        return recorded;
    }
}
