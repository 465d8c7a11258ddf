/*
 * Coordinates the pop feed between the server API and the local cache. Assessment calls first send
 * the item to the server, record the returned target user in the cache, and only then make a
 * follow-up server call whose Boolean reaches the match callback. createPopFeed builds a paged
 * list of 20 from a data source factory and wires two switchMap chains. One exposes the current
 * data source's network state. The other turns each refresh trigger into a cache wipe that
 * invalidates that source once the wipe is done.
 */
package com.lanvivik.android.paging;

import timber.log.Timber;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;

import com.lanvivik.android.PopFeedPage.PopFeedDataSource;
import com.lanvivik.android.PopFeedPage.PopFeedDataSourceFactory;
import com.lanvivik.android.PopFeedPage.PopFeedListing;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model.ServerApi;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.PopQuery;
import com.lanvivik.android.model2.UserIdHolder;
import com.lanvivik.android.model2.ValueListener;

import app.common.data.network.NetworkState;

public final class PopFeedRepository {

    private final CacheRepository localCache;

    public PopFeedRepository(CacheRepository localCache) {
        this.localCache = localCache;
    }

    /**
     * A null server result gives assessmentCallback false and stops. Otherwise, after the cache
     * insert, blockUser is started and assessmentCallback gets true straight away, so it can
     * arrive before matchCallback, which waits for blockUser's answer.
     */
    public final void matchAndAssess(final PopItem popItem,
                                     final ValueListener<Boolean> matchCallback,
                                     final ValueListener<Boolean> assessmentCallback) {

        ServerApi appDataStore = ServiceLocator.getAppDataStore();

        appDataStore.submitReport(popItem, new ValueListener<PopItem>() {
            public final void onValue(final PopItem result) {
                if (result != null) {
                    localCache.insertAssessedUser(new UserIdHolder(result.getTargetUserId()), new CacheRepository.Completion() {
                        public final void onComplete() {
                            Timber.d("Assessed User %s", result.getTargetUserId());
                            ServerApi appDataStore = ServiceLocator.getAppDataStore();
                            appDataStore.blockUser(result.getTargetUserId(),
                                    new ValueListener<Boolean>() {
                                        public final void onValue(Boolean isMatch) {
                                            Timber.d("IS Match: %s", isMatch);
                                            matchCallback.onValue(isMatch);
                                        }
                                    });
                            assessmentCallback.onValue(true);
                        }
                    });
                }
                else {
                    assessmentCallback.onValue(false);
                }
            }
        });
    }

    /**
     * Same chain as matchAndAssess but starting with updateUser and without an assessment
     * callback; a null result ends the chain without calling matchCallback.
     */
    public final void matchUser(final PopItem popItem,
                                final ValueListener<Boolean> matchCallback) {
        ServerApi appDataStore = ServiceLocator.getAppDataStore();

        appDataStore.updateUser(popItem, new ValueListener<PopItem>() {
            public final void onValue(final PopItem result) {
                if (result != null) {
                    localCache.insertAssessedUser(new UserIdHolder(result.getTargetUserId()), new CacheRepository.Completion() {
                        public final void onComplete() {
                            Timber.d("Assessed User %s", result.getTargetUserId());
                            ServerApi appDataStore = ServiceLocator.getAppDataStore();
                            appDataStore.blockUser(result.getTargetUserId(),
                                         new ValueListener<Boolean>() {
                                             public final void onValue(Boolean isMatch) {
                                                 Timber.d("IS Match: %s", isMatch);
                                                 matchCallback.onValue(isMatch);
                                             }
                                                 });
                        }
                    });
                }
            }
        });
    }

    public final void favorite(String sourceId, String targetId) {
        localCache.favoriteAssessment(sourceId, targetId, FavoriteCallback.INSTANCE);
    }

    /**
     * Static bridge used by the switchMap in createPopFeed to start a refresh for the current data
     * source.
     */
    public static final LiveData refreshFeedFor(PopFeedRepository repository, PopFeedDataSource dataSource) {
        return repository.refreshPopFeed(dataSource);
    }

    /**
     * Each call returns a fresh LiveData that starts at loading and turns success only after
     * deleteAllAssessments completes. At that point RefreshFeedCallback also invalidates the given
     * data source, so the paged list reloads from the emptied cache.
     */
    private final LiveData<NetworkState> refreshPopFeed(PopFeedDataSource dataSource) {
        Timber.d("Refresh pop feed");

        MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
        networkState.setValue(NetworkState.Companion.loading());

        CacheRepository.Completion popFeedCallback = new RefreshFeedCallback(networkState, dataSource);

        this.localCache.deleteAllAssessments(popFeedCallback);
        return networkState;
    }

    public final PopFeedListing createPopFeed(PopQuery popQuery) {
        PopFeedDataSourceFactory sourceFactory = new PopFeedDataSourceFactory(popQuery, localCache);
        // Page size 20 with the builder's default config.
        LiveData pagedList = new LivePagedListBuilder<>(sourceFactory, 20).build();

        MutableLiveData refreshTrigger = new MutableLiveData<>();
        // Each new value on refreshTrigger (ClearFeedAction sets null) starts a refresh against
        // whatever data source the factory holds at that moment, and switchMap drops the previous
        // refresh LiveData. Before the first source exists the value is null, and only the cache
        // is cleared.
        LiveData refreshState = Transformations.switchMap(refreshTrigger, new androidx.arch.core.util.Function() {
            @Override
            public final LiveData apply(Object input) {
                return PopFeedRepository.refreshFeedFor(PopFeedRepository.this,
                        (PopFeedDataSource) sourceFactory.getSourceLiveData().getValue());
            }
        });
        // Follows the factory's current source, so network state switches over when a new source
        // is created after invalidation.
        LiveData networkState = Transformations.switchMap(sourceFactory.getSourceLiveData(),
                new NetworkStateMapper(NetworkStateProperty.INSTANCE));

        ClearFeedAction refresh = new ClearFeedAction(refreshTrigger);
        return new PopFeedListing(pagedList, networkState, refreshState, refresh);
    }

    public final CacheRepository getLocalCache() {
        return this.localCache;
    }

    /**
     * Builds a new boundary callback on every call; each one shares this repository's cache.
     */
    public final AssessedUsersBoundaryCallback getFeedDataSourceFactory() {
        return new AssessedUsersBoundaryCallback(localCache);
    }
}
