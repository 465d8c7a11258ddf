// Stand-in for Pinpoint analytics and push of the AWS SDK: it records what it is given and sends nothing.
package com.amazonaws.mobileconnectors.pinpoint;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;

public class PinpointConfiguration {
    final Context context;
    boolean postNotificationsInForeground;

    public PinpointConfiguration(Context context, AWSCredentialsProvider credentialsProvider, AWSConfiguration configuration) {
        this.context = context.getApplicationContext();
    }

    public PinpointConfiguration withPostNotificationsInForeground(boolean post) {
        this.postNotificationsInForeground = post;
        return this;
    }
}
