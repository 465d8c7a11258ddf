/*
 * A FrameLayout that shows one track's album art, title and first artist, plus an icon for the
 * play state. As a PlaybackController, its pause, resume and stop calls all go through applyState,
 * which records the state and swaps the icon. loadTrack asks the repository from SpotifyManager
 * for a track by id, fills the views with the result and tells the caller whether loading
 * succeeded. Every view lookup goes through findCachedView.
 */
package com.android.spotifyintegration.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.lanvivik.android.model2.ResultCallback;
import app.common.data.network.NetworkState;
import app.spotify.player.R;
import app.spotify.player.SpotifyManager;
import app.spotify.model.Album;
import app.spotify.model.Artist;
import app.spotify.model.PlaybackController;
import app.spotify.model.SpotifyImage;
import app.spotify.model.Track;
import app.spotify.player.MediaManager.PlaybackState;
import app.data.repository.StatefulResult;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class SpotifyWidget2 extends FrameLayout implements PlaybackController {
    public final PlaybackState getState() {
        return this.state;
    }

    public final void set_track(Track track2) {
        List<Artist> list = null;
        Album album;
        List<SpotifyImage> images;
        SpotifyImage image;
        // The image URL is the first image of the track's album; a null at any step (track, album,
        // image list or empty list) hands Glide a null URL instead of failing.
        Glide.with((ImageView) findCachedView(R.id.track_image_view)).load((track2 == null || (album = track2.getAlbum()) == null || (images = album.getImages()) == null || (image = CollectionsKt.firstOrNull(images)) == null) ? null : image.getUrl()).into((ImageView) findCachedView(R.id.track_image_view));
        TextView textView = (TextView) findCachedView(R.id.track_name_text_view);
        textView.setText(track2 != null ? track2.getName() : null);
        TextView textView2 = (TextView) findCachedView(R.id.artist_name_text_view);
        String str = null;
        List<Artist> artists;
        if (!(track2 == null || (artists = track2.getArtists()) == null)) {
            list = artists;
        }
        Artist artist;
        // Only the first artist's display name is shown; a null track or an empty artist list sets
        // the text to null.
        if (list != null && (artist = CollectionsKt.firstOrNull(list)) != null) {
            str = artist.getDisplayName();
        }
        textView2.setText(str);
        // The track is stored only after the views are updated; getTrack and get_track both return
        // this field.
        this.track = track2;
    }

    private PlaybackState state;
    private Track track;

    // Looks views up once and caches them by id.
    public View findCachedView(int id) {
        // The map is created on first use and is keyed by view id.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A null result from findViewById is also stored, but get then returns null again, so a
        // missing view is looked up again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    private HashMap viewCache;

    @Override
    public void pause() {
        applyState(PlaybackState.PAUSED);
    }

    public SpotifyWidget2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        PlaybackState initialState = PlaybackState.STOPPED;
        state = initialState;

        // The layout must be inflated before applyState, because applyState looks up
        // play_state_image_view inside it.
        LayoutInflater.from(context).inflate(R.layout.view_spotify_widget, this);
        applyState(initialState);
    }

    public final Track getTrack() {
        return track;
    }

    public final Track get_track() {
        return track;
    }

    public final void loadTrack(String trackId, final ResultCallback<Boolean> resultCallback) {
        ResultCallback<StatefulResult<Track>> callback = new ResultCallback<StatefulResult<Track>>() {
            @Override
            public void onResult(StatefulResult<Track> statefulResult) {
                // A null value in the result goes to set_track and clears the title, artist and
                // image.
                set_track(statefulResult.getValue());
                // The caller gets true only when the network state equals NetworkState loaded();
                // any other state gives false.
                resultCallback.onResult(Intrinsics.areEqual(statefulResult.getNetworkState(), NetworkState.Companion.loaded()));
            }
        };
        SpotifyManager.Companion.getInstance().getRepository().getTrack(trackId, callback);
    }

    public final void applyState(PlaybackState playbackState) {
        state = playbackState;
        RequestManager requestBuilder = Glide.with(getContext());
        int imageId = R.drawable.ic_idle;
        // Only STARTED selects ic_playing; PAUSED, STOPPED and any other state keep ic_idle.
        switch (playbackState) {
            case STARTED:
                imageId = R.drawable.ic_playing;
                break;
        }
        requestBuilder.load(imageId).into((ImageView) findCachedView(R.id.play_state_image_view));
    }

    @Override
    public void resume() {
        applyState(PlaybackState.STARTED);
    }

    /**
     * Unlike applyState, this changes only the field and leaves the icon as it is.
     */
    public final void setState(PlaybackState playbackState) {
        state = playbackState;
    }

    @Override
    public void stop() {
        applyState(PlaybackState.STOPPED);
    }
}
