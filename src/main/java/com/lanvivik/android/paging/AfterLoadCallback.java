/*
 * Continues the user feed after its first page. It refreshes the shared id set through loadFeed,
 * then slices the next batch of at most three ids starting at the data source's startIndex. It
 * asks the data store for those profiles, and AfterUsersCallback hands them to the paging library.
 * When no ids remain, it ends paging with an empty page.
 */
package com.lanvivik.android.paging;

import app.common.data.network.NetworkState;
import timber.log.Timber;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.PagedResult;
import com.lanvivik.android.model2.ValueListener;

import androidx.paging.PageKeyedDataSource;

import java.util.ArrayList;
import java.util.List;


final class AfterLoadCallback<T> implements ValueListener<Boolean> {
    final UsersDataSource dataSource;
    final PageKeyedDataSource.LoadCallback callback;

    AfterLoadCallback(UsersDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public final void onValue(Boolean data) {
        Timber.d("%s User Ids in feed", dataSource.userIds.size());
        // LinkedHashSet has no index access, so the ids are copied into a list to slice them. For
        // example, 7 ids with startIndex 6 give subList(6, 7), which is a single id.
        ArrayList<String> listCopy = new ArrayList<>(dataSource.userIds);
        List<String> curBatch = listCopy.subList(dataSource.startIndex, Math.min(listCopy.size(),
                dataSource.startIndex + 3));

        if (!curBatch.isEmpty()) {
            // startIndex moves before the fetch returns, so AfterUsersCallback reports the
            // position after this batch as the next key.
            dataSource.startIndex += curBatch.size();
            ServiceLocator.getAppDataStore().fetchUsers(curBatch,
                    new AfterUsersCallback<>(this));
        } else {
            Timber.d("Finished Loading users!");
            // Reached when startIndex equals the set's size, for example 7 of 7, because
            // subList(7, 7) is empty.
            callback.onResult(new ArrayList(), PagedResult.END_INDEX);
            dataSource.state.postValue(NetworkState.Companion.success());
        }
    }
}
