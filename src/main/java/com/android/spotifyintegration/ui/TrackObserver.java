package com.android.spotifyintegration.ui;

import androidx.lifecycle.Observer;

import f.t.i_2;

import app.spotify.model.Track;

/**
 * Passes each new result from the search view model straight to the adapter through S.
 */
final class TrackObserver<T>
        implements Observer<i_2<Track>> {
    final SongAdapter adapter;

    TrackObserver(SongAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged( i_2<Track> result) {
        this.adapter.S(result);
    }
}
