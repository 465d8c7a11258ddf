/*
 * Completion for the pop feed refresh. When the cache wipe finishes it posts success to the
 * refresh state and invalidates the captured data source, if there is one, so paging reloads.
 * postValue lets this run from any thread.
 */
package com.lanvivik.android.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.lanvivik.android.PopFeedPage.PopFeedDataSource;

import app.common.data.network.NetworkState;

final class RefreshFeedCallback implements CacheRepository.Completion {
    final MutableLiveData refreshState;
    final PopFeedDataSource dataSource;

    RefreshFeedCallback(MutableLiveData refreshState, PopFeedDataSource dataSource) {
        this.refreshState = refreshState;
        this.dataSource = dataSource;
    }

    @Override
    public final void onComplete() {
        this.refreshState.postValue(NetworkState.Companion.success());
        DataSource source = this.dataSource;
        if (source != null) {
            source.invalidate();
        }
    }
}
