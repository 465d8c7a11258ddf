/*
 * Bundles what a screen needs from the conversation feed: the cache-backed paged list, the network
 * state stream and a retry hook into the boundary callback.
 */
package com.lanvivik.android.paging;

import androidx.lifecycle.LiveData;

import com.lanvivik.android.model2.Conversation;

import androidx.paging.PagedList;

import app.common.data.network.NetworkState;

public final class ConversationFeed {
	private final LiveData<PagedList<Conversation>> data;
	private final LiveData<NetworkState> networkState;
	private final ConversationBoundaryCallback boundaryCallback;

	public ConversationFeed(LiveData<PagedList<Conversation>> data,
	                        ConversationBoundaryCallback boundaryCallback,
	                        LiveData<NetworkState> networkState) {
		this.data = data;
		this.boundaryCallback = boundaryCallback;
		this.networkState = networkState;
	}

	public final LiveData<PagedList<Conversation>> getData() {
		return this.data;
	}

	public final LiveData<NetworkState> getNetworkState() {
		return this.networkState;
	}

	/**
	 * Retry reruns the initial load, which resets the boundary callback to offset 0 rather than
	 * re-requesting the page that failed.
	 */
	public final void retry() {
		this.boundaryCallback.onZeroItemsLoaded();
	}

}
