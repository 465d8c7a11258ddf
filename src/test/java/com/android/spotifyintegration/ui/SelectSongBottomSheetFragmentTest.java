/*
 * Opens SelectSongBottomSheetFragment as a dialog on a fresh activity before each test; its
 * listener stores the chosen track in an AtomicReference. Each test uses until to wait for the
 * list to show the expected names, which it reads from the adapter's current list. Queries are
 * typed into the search view, and rows are bound by hand so they can be tapped. Playback is
 * checked through MediaManager's state, and closing through the sheet's added flag.
 */
package com.android.spotifyintegration.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivik.android.TestSession;
import com.lanvivik.android.model.AccessTokenProvider;

import app.spotify.model.Track;
import app.spotify.player.MediaManager;
import app.spotify.player.R;
import app.spotify.player.SpotifyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The song picker as its host opens it, against the music API replacement. */
@RunWith(RobolectricTestRunner.class)
public class SelectSongBottomSheetFragmentTest {
    private SelectSongBottomSheetFragment sheet;
    private final AtomicReference<Track> chosen = new AtomicReference<>();
    private RecyclerView list;

    @Before
    public void openSheet() {
        TestSession.signIn("listener");
        SpotifyManager.Companion.init(new AccessTokenProvider());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        sheet = new SelectSongBottomSheetFragment();
        sheet.setListener(chosen::set);
        sheet.show(activity.getSupportFragmentManager(), "track_dialog");
        // show commits the dialog fragment asynchronously, so its view exists only after the main
        // looper has run.
        until(() -> sheet.getView() != null);
        list = sheet.getView().findViewById(R.id.recycler_view);
    }

    /**
     * Polls for up to 15 seconds of real time. Each round runs due main-looper tasks, then sleeps
     * 5 ms so other threads can deliver network replies. The final check turns a timeout into a
     * test failure.
     */
    static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interruption ends the wait as a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue("not in time", done.getAsBoolean());
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        List<Track> tracks = ((TrackAdapter) list.getAdapter()).getCurrentList();
        if (tracks != null) for (Track t : tracks) names.add(t.getName());
        return names;
    }

    /** A row of the list, made and bound by its adapter as the list does. */
    private TrackAdapter.TrackViewHolder row(int position) {
        TrackAdapter adapter = (TrackAdapter) list.getAdapter();
        // The holder is built with view type 0 and bound outside the RecyclerView, so the row is
        // detached and holds only what binding put into it.
        TrackAdapter.TrackViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /**
     * Passing false leaves the query unsubmitted, so the list has to react to the text change
     * alone.
     */
    private void type(String query) {
        ((SearchView) sheet.getView().findViewById(R.id.search_view)).setQuery(query, false);
    }

    @Test
    public void listsTheDefaultPlaylistWithPreviewsOnly() {
        until(() -> names().size() == 5);
        assertEquals(List.of("Velvet Mornings", "Cold Coffee Morning", "Neon Tide", "Paper Planes in June",
                "Lanterns on the Water"), names());
    }

    @Test
    public void typingAQueryListsTheMatchingTracks() {
        until(() -> names().size() == 5);
        type("velvet");
        // Two of the three expected names do not contain the word velvet, so the match comes from
        // the search service's answer, not from a substring test on names.
        until(() -> names().size() == 3);
        assertEquals(List.of("Velvet Mornings", "Paper Planes in June", "Slow Dance Static"), names());
    }

    @Test
    public void aQueryWithoutMatchesListsNothing() {
        until(() -> names().size() == 5);
        type("accordion polka");
        // until asserts on its own, so reaching an empty list is the whole check.
        until(() -> names().isEmpty());
    }

    @Test
    public void tappingTheArtPlaysThePreviewUntilTheSheetCloses() {
        // Every data source becomes a 2000 ms clip that prepares with no delay, so the shadow
        // media player can start the row's preview.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        until(() -> names().size() == 5);
        View first = row(0).itemView;
        first.findViewById(R.id.album_head).performClick();
        until(() -> MediaManager.getInstance().getState().getValue() == MediaManager.PlaybackState.STARTED);
        assertEquals(View.VISIBLE, first.findViewById(R.id.image_sound).getVisibility());
        // Dismissing the sheet must stop playback; until fails if the state never turns STOPPED.
        sheet.dismiss();
        until(() -> MediaManager.getInstance().getState().getValue() == MediaManager.PlaybackState.STOPPED);
    }

    @Test
    public void choosingARowHandsItsTrackToTheListener() {
        until(() -> names().size() == 5);
        View row = row(1).itemView;
        String name = ((TextView) row.findViewById(R.id.track_name_text_view)).getText().toString();
        // Row 1 holds Cold Coffee Morning. The click must hand that Track to the listener, and the
        // sheet must then remove itself.
        row.performClick();
        until(() -> chosen.get() != null);
        assertEquals(name, chosen.get().getName());
        assertEquals("Cold Coffee Morning", name);
        until(() -> !sheet.isAdded());
        assertFalse(sheet.isAdded());
    }
}
