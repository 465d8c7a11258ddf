package com.lanvivik.android;

import timber.log.Timber;
import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.b;
import com.lanvivik.android.location.LocationUpdatesBroadcastReceiver;
import com.lanvivik.android.location.PermissionChecker;

import java.util.concurrent.TimeUnit;

import l.h_2;
import l.i_2;

/**
 * Process-wide singleton that owns the fused location client, the request settings and the
 * broadcast PendingIntent for updates.
 */
public final class LocationManager {
    /**
     * Volatile so the double-checked creation in Companion publishes a fully built instance to
     * other threads.
     */
    private volatile static LocationManager instance;

    private final Context context;

    private final androidx.lifecycle.w<Boolean> runningState;

    private final com.google.android.gms.location.a fusedLocationClient;

    private final LocationRequest locationRequest;

    private final h_2 pendingIntent;

    private LocationManager(Context context) {
        this.context = context;

        runningState = new androidx.lifecycle.w<>(false);

        com.google.android.gms.location.a fusedLocationClient = b.a(context);
        this.fusedLocationClient = fusedLocationClient;

        final LocationRequest locationRequest = new LocationRequest();
        // Timing values are given in milliseconds: 60 s, 30 s and 2 minutes.
        locationRequest.B(TimeUnit.SECONDS.toMillis(60));
        locationRequest.A(TimeUnit.SECONDS.toMillis(30));
        locationRequest.C(TimeUnit.MINUTES.toMillis(2));
        locationRequest.E(500);
        locationRequest.D(LocationRequest.PRIORITY_HIGH_ACCURACY);
        this.locationRequest = locationRequest;

        // The PendingIntent is created lazily on first use through LocationPendingIntentProvider.
        this.pendingIntent = i_2.a(new LocationPendingIntentProvider());
    }

    public static final class Companion {
        /**
         * Only the first caller's context is kept; later contexts are ignored once the instance
         * exists.
         */
        public final LocationManager getInstance(Context context) {
            LocationManager manager = LocationManager.getInstance();
            if (manager == null) {
                synchronized (this) {
                    manager = LocationManager.getInstance();
                    if (manager == null) {
                        manager = new LocationManager(context);
                        instance = manager;
                    }
                }
            }
            return manager;
        }

        private Companion() {
        }
    }

    // Lazily creates the broadcast PendingIntent that receives location updates
    private final class LocationPendingIntentProvider extends l.b0.c.l_2<PendingIntent> implements l.b0.b.a<PendingIntent> {

        LocationPendingIntentProvider() {
            super(0);
        }

        @Override
        public final PendingIntent d() {
            final Intent intent = new Intent(LocationManager.getContext(LocationManager.this), LocationUpdatesBroadcastReceiver.class);
            intent.setAction("com.google.android.gms.location.sample.locationupdatesbackgroundkotlin.action.PROCESS_UPDATES");
            // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and
            // replaces its extras.
            return PendingIntent.getBroadcast(LocationManager.getContext(LocationManager.this), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    public final static Companion Companion = new Companion();

    public static final Context getContext(LocationManager manager) {
        return manager.context;
    }

    public static final LocationManager getInstance() {
        return LocationManager.instance;
    }

    private final PendingIntent getPendingIntent() {
        return (PendingIntent) this.pendingIntent.getValue();
    }

    public final LiveData<Boolean> getRunningState() {
        return this.runningState;
    }

    public final void startLocationUpdates2() {
        Timber.d("startLocationUpdates()");

        // Without fine location permission the method logs and returns, and the running state is
        // left unchanged.
        if (!PermissionChecker.hasPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Timber.e("Does not have Location Permission!");
            return;
        }
        try {
            // The state is set to true before the request, then set back to false and rethrown if
            // the client raises SecurityException.
            this.runningState.p(true);
            this.fusedLocationClient.p(this.locationRequest, getPendingIntent());
        } catch (SecurityException e) {
            this.runningState.p(false);
            Timber.d("Location permission revoked; details: " + e);
            throw e;
        }
    }
}
