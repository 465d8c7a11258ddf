package com.lanvivik.android.PopFeedPage;

import androidx.lifecycle.LiveData;

import com.lanvivik.android.model2.PopQuery;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.paging.CacheRepository;

import f.t.d;

import kotlin.jvm.internal.Intrinsics;

import oneline.popfeedview.NestedFeedListing;

import org.jetbrains.annotations.NotNull;

/**
 * Creates a fresh data source each time the paging list is invalidated and publishes it so callers
 * can reach the current one.
 */
public final class PopFeedDataSourceFactory extends
        d.a<Integer, NestedFeedListing<String, PopItem>> {

    private final PopQuery popQuery;
    private final CacheRepository localCache;
    private final androidx.lifecycle.w<PopFeedDataSource> sourceLiveData;

    public PopFeedDataSourceFactory(@NotNull PopQuery popQuery, @NotNull CacheRepository localCache) {
        super();
        Intrinsics.checkNotNullParameter(popQuery, "popQuery");
        Intrinsics.checkNotNullParameter(localCache, "localCache");
        this.popQuery = popQuery;
        this.localCache = localCache;
        sourceLiveData = new androidx.lifecycle.w<>();
    }

    @Override
    public d<Integer, NestedFeedListing<String, PopItem>> a() {

        PopFeedDataSource dataSource = new PopFeedDataSource(popQuery, localCache);

        // Published before returning so observers see the source that the new list will use; older
        // sources are dropped from the LiveData.
        sourceLiveData.m(dataSource);

        return dataSource;
    }

    public LiveData<PopFeedDataSource> getSourceLiveData() {
        return sourceLiveData;
    }
}
