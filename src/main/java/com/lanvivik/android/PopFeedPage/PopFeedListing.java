/*
 * Immutable bundle of everything the feed screen observes for one query: the paged outer feed, its
 * network state, its refresh state and a refresh action. The view model receives one from the
 * repository for each valid set of inputs, or builds a placeholder from empty LiveData and
 * NoOpRefresh, and then reads each part through the mapper classes with switchMap, so the UI
 * follows whichever listing is current. The constructor rejects null for any of the four parts, so
 * the getters never return null.
 */
package com.lanvivik.android.PopFeedPage;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.lanvivik.android.model2.PopItem;

import app.common.data.network.NetworkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import oneline.popfeedview.NestedFeedListing;

import org.jetbrains.annotations.NotNull;

public final class PopFeedListing {

    /**
     * The LiveData of paged lists for the UI to observe.
     */
    @NotNull
    private final LiveData<PagedList<NestedFeedListing<String, PopItem>>> data;

    /**
     * Represents the network request status to show to the user.
     */
    @NotNull
    private final LiveData<NetworkState> networkState;

    /**
     * Represents the refresh status to show to the user.
     */
    @NotNull
    private final LiveData<NetworkState> refreshState;

    /**
     * Refreshes the data.
     */
    @NotNull
    private final Function0<Unit> refresh;

    public PopFeedListing(@NotNull LiveData<PagedList<NestedFeedListing<String, PopItem>>> data,
                          @NotNull LiveData<NetworkState> networkState,
                          @NotNull LiveData<NetworkState> refreshState,
                          @NotNull Function0<Unit> refresh) {
        // Each check throws at construction time, so a missing part is caught here instead of
        // later when a mapper reads it.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(networkState, "networkState");
        Intrinsics.checkNotNullParameter(refreshState, "refreshState");
        Intrinsics.checkNotNullParameter(refresh, "refresh");

        // The references are stored as given, so later emissions on the passed LiveData objects
        // are visible through the getters.
        this.data = data;
        this.networkState = networkState;
        this.refreshState = refreshState;
        this.refresh = refresh;
    }

    @NotNull
    public LiveData<PagedList<NestedFeedListing<String, PopItem>>> getData() {
        return this.data;
    }

    @NotNull
    public LiveData<NetworkState> getNetworkState() {
        return this.networkState;
    }

    @NotNull
    public LiveData<NetworkState> getRefreshState() {
        return this.refreshState;
    }

    @NotNull
    public Function0<Unit> getRefresh() {
        // The view model's triggerRefresh invokes this on the current listing.
        return this.refresh;
    }
}
