/*
 * Signs in and sets up SpotifyManager with a token provider. It then gives a TrackView the id tr06
 * and waits for its track to load. Finally it checks the name and artist texts the card shows.
 */
package com.android.motionviews.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanvivik.android.TestSession;
import com.lanvivik.android.model.AccessTokenProvider;

import app.spotify.player.R;
import app.spotify.player.SpotifyManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The track card loads a track by id from the music API replacement. */
@RunWith(RobolectricTestRunner.class)
public class TrackViewTest {
    @Test
    public void showsTheNameAndFirstArtistOfTheTrack() {
        TestSession.signIn("card");
        SpotifyManager.Companion.init(new AccessTokenProvider());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TrackView card = new TrackView(activity);
        card.setTrackId("tr06");
        // Waits up to 15 seconds of real time. Each round advances the main looper's clock by 20
        // ms and runs whatever becomes due, so a reply posted to the main thread gets delivered.
        long end = System.currentTimeMillis() + 15_000;
        while (card.getTrack() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Fails with a clear message here rather than with a null pointer in the lookups below.
        assertTrue("no track in time", card.getTrack() != null);
        assertEquals("Slow Dance Static", ((TextView) card.findViewById(R.id.track_name_text_view)).getText().toString());
        assertEquals("Mira Solenne", ((TextView) card.findViewById(R.id.artist_name_text_view)).getText().toString());
    }
}
