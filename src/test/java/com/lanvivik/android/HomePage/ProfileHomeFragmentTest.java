/*
 * Places the profile home fragment in a plain activity whose container carries a test navigation
 * controller, waits for the signed-in profile to load, then checks the name line, the no-photos
 * prompt and that two buttons navigate. The controller's graph holds three test destinations, and
 * the two actions the fragment fires are registered on the home node.
 */
package com.lanvivik.android.HomePage;

import static com.lanvivik.android.TestSession.onboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.Navigation;
import androidx.navigation.testing.TestNavHostController;

import com.lanvivik.android.R;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.profile.enums.GenderPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile home page, hosted as the home hosts it, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ProfileHomeFragmentTest {
    /**
     * Arbitrary destination ids; they only need to differ from one another so the current
     * destination can be told apart.
     */
    private static final int HOME = 1;
    private static final int EDIT_PROFILE = 2;
    private static final int PREFERENCES = 3;

    /** A home graph with the page's edit-profile and preferences actions. */
    private static TestNavHostController navigation(FragmentActivity activity) {
        TestNavHostController nav = new TestNavHostController(activity);
        NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        for (int id : new int[] {HOME, EDIT_PROFILE, PREFERENCES}) {
            // Destinations come from the test navigator that TestNavHostController registers, so
            // navigating changes the controller's state without showing any screen.
            NavDestination destination = nav.getNavigatorProvider().getNavigator("test").createDestination();
            destination.setId(id);
            graph.addDestination(destination);
        }
        // The actions are put on HOME only, so they resolve only while HOME is the current
        // destination.
        graph.findNode(HOME).putAction(R.id.action_main_to_editProfile, new NavAction(EDIT_PROFILE));
        graph.findNode(HOME).putAction(R.id.action_main_to_popPreferences, new NavAction(PREFERENCES));
        graph.setStartDestination(HOME);
        nav.setGraph(graph);
        return nav;
    }

    @Test
    public void homeShowsMyNameAndAgeAndItsButtonsOpenTheirDestinations() {
        UserProfile me = onboard("Hana", Gender.Female, GenderPreference.MALE, new GeoLocation(52.39, 13.06), true);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(home);
        // The id lets the transaction below add the fragment into this container.
        container.setId(R.id.container);
        home.setContentView(container);
        TestNavHostController nav = navigation(home);
        // Attaching the controller to the container lets the fragment find it by walking up the
        // view tree from its own view.
        Navigation.setViewNavController(container, nav);
        home.getSupportFragmentManager().beginTransaction().add(R.id.container, new ProfileHomeFragment()).commitNow();

        TextView nameAndAge = home.findViewById(R.id.name_and_age_text_view);
        // The profile loads asynchronously, so the main looper is idled until the name appears or
        // 15 seconds pass; the assertion below fails if it never does.
        long end = System.currentTimeMillis() + 15_000;
        while (nameAndAge.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The expected text is the name, a comma and the computed age, so an age of 29 gives
        // "Hana, 29".
        assertEquals("Hana, " + me.getAge(), nameAndAge.getText().toString());
        assertTrue("with no photos the page asks for some",
                ((TextView) home.findViewById(R.id.education_text_view)).getText().toString().startsWith("Add photos"));

        home.findViewById(R.id.edit_profile_button).performClick();
        assertEquals(EDIT_PROFILE, nav.getCurrentDestination().getId());
        // Returning to HOME is needed because the preferences action exists only on the home node.
        nav.popBackStack();
        home.findViewById(R.id.settings_button).performClick();
        assertEquals(PREFERENCES, nav.getCurrentDestination().getId());
    }
}
