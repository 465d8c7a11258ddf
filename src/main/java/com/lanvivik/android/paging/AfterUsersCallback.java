/*
 * Receives the profiles fetched for one later user batch, passes them to the paging library, and
 * marks the shared network state as successful.
 */
package com.lanvivik.android.paging;

import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.ValueListener;

import app.common.data.network.NetworkState;

import java.util.List;

final class AfterUsersCallback<T> implements ValueListener<List<UserProfile>> {
    final AfterLoadCallback afterLoadCallback;

    AfterUsersCallback(AfterLoadCallback afterLoadCallback) {
        this.afterLoadCallback = afterLoadCallback;
    }

    @Override
    public void onValue(List<UserProfile> users) {
        onUsersLoaded(users);
    }

    public final void onUsersLoaded(List<? extends UserProfile> users) {
        // startIndex was already advanced when the batch was sliced, so it points at the first id
        // of the following batch.
        afterLoadCallback.callback.onResult(users, afterLoadCallback.dataSource.startIndex);
        afterLoadCallback.dataSource.state.postValue(NetworkState.Companion.success());
    }
}
