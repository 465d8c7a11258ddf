/*
 * Hosts the EnableLocation and EnableStorage screens in a bare activity with a
 * TestNavHostController. Each test clicks the screen's button and checks which permission was
 * asked for, then grants it and checks where the screen moves on to. The location screen reports
 * its next step as a deep link to the activity's DeepLinkListener. The storage screen navigates
 * the controller through its graph action.
 */
package com.lanvivik.android.wNav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.Navigation;
import androidx.navigation.testing.TestNavHostController;

import com.lanvivik.android.R;
import com.lanvivik.android.mainActivity.DeepLinkListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The location and storage screens ask for their permission and move on once it is given. */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {
    /**
     * Keeps every URI given to handleDeepLink so that tests can count and inspect them. It is
     * public and static so that Robolectric can build it.
     */
    public static class Home extends FragmentActivity implements DeepLinkListener {
        final List<Uri> links = new ArrayList<>();

        @Override
        public void handleDeepLink(Uri uri) {
            links.add(uri);
        }
    }

    /** The screen's host: a container with a navigation controller, as the app's nav host is. */
    private static TestNavHostController hostIn(Home home) {
        // The container takes the app's R.id.container so that fragments added to it find the
        // controller through their view tree. Destinations 1, 2 and R.id.main come from the "test"
        // navigator. Only destination 1 has the storage-to-edit-profile action, which leads to 2,
        // and the graph starts on 1.
        FrameLayout container = new FrameLayout(home);
        container.setId(R.id.container);
        home.setContentView(container);
        TestNavHostController nav = new TestNavHostController(home);
        NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        for (int id : new int[] {1, 2, R.id.main}) {
            NavDestination destination = nav.getNavigatorProvider().getNavigator("test").createDestination();
            destination.setId(id);
            graph.addDestination(destination);
        }
        graph.findNode(1).putAction(R.id.action_enableStorage_to_editProfile, new NavAction(2));
        graph.setStartDestination(1);
        nav.setGraph(graph);
        Navigation.setViewNavController(container, nav);
        return nav;
    }

    @Test
    public void locationScreenAsksForThePermissionAndWhenGivenGoesToTheHome() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        hostIn(home);
        home.getSupportFragmentManager().beginTransaction().add(R.id.container, new EnableLocation()).commitNow();
        home.findViewById(R.id.enable_location_button).performClick();
        assertTrue(shadowOf(home).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION));
        // Before the permission is granted, the click has already sent one deep link.
        assertEquals(1, home.links.size());

        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Clicking again after the grant sends a second link, which names the global home action.
        home.findViewById(R.id.enable_location_button).performClick();
        // The literal action id in the screen is the home graph's global action.
        assertEquals("?globalNav=" + R.id.action_global_main_graph, home.links.get(1).toString());
    }

    @Test
    public void storageScreenGoesToEditProfileOnceThePermissionIsGiven() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        TestNavHostController nav = hostIn(home);
        EnableStorage screen = new EnableStorage();
        home.getSupportFragmentManager().beginTransaction().add(R.id.container, screen).commitNow();

        home.findViewById(R.id.enable_storage_button).performClick();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Nothing answers the permission request in the test. The screen's result callback is
        // therefore called by hand with request code 3 and a granted result.
        screen.onRequestPermissionsResult(3, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        // Handling the grant followed the storage action from destination 1 to destination 2.
        assertEquals(2, nav.getCurrentDestination().getId());
    }
}
