package com.lanvivik.android.location

import timber.log.Timber
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.LocationResult
import com.lanvivik.android.LocationRepository
import java.util.Date
import java.util.concurrent.Executors

class LocationUpdatesBroadcastReceiver : BroadcastReceiver() {
    private fun isAppInForeground(context: Context): Boolean {
        var am: ActivityManager? = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // A null process list counts as not in the foreground.
        for (appProcess in am!!.runningAppProcesses ?: return false) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // Only this package's own process counts; other apps in the foreground are
                // ignored.
                if (appProcess.processName == context.packageName) {
                    return true
                }
            }
        }

        return false
    }

    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("onReceive() context:$context, intent:$intent")

        if (intent.action.equals("com.google.android.gms.location.sample.locationupdatesbackgroundkotlin.action.PROCESS_UPDATES")) {
            val result = LocationResult.extractResult(intent)
            if (result != null) {
                val locations = result.locations
                // isAppInForeground is queried once per location, so every entry in one batch can
                // carry a different flag.
                val dataFormat = locations.map { location ->
                    LocationData(
                        latitude = location.latitude,
                        longitude = location.longitude,
                        isForeground = isAppInForeground(context),
                        date = Date(location.time)
                    )
                }
                // Only fixes taken while the app was not in the foreground are kept.
                val locationDataList = dataFormat.filter {
                    (!it.isForeground)
                }
                // The last location is saved only when at least one background fix was kept, so a
                // batch taken entirely in the foreground leaves the stored last location
                // unchanged.
                if (locationDataList.isNotEmpty()) {
                    // Each received batch gets a new single-thread executor.
                    CardListener
                        .withService(
                            context,
                            Executors.newSingleThreadExecutor()
                        ).saveLocations(locationDataList)

                    LocationRepository.saveLastLocation(context, result.lastLocation)
                }
            }
        }
    }
}
