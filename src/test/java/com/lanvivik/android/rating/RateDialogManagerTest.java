package com.lanvivik.android.rating;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;

import com.lanvivik.android.LocationRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** When the rate dialog may show: after enough launches and matches, and not again right after. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogManagerTest {
    @Test
    public void dialogShowsAfterTwoLaunchesAndTwoMatchesAndWaitsAfterShowing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The manager keeps the first application it is given for the process; each test has its own.
        Field instance = RateDialogManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        RateDialogManager manager = RateDialogManager.getInstance(context);
        manager.recordLaunch();  // the first launch only records the install
        manager.recordLaunch();
        LocationRepository.updateLocation(context);
        LocationRepository.updateLocation(context);
        assertFalse("one counted launch is not enough", manager.shouldShowRateDialog());

        manager.recordLaunch();
        assertTrue(manager.shouldShowRateDialog());

        LocationRepository.recordDialogShown(context);
        assertFalse("not again on the launch it was shown", manager.shouldShowRateDialog());
        LocationRepository.setDialogEnabled(context, false);
        manager.recordLaunch();
        manager.recordLaunch();
        assertFalse("a declined dialog stays off", manager.shouldShowRateDialog());
    }
}
