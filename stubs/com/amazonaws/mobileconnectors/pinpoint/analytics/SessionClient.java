// Stand-in for Pinpoint analytics and push of the AWS SDK: it records what it is given and sends nothing.
package com.amazonaws.mobileconnectors.pinpoint.analytics;

public class SessionClient {
    private boolean started;

    public void startSession() {
        started = true;
    }

    public void stopSession() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
