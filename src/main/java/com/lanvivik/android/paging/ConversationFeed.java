package com.lanvivik.android.paging;

import androidx.lifecycle.LiveData;

import com.lanvivik.android.model2.Conversation;

import f.t.i_2;

import app.common.data.network.NetworkState;

/**
 * Bundles the paged conversations, their load status, and retry.
 */
public final class ConversationFeed {
	private final LiveData<i_2<Conversation>> data;
	private final LiveData<NetworkState> networkState;
	private final ConversationBoundaryCallback boundaryCallback;

	public ConversationFeed(LiveData<i_2<Conversation>> data,
	                        ConversationBoundaryCallback boundaryCallback,
	                        LiveData<NetworkState> networkState) {
		this.data = data;
		this.boundaryCallback = boundaryCallback;
		this.networkState = networkState;
	}

	public final LiveData<i_2<Conversation>> getData() {
		return this.data;
	}

	public final LiveData<NetworkState> getNetworkState() {
		return this.networkState;
	}

	/**
	 * Retry always restarts from the first page.
	 */
	public final void retry() {
		this.boundaryCallback.c();
	}

}
