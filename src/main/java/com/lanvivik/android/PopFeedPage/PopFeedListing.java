package com.lanvivik.android.PopFeedPage;

import androidx.lifecycle.LiveData;

import com.lanvivik.android.model2.PopItem;

import f.t.i_2;

import h.g.a.b.a;

import l.b0.c.k_2;

import oneline.popfeedview.NestedFeedListing;

import org.jetbrains.annotations.NotNull;

/**
 * Bundle of what the UI observes for one feed query: the paged data, network and refresh state,
 * and the action that reloads it.
 */
public final class PopFeedListing {

    /**
     * The LiveData of paged lists for the UI to observe.
     */
    @NotNull
    private final LiveData<i_2<NestedFeedListing<String, PopItem>>> data;

    /**
     * Represents the network request status to show to the user.
     */
    @NotNull
    private final LiveData<a> networkState;

    /**
     * Represents the refresh status to show to the user.
     */
    @NotNull
    private final LiveData<a> refreshState;

    /**
     * Refreshes the data.
     */
    @NotNull
    private final l.b0.b.a<l.v> refresh;

    /**
     * All four parts are required; each null argument is rejected at once.
     */
    public PopFeedListing(@NotNull LiveData<i_2<NestedFeedListing<String, PopItem>>> data,
                          @NotNull LiveData<a> networkState,
                          @NotNull LiveData<a> refreshState,
                          @NotNull l.b0.b.a<l.v> refresh) {
        k_2.e(data, "data");
        k_2.e(networkState, "networkState");
        k_2.e(refreshState, "refreshState");
        k_2.e(refresh, "refresh");

        this.data = data;
        this.networkState = networkState;
        this.refreshState = refreshState;
        this.refresh = refresh;
    }

    @NotNull
    public LiveData<i_2<NestedFeedListing<String, PopItem>>> getData() {
        return this.data;
    }

    @NotNull
    public LiveData<a> getNetworkState() {
        return this.networkState;
    }

    @NotNull
    public LiveData<a> getRefreshState() {
        return this.refreshState;
    }

    @NotNull
    public l.b0.b.a<l.v> getRefresh() {
        return this.refresh;
    }
}
