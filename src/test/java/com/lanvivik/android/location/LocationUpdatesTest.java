/*
 * Robolectric tests feed the app a fused-location broadcast and follow the fix into storage and
 * the profile. runAppIn fakes the process importance the ActivityManager reports. broadcastFix
 * sends a one-fix LocationResult to the app's own package and drains the main looper so the
 * receiver runs. The first test grants permission and starts updates, then delivers a fix while
 * the app is cached. It checks the fix in the view model's LiveData, in LocationRepository, and in
 * the profile after UserPhotosViewModel sends it. The second test shows that a fix delivered at
 * foreground importance leaves the earlier cached-time fix stored.
 */
package com.lanvivik.android.location;

import static com.lanvivik.android.TestSession.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationResult;
import com.lanvivik.android.LocationRepository;
import com.lanvivik.android.TestSession;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.profile.enums.GenderPreference;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Background location updates: received, kept, read back and sent with my profile. */
@RunWith(RobolectricTestRunner.class)
public class LocationUpdatesTest {
    /**
     * Berlin and Potsdam differ by about 0.13 degrees of latitude and 0.34 of longitude, far
     * beyond GeoLocation's equality tolerance, so the assertions can tell them apart.
     */
    private static final GeoLocation BERLIN = new GeoLocation(52.52, 13.40);
    private static final GeoLocation POTSDAM = new GeoLocation(52.39, 13.06);
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Replaces the running-process list with a single entry for this package, so code that checks
     * the app's importance sees the given value.
     */
    private void runAppIn(int importance) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = importance;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    /** Sends the fused location provider's broadcast with one fix at this place. */
    private void broadcastFix(GeoLocation place) {
        // A fix from the fused provider with the place's coordinates and a current timestamp.
        Location fix = new Location("fused");
        fix.setLatitude(place.lat);
        fix.setLongitude(place.lon);
        fix.setTime(System.currentTimeMillis());
        // setPackage makes the broadcast explicit to this app; the action and extra key are what
        // the receiver reads the LocationResult from.
        app.sendBroadcast(new Intent("com.google.android.gms.location.sample.locationupdatesbackgroundkotlin.action.PROCESS_UPDATES")
                .setPackage(app.getPackageName())
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(Collections.singletonList(fix))));
        // The broadcast is delivered on the main looper, so idling it runs the receiver before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backgroundFixIsKeptReadBackAndSentWithTheProfile() {
        // The profile starts at Berlin, so a later Potsdam location proves the update travelled
        // through.
        TestSession.onboard("Lou", Gender.Female, GenderPreference.MALE, BERLIN, true);
        // Fine location is granted before updates start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationViewModel locations = new LocationViewModel(app);
        locations.startLocationUpdates();
        assertTrue(locations.isLocationUpdatesEnabled());

        // Cached importance puts the app in the background when the fix arrives.
        runAppIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        broadcastFix(POTSDAM);
        // Exact double comparison works because the latitude comes from the same constant passed
        // to setLatitude.
        LocationData data = awaitValue(locations.getLocation(), fix -> fix.getLatitude() == POTSDAM.lat);
        assertEquals(POTSDAM, LocationRepository.getLastKnownLocation(app));

        // As the profile home does with each location it observes.
        UserPhotosViewModel photos = new UserPhotosViewModel();
        // Waits until the user is loaded before changing the location.
        awaitValue(photos.getUser(), result -> result.getData() != null);
        // Converts the observed LocationData into the GeoLocation the profile stores.
        photos.updateLocation(new GeoLocation(data.getLatitude(), data.getLongitude()));
        photos.refreshUser();
        // Waits for a successful reload whose location equals Potsdam within GeoLocation's
        // tolerance.
        awaitValue(photos.profile, result -> result.getState() == Result.ResultState.SUCCESS
                && POTSDAM.equals(result.getData().getLocation()));
    }

    @Test
    public void fixTakenInTheForegroundIsNotKept() {
        // Berlin is stored while the app is cached; Potsdam then arrives at foreground importance,
        // and the stored location stays Berlin.
        runAppIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        broadcastFix(BERLIN);
        runAppIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        broadcastFix(POTSDAM);
        assertEquals(BERLIN, LocationRepository.getLastKnownLocation(app));
    }
}
