package com.lanvivik.android.paging;

import app.common.data.network.NetworkState;
import timber.log.Timber;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.ValueListener;

import f.t.g_2;

import java.util.ArrayList;
import java.util.List;

import l.w.j_2;


/**
 * Starts the list with the first 3 ids, or fewer if the feed has fewer.
 */
final class InitialLoadCallback<T> implements ValueListener<Boolean> {
    final UsersDataSource dataSource;
    final g_2.c callback;

    InitialLoadCallback(UsersDataSource dataSource, g_2.c callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public final void onValue(Boolean data) {
        Timber.d("%s User Ids in feed", dataSource.userIds.size());
        // The batch is taken from the front of the set, relying on startIndex having just been
        // reset to 0.
        List<String> curBatch = j_2.P(dataSource.userIds, 3);
        Timber.e("CUR BATCH " + curBatch);

        if (!curBatch.isEmpty()) {
            dataSource.startIndex += curBatch.size();
            ServiceLocator.getAppDataStore().fetchUsers(curBatch,
                    new InitialUsersCallback<>(this));
        } else {
            Timber.d("Finished Loading users!");
            // An empty feed ends paging immediately, with no keys in either direction.
            callback.a(new ArrayList(), null, null);
            dataSource.state.m(NetworkState.Companion.success());
        }
    }
}
