package com.lanvivik.android.PopFeedPage;

import androidx.lifecycle.LiveData;

import f.b.a.c.a;

import l.b0.c.k_2;

/**
 * Selects a listing's network state so load status follows the current listing.
 */
final class NetworkStateMapper<I, O> implements a<PopFeedListing, LiveData<h.g.a.b.a>> {
    public static final NetworkStateMapper INSTANCE = new NetworkStateMapper();

    @Override
    public final LiveData<h.g.a.b.a> apply(PopFeedListing obj) {
        k_2.e(obj, "obj");
        return obj.getNetworkState();
    }
}
