/*
 * Decides whether to show the in-app rating dialog and shows it through navigation. recordLaunch
 * keeps launch counters and version markers through LocationRepository, and turns the dialog on
 * when the stored version code or name differs from the one hard-coded here and the matching
 * prompt flag is set. shouldShowRateDialog checks the enabled flag, launch count, launch
 * selection, install age, remind delay, launches since the reminder and match count, in that
 * order. It returns false at the first check that fails and logs which one. Showing the dialog
 * records that through LocationRepository.
 */
package com.lanvivik.android.rating;

import timber.log.Timber;
import android.annotation.SuppressLint;
import android.content.Context;

import androidx.navigation.NavController;

import com.lanvivik.android.LocationRepository;
import com.lanvivik.android.R;

import java.util.Date;

public class RateDialogManager {

    /**
     * Only the application context, taken in the constructor, is kept, which is why the static
     * field warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile RateDialogManager instance = null;

    private final Context appContext;

    private boolean promptOnFirstLaunch = true;
    private boolean promptOnUpdate = false;
    private int minLaunches = 2;
    private byte launchModulus = 1;
    private long daysAfterInstall = 0;
    private int minMatches = 2;
    /**
     * For these thresholds, 0 disables the matching check. The remind interval is one day: 1000 ×
     * 60 × 60 × 24 = 86,400,000 ms.
     */
    private long remindIntervalMs = 1000L * 60 * 60 * 24;
    private byte remindLaunchInterval = 2;

    private RateDialogManager(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * True when at least interval ms have passed since recordedDate (epoch ms) by the device
     * clock.
     */
    private boolean hasElapsed(long recordedDate, long interval) {
        long now = new Date().getTime();
        return now - recordedDate >= interval;
    }

    private boolean isAfterInstallDate() {
        // With daysAfterInstall at its initial 0, this passes without reading the install date.
        return daysAfterInstall == 0
                || (hasElapsed(LocationRepository.getInstallDate(appContext),
                daysAfterInstall));
    }

    private boolean hasEnoughLaunches() {
        return minLaunches == 0
                || (LocationRepository.getLaunchTimes(
                appContext) >= minLaunches);
    }

    private boolean hasEnoughMatches() {
        return minMatches == 0
                || (LocationRepository.getMatchCount(
                appContext) >= minMatches);
    }

    private boolean isAfterRemindDate() {
        // A stored remind date of 0 means no reminder has been recorded, so the check passes.
        return remindIntervalMs == 0
                || LocationRepository.getRemindDate(appContext) == 0
                || hasElapsed(LocationRepository.getRemindDate(appContext),
                remindIntervalMs);
    }

    private boolean hasEnoughRemindLaunches() {
        // Example: a reminder recorded at launch 5 with interval 2 passes from launch 7 on.
        return remindLaunchInterval == 0
                || LocationRepository.getRemindLaunchTimes(appContext) == 0
                || ((LocationRepository.getLaunchTimes(
                appContext) - LocationRepository.getRemindLaunchTimes(appContext)) >= remindLaunchInterval);
    }

    /**
     * Modulus 1 accepts every launch and 0 rejects all; any other n accepts launch counts that are
     * multiples of n, for example 3 accepts 3, 6 and 9.
     */
    private boolean isSelectedLaunch() {
        return launchModulus == 1
                || (launchModulus != 0
                    && LocationRepository.getLaunchTimes(appContext) % launchModulus == 0);
    }

    /**
     * Double-checked locking on the volatile field; the first caller's context is used and later
     * contexts are ignored.
     */
    public static RateDialogManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RateDialogManager.class) {
                if (instance == null) {
                    instance = new RateDialogManager(context);
                }
            }
        }
        return instance;
    }

    public boolean isDialogEnabled() {
        return LocationRepository.isDialogEnabled(appContext);
    }

    public void recordLaunch() {

        // The very first launch is only recorded; counting and version checks start on the next
        // launch. The new count is narrowed to short, so past 32,767 it wraps negative.
        if (LocationRepository.isFirstLaunch(appContext)) {
            LocationRepository.recordFirstLaunch(appContext);
            return;
        }

        /* Increment launch counter */
        LocationRepository.setLaunchTimes(appContext,
                (short) (LocationRepository.getLaunchTimes(
                         appContext) +
                         1));

        // When the stored code differs, the new one is saved right away, so each code change can
        // enable the dialog at most once, and only when promptOnFirstLaunch is set.
        if (161L != LocationRepository.getVersionCode(appContext)) {
            if (promptOnFirstLaunch) {
                LocationRepository.setDialogEnabled(appContext, true);
            }

            LocationRepository.saveVersionCode(appContext);
        }

        // Same handling for the version name, gated by promptOnUpdate, which starts false.
        if (!"2.2.0"
                .equals(LocationRepository.getVersionName(appContext))) {
            if (promptOnUpdate) {
                LocationRepository.setDialogEnabled(appContext, true);
            }

            LocationRepository.saveVersionName(appContext);
        }
    }

    @SuppressWarnings("RedundantIfStatement")
    public boolean shouldShowRateDialog() {
        // Every check must pass for true; the first failing one decides the result and is logged.
        if (!isDialogEnabled()) {
            Timber.d("Dialog denied");
            return false;
        } else if (!hasEnoughLaunches()) {
            Timber.d("Insufficient Launch times");
            return false;
        } else if (!isSelectedLaunch()) {
            Timber.d("Not selected launch");
            return false;
        } else if (!isAfterInstallDate()) {
            Timber.d("Not after install date");
            return false;
        } else if (!isAfterRemindDate()) {
            Timber.d("Not after remind date");
            return false;
        } else if (!hasEnoughRemindLaunches()) {
            Timber.d("Not after remind launches");
            return false;
        } else if (!hasEnoughMatches()) {
            Timber.d("Not over matches");
            return false;
        } else {
            return true;
        }
    }

    public void showRateDialog(NavController navController) {
        // Navigation happens before the record is written, so if navigate throws, nothing is
        // recorded.
        navController.navigate(R.id.rateDialogFragment);
        LocationRepository.recordDialogShown(appContext);
    }

    /**
     * Returns whether the dialog was shown on this call.
     */
    public boolean showRateDialogIfNeeded(NavController navController) {
        boolean shouldShow = shouldShowRateDialog();
        if (shouldShow) {
            showRateDialog(navController);
        }
        return shouldShow;
    }
}
