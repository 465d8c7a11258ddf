/*
 * Stateless function that returns a UsersResult's network-state LiveData. The view model passes
 * the shared INSTANCE to Transformations.switchMap, so the observed state follows the newest
 * search result.
 */
package com.lanvivik.android.profileFeedPage2;

import app.common.data.network.NetworkState;
import androidx.lifecycle.LiveData;

import com.lanvivik.android.paging.UsersResult;

import kotlin.jvm.internal.Intrinsics;

final class NetworkStateMapper<I, O> implements androidx.arch.core.util.Function<UsersResult, LiveData<NetworkState>> {
    public static final NetworkStateMapper INSTANCE = new NetworkStateMapper();

    @Override
    public final LiveData<NetworkState> apply(UsersResult obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        return obj.getNetworkState();
    }
}
