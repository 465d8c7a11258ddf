/*
 * Singleton mapping function that takes a PopFeedListing and returns its paged-list LiveData, so a
 * switchMap over listings always exposes the data of whichever listing is current.
 */
package com.lanvivik.android.PopFeedPage;

import androidx.lifecycle.LiveData;

import com.lanvivik.android.model2.PopItem;

import androidx.arch.core.util.Function;
import androidx.paging.PagedList;

import kotlin.jvm.internal.Intrinsics;

import oneline.popfeedview.NestedFeedListing;

final class DataMapper<I, O> implements Function<PopFeedListing, LiveData<PagedList<NestedFeedListing<String, PopItem>>>> {
    public static final DataMapper INSTANCE = new DataMapper();

    @Override
    public final LiveData<PagedList<NestedFeedListing<String, PopItem>>> apply(PopFeedListing obj) {
        // A null listing throws here before getData is read.
        Intrinsics.checkNotNullParameter(obj, "obj");
        return obj.getData();
    }
}
