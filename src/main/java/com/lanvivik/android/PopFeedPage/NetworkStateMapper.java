/*
 * Singleton mapping function that returns a PopFeedListing's network-state LiveData, so a
 * switchMap over listings always reports the state of the current listing; a null listing throws.
 */
package com.lanvivik.android.PopFeedPage;

import app.common.data.network.NetworkState;
import androidx.lifecycle.LiveData;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

final class NetworkStateMapper<I, O> implements Function<PopFeedListing, LiveData<NetworkState>> {
    public static final NetworkStateMapper INSTANCE = new NetworkStateMapper();

    @Override
    public final LiveData<NetworkState> apply(PopFeedListing obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        return obj.getNetworkState();
    }
}
