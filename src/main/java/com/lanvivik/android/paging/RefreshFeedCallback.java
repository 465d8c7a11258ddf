package com.lanvivik.android.paging;

import androidx.lifecycle.w;

import com.lanvivik.android.PopFeedPage.PopFeedDataSource;

import f.t.d;

import app.common.data.network.NetworkState;

/**
 * Runs after the cached assessments are deleted: marks the refresh loaded, then invalidates the
 * data source so it reloads from the empty cache.
 */
final class RefreshFeedCallback implements CacheRepository.Completion {
    final w refreshState;
    final PopFeedDataSource dataSource;

    RefreshFeedCallback(w refreshState, PopFeedDataSource dataSource) {
        this.refreshState = refreshState;
        this.dataSource = dataSource;
    }

    @Override
    public final void onComplete() {
        this.refreshState.m(NetworkState.Companion.success());
        d source = this.dataSource;
        // No source exists until the factory has created one.
        if (source != null) {
            source.b();
        }
    }
}
