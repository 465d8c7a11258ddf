package com.lanvivik.android.PopFeedPage;

import androidx.lifecycle.LiveData;

import com.lanvivik.android.model2.PopItem;

import f.b.a.c.a;
import f.t.i_2;

import kotlin.jvm.internal.Intrinsics;

import oneline.popfeedview.NestedFeedListing;

/**
 * Selects a listing's paged data so the view model can switch to the current listing's list.
 */
final class DataMapper<I, O> implements a<PopFeedListing, LiveData<i_2<NestedFeedListing<String, PopItem>>>> {
    public static final DataMapper INSTANCE = new DataMapper();

    @Override
    public final LiveData<i_2<NestedFeedListing<String, PopItem>>> apply(PopFeedListing obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        return obj.getData();
    }
}
