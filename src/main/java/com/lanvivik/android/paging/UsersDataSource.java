/*
 * Serves user profiles page by page from a feed of user ids. Each load first refetches the feed
 * ids into an ordered set, then a callback slices the next batch of three at startIndex and
 * fetches the profiles for it. startIndex, the id set and the network-state LiveData are
 * package-visible because the load callbacks read and update them. loadInitial resets that shared
 * state; loadAfter continues from it.
 */
package com.lanvivik.android.paging;

import app.common.data.network.NetworkState;
import timber.log.Timber;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.db.AssessedUserDao;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.UserQuery;
import com.lanvivik.android.model2.ValueListener;

import java.util.LinkedHashSet;
import java.util.List;

public final class UsersDataSource extends PageKeyedDataSource<Integer, UserProfile> {

    // package-private: shared with the load callbacks in this package
    int startIndex;
    private final UserQuery usersQuery;
    private final AssessedUserDao assessedUsersDao;
    private final int pageSize;
    final MutableLiveData<NetworkState> state;
    /**
     * Insertion-ordered and duplicate-free, so refetched ids keep their positions and slicing by
     * startIndex stays consistent across loads.
     */
    final LinkedHashSet<String> userIds;

    public UsersDataSource(UserQuery getUsersQuery,
                           AssessedUserDao assessedUsersDao, int pageSize) {
        super();
        this.usersQuery = getUsersQuery;
        this.assessedUsersDao = assessedUsersDao;
        this.pageSize = pageSize;
        this.state = new MutableLiveData<>();
        this.userIds = new LinkedHashSet<>();
    }

    /**
     * Adds any returned ids, then always reports true, even when the result carries no data. The
     * callbacks then slice whatever ids the set already holds.
     */
    private void loadFeed(final ValueListener<Boolean> listener) {
        ServiceLocator.getAppDataStore().fetchFeedIds(new ValueListener<Result<List<String>>>() {
            @Override
            public void onValue(final Result<List<String>> result) {
                Timber.e("BEFORE SIZE %s", userIds.size());
                Timber.e("Got feed %s", result.getData());

                if (result.getData() != null) {
                    userIds.addAll(result.getData());
                    Timber.e("AFTER SIZE %s", userIds.size());
                }
                listener.onValue(true);
            }
        });
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, UserProfile> callback) {
        Timber.d("Begin load after %d", this.startIndex);
        // postValue is used because the paging library runs loads off the main thread.
        state.postValue(NetworkState.Companion.loading());
        loadFeed(new AfterLoadCallback<>(this, callback));
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, UserProfile> callback) {
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, UserProfile> callback) {
        Timber.d("Begin load initial");
        // Reset before fetching. The set only grows until the next loadInitial, and startIndex
        // grows by batch sizes, so it never passes the set's size.
        startIndex = 0;
        userIds.clear();
        // The query's location filter gets the reset index and pageSize, but the id batches here
        // stay fixed at three.
        usersQuery.getLocationFilter().setStartIndex(startIndex);
        usersQuery.getLocationFilter().setLimit(pageSize);
        state.postValue(NetworkState.Companion.loading());
        loadFeed(new InitialLoadCallback<>(this, callback));
    }

    public LiveData<NetworkState> getStateLiveData() {
        return state;
    }
}
