/*
 * Supplies the paging library with a fresh PopFeedDataSource each time it needs one, for example
 * after the previous source is invalidated. Every source it creates shares the same query and
 * cache repository objects. Each new source is also published through sourceLiveData so that
 * callers can reach the current source, for instance to observe its network state.
 */
package com.lanvivik.android.PopFeedPage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.lanvivik.android.model2.PopQuery;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.paging.CacheRepository;

import kotlin.jvm.internal.Intrinsics;

import oneline.popfeedview.NestedFeedListing;

import org.jetbrains.annotations.NotNull;

public final class PopFeedDataSourceFactory extends
        DataSource.Factory<Integer, NestedFeedListing<String, PopItem>> {

    private final PopQuery popQuery;
    private final CacheRepository localCache;
    /**
     * Updated with postValue, so observers receive the new source asynchronously, and if several
     * sources are created in quick succession they may only see the last one.
     */
    private final MutableLiveData<PopFeedDataSource> sourceLiveData;

    public PopFeedDataSourceFactory(@NotNull PopQuery popQuery, @NotNull CacheRepository localCache) {
        super();
        Intrinsics.checkNotNullParameter(popQuery, "popQuery");
        Intrinsics.checkNotNullParameter(localCache, "localCache");
        this.popQuery = popQuery;
        this.localCache = localCache;
        sourceLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource<Integer, NestedFeedListing<String, PopItem>> create() {

        // A new instance is needed each time because a paging data source cannot be reused once it
        // is invalidated.
        PopFeedDataSource dataSource = new PopFeedDataSource(popQuery, localCache);

        // Published before it is returned; since postValue is asynchronous, observers may get it
        // after paging has already started loading from it.
        sourceLiveData.postValue(dataSource);

        return dataSource;
    }

    public LiveData<PopFeedDataSource> getSourceLiveData() {
        return sourceLiveData;
    }
}
