/*
 * Builds a match snack bar on a bare container, shows it, and checks that it is queued with the
 * requested duration and a message built from the given name.
 */
package com.lanvivik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The match snack bar, made as the home makes it when a like is mutual. */
@RunWith(RobolectricTestRunner.class)
public class MatchSnackBarTest {
    @Test
    public void matchSnackBarShowsTheMatchForAsLongAsAsked() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(home);
        home.setContentView(container);

        // The name "Al" ends up in the message text asserted below; the media key and the duration
        // are passed through as given.
        MatchSnackBar snackBar = MatchSnackBar.make(container, "Al", "media/al-1", BaseTransientBottomBar.LENGTH_SHORT);
        snackBar.show();
        // Idling runs any work that show() posted to the main looper before isShownOrQueued is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(snackBar.isShownOrQueued());
        assertEquals(BaseTransientBottomBar.LENGTH_SHORT, snackBar.getDuration());
        assertEquals("It's a match with Al!", ((TextView) snackBar.getView().findViewById(R.id.message)).getText().toString());
    }
}
