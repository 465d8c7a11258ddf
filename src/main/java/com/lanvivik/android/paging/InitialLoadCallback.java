/*
 * Produces the first page of the user feed once loadFeed has filled the shared id set. It takes
 * the first three ids, advances startIndex by their count, and fetches those profiles, which
 * InitialUsersCallback delivers. An empty set ends the list immediately.
 */
package com.lanvivik.android.paging;

import app.common.data.network.NetworkState;
import timber.log.Timber;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.ValueListener;

import androidx.paging.PageKeyedDataSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;


final class InitialLoadCallback<T> implements ValueListener<Boolean> {
    final UsersDataSource dataSource;
    final PageKeyedDataSource.LoadInitialCallback callback;

    InitialLoadCallback(UsersDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public final void onValue(Boolean data) {
        Timber.d("%s User Ids in feed", dataSource.userIds.size());
        // loadInitial reset startIndex to 0, so the first three ids in insertion order form the
        // batch, and startIndex becomes their count (3, or fewer for a short feed).
        List<String> curBatch = CollectionsKt.take(dataSource.userIds, 3);
        Timber.e("CUR BATCH " + curBatch);

        if (!curBatch.isEmpty()) {
            dataSource.startIndex += curBatch.size();
            ServiceLocator.getAppDataStore().fetchUsers(curBatch,
                    new InitialUsersCallback<>(this));
        } else {
            Timber.d("Finished Loading users!");
            // Both keys are null, so the paging library asks for no page before or after this
            // empty result.
            callback.onResult(new ArrayList(), null, null);
            dataSource.state.postValue(NetworkState.Companion.success());
        }
    }
}
