package com.lanvivik.android;

import android.app.Application;

import com.facebook.FacebookSdk;

import timber.log.Timber;

/**
 * Sets up the SDKs that the rest of the app reaches through static accessors: the Facebook SDK
 * (whose application context the services use) and logging.
 */
public class LanvivikApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        FacebookSdk.sdkInitialize(this);
    }
}
