/*
 * Loads track tr08 through SpotifyManager's repository to get a real link and gives it to a
 * SpotifySnackBar. It then taps the open button. The test expects the activity to have started an
 * ACTION_VIEW intent that carries that link as its data.
 */
package com.android.spotifyintegration.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lanvivik.android.TestSession;
import com.lanvivik.android.model.AccessTokenProvider;

import app.data.repository.StatefulResult;
import app.spotify.model.Track;
import app.spotify.player.R;
import app.spotify.player.SpotifyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The snack bar's button opens the track's link. */
@RunWith(RobolectricTestRunner.class)
public class SpotifySnackBarTest {
    @Test
    public void buttonFiresAViewIntentWithTheTrackUrl() {
        TestSession.signIn("opener");
        SpotifyManager.Companion.init(new AccessTokenProvider());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Waits through TestSession.await for the callback's result, so the link is known before
        // the bar is built.
        StatefulResult<Track> loaded = TestSession.<StatefulResult<Track>>await(
                done -> SpotifyManager.Companion.getInstance().getRepository().getTrack("tr08", done::onValue));
        String url = loaded.getValue().getExternalUrls().getSpotifyUrl();
        SpotifySnackBar bar = new SpotifySnackBar(activity, null);
        bar.setURL(url);
        bar.findViewById(R.id.open_button).performClick();
        // Robolectric records started intents instead of launching them; this returns the next
        // recorded intent, or null if there is none.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(url, opened.getDataString());
    }
}
