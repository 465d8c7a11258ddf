/*
 * Keeps one process-wide manager that asks the fused location provider for periodic high-accuracy
 * updates, delivered by broadcast to LocationUpdatesBroadcastReceiver. Companion.getInstance
 * creates the manager under double-checked locking and publishes it through the volatile static
 * field. startLocationUpdates2 checks the fine-location permission, sets runningState to true and
 * registers the request with a PendingIntent that is built lazily on first use. runningState is
 * exposed as read-only LiveData so observers can follow whether updates were requested.
 */
package com.lanvivik.android;

import timber.log.Timber;
import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.lanvivik.android.location.LocationUpdatesBroadcastReceiver;
import com.lanvivik.android.location.PermissionChecker;

import java.util.concurrent.TimeUnit;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LocationManager {
    /**
     * Volatile, so a manager published inside the synchronized block is seen fully constructed by
     * threads that read it without taking the lock.
     */
    private volatile static LocationManager instance;

    /**
     * Only the context from the call that creates the manager is kept; contexts passed to later
     * getInstance calls are ignored.
     */
    private final Context context;

    private final MutableLiveData<Boolean> runningState;

    private final FusedLocationProviderClient fusedLocationClient;

    private final LocationRequest locationRequest;

    private final Lazy pendingIntent;

    private LocationManager(Context context) {
        this.context = context;

        runningState = new MutableLiveData<>(false);

        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        this.fusedLocationClient = fusedLocationClient;

        final LocationRequest locationRequest = new LocationRequest();
        // Asks for updates about every 60 s, never faster than every 30 s, batched for at most 2
        // minutes, and only after the device moves at least 500 metres.
        locationRequest.setInterval(TimeUnit.SECONDS.toMillis(60));
        locationRequest.setFastestInterval(TimeUnit.SECONDS.toMillis(30));
        locationRequest.setMaxWaitTime(TimeUnit.MINUTES.toMillis(2));
        locationRequest.setSmallestDisplacement(500);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        this.locationRequest = locationRequest;

        // The PendingIntent is not built until getPendingIntent first reads the lazy value, which
        // happens on the first start request.
        this.pendingIntent = LazyKt.lazy(new LocationPendingIntentProvider());
    }

    public static final class Companion {
        public final LocationManager getInstance(Context context) {
            LocationManager manager = LocationManager.getInstance();
            // The first, unlocked check skips the lock once the instance exists. The second check,
            // inside the lock, stops two threads that both saw null from each creating a manager.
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
    private final class LocationPendingIntentProvider extends kotlin.jvm.internal.Lambda<PendingIntent> implements kotlin.jvm.functions.Function0<PendingIntent> {

        LocationPendingIntentProvider() {
            super(0);
        }

        @Override
        public final PendingIntent invoke() {
            final Intent intent = new Intent(LocationManager.getContext(LocationManager.this), LocationUpdatesBroadcastReceiver.class);
            intent.setAction("com.google.android.gms.location.sample.locationupdatesbackgroundkotlin.action.PROCESS_UPDATES");
            // Uses request code 0 with FLAG_UPDATE_CURRENT, so each creation for this intent
            // resolves to the same PendingIntent rather than a new one.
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

        // Without fine-location permission the method only logs and returns, leaving runningState
        // as it was and registering nothing.
        if (!PermissionChecker.hasPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Timber.e("Does not have Location Permission!");
            return;
        }
        try {
            // runningState is set to true before the request so that a SecurityException can turn
            // it back to false; the exception is then rethrown to the caller. LiveData.setValue
            // must run on the main thread.
            this.runningState.setValue(true);
            this.fusedLocationClient.requestLocationUpdates(this.locationRequest, getPendingIntent());
        } catch (SecurityException e) {
            this.runningState.setValue(false);
            Timber.d("Location permission revoked; details: " + e);
            throw e;
        }
    }
}
