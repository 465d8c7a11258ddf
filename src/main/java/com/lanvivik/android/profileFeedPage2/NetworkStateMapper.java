package com.lanvivik.android.profileFeedPage2;

import androidx.lifecycle.LiveData;

import com.lanvivik.android.paging.UsersResult;

import l.b0.c.k_2;

/**
 * Selects the network state LiveData from a search result, for use with switchMap.
 */
final class NetworkStateMapper<I, O> implements f.b.a.c.a<UsersResult, LiveData<h.g.a.b.a>> {
    public static final NetworkStateMapper INSTANCE = new NetworkStateMapper();

    @Override
    public final LiveData<h.g.a.b.a> apply(UsersResult obj) {
        k_2.e(obj, "obj");
        return obj.getNetworkState();
    }
}
