/*
 * Onboards a user, hides the profile through the photos view model, then shows the deactivated
 * screen in a host activity and presses its reactivate button, checking through the data store
 * that the profile is enabled again.
 */
package com.lanvivik.android.PopPreferencesPage;

import static com.lanvivik.android.TestSession.await;
import static com.lanvivik.android.TestSession.awaitValue;
import static com.lanvivik.android.TestSession.onboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lanvivik.android.R;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.profile.enums.GenderPreference;
import com.lanvivik.android.viewmodel.AuthViewModel;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The deactivated screen: a hidden profile is made visible again with the reactivate button. */
@RunWith(RobolectricTestRunner.class)
public class DeactivatedFragmentTest {
    @Test
    public void reactivateMakesTheProfileVisibleAgain() {
        onboard("Ivo", Gender.Male, GenderPreference.FEMALE, new GeoLocation(52.52, 13.40), true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The profile has to be loaded before hideProfile is called, so refreshUser is awaited
        // until data arrives.
        UserPhotosViewModel photos = new ViewModelProvider(host).get(UserPhotosViewModel.class);
        photos.refreshUser();
        awaitValue(photos.profile, result -> result.getData() != null);
        assertTrue(await(photos::hideProfile));

        // android.R.id.content is the activity's root content view, so no layout of the test's own
        // is needed.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DeactivatedFragment()).commitNow();
        assertEquals(View.VISIBLE, host.findViewById(R.id.button_reactivate).getVisibility());
        // The click goes to the inner button_enabled view inside the reactivate button's layout.
        host.findViewById(R.id.button_reactivate).findViewById(R.id.button_enabled).performClick();

        AuthViewModel auth = new ViewModelProvider(host).get(AuthViewModel.class);
        // Waits until the activity-scoped AuthViewModel's loading value becomes true before the
        // profile is read back.
        awaitValue(auth.getLoadingData(), Boolean::booleanValue);
        // fetchAssessments returns the signed-in user's own profile, as in the other tests.
        Result<UserProfile> me = await(cb -> ServiceLocator.getAppDataStore().fetchAssessments(cb));
        assertEquals(Boolean.TRUE, me.getData().getEnabled());
    }
}
