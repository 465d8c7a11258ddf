/*
 * Starts location updates through the application-wide location manager, and hands out the newest
 * location that CardListener keeps for the whole process, so every instance shares it.
 */
package com.lanvivik.android.location;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lanvivik.android.LocationManager;

/** Starts the background location updates and gives the newest location they brought. */
public class LocationViewModel extends AndroidViewModel {
    private final LocationManager locationManager;

    public LocationViewModel(Application application) {
        super(application);
        locationManager = LocationManager.Companion.getInstance(application);
    }

    public void startLocationUpdates() {
        locationManager.startLocationUpdates2();
    }

    public LiveData<LocationData> getLocation() {
        return CardListener.Companion.getLocation();
    }

    public boolean isLocationUpdatesEnabled() {
        // A running state that was never set reads as null and counts as disabled.
        return Boolean.TRUE.equals(locationManager.getRunningState().getValue());
    }
}
