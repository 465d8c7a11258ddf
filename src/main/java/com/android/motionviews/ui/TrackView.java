package com.android.motionviews.ui;

import android.content.Context;

import com.android.spotifyintegration.ui.SpotifyWidget2;

/** The track card of the music layer: SpotifyWidget2 made in code and loaded by track id. */
public class TrackView extends SpotifyWidget2 {
    public TrackView(Context context) {
        super(context, null);
    }

    public void setTrackId(String trackId) {
        loadTrack(trackId, loaded -> { });
    }
}
