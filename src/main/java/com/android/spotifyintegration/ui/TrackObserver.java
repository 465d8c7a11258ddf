/*
 * Forwards each PagedList of tracks that the observed LiveData emits to the given TrackAdapter
 * through submitList.
 */
package com.android.spotifyintegration.ui;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import app.spotify.model.Track;

final class TrackObserver<T>
        implements Observer<PagedList<Track>> {
    final TrackAdapter adapter;

    TrackObserver(TrackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged( PagedList<Track> result) {
        this.adapter.submitList(result);
    }
}
