/*
 * Receives the profiles for the first user batch, delivers them as the initial page, and marks the
 * shared network state as successful.
 */
package com.lanvivik.android.paging;

import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.ValueListener;

import app.common.data.network.NetworkState;

import java.util.List;

final class InitialUsersCallback<T> implements ValueListener<List<UserProfile>> {
    final InitialLoadCallback initialLoadCallback;

    InitialUsersCallback(InitialLoadCallback initialLoadCallback) {
        this.initialLoadCallback = initialLoadCallback;
    }

    @Override
    public void onValue(List<UserProfile> users) {
        onUsersLoaded(users);
    }

    public final void onUsersLoaded(List<? extends UserProfile> users) {
        // The null previous key means loadBefore is never requested. The next key is startIndex,
        // for example 3 after a full first batch.
        initialLoadCallback.callback.onResult(users, null,
                initialLoadCallback.dataSource.startIndex);
        initialLoadCallback.dataSource.state.postValue(NetworkState.Companion.success());
    }
}
