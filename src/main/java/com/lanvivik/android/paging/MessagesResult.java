/*
 * Bundles what a message screen observes: the paged messages and a network-state string. Sending
 * and refreshing are delegated to the MessageBoundaryCallback that feeds the same database-backed
 * list.
 */
package com.lanvivik.android.paging;

import androidx.lifecycle.LiveData;

import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.viewmodel.Message;

import androidx.paging.PagedList;

public class MessagesResult {

    private MessageBoundaryCallback boundaryCallback;
    private final LiveData<PagedList<Message>> messages;
    private final LiveData<String> networkState;

    public MessagesResult(LiveData<PagedList<Message>> messages, MessageBoundaryCallback callback,
                             LiveData<String> networkState) {
        this.messages = messages;
        this.networkState = networkState;
        this.boundaryCallback = callback;
    }

    /**
     * The message appears in the paged list as soon as the local insert lands, before the server
     * answers.
     */
    public void sendMessage(Message message, ValueListener<Result<Message>> listener) {
        boundaryCallback.createMessage(message, listener);
    }

    public LiveData<PagedList<Message>> getMessages() {
        return messages;
    }

    public LiveData<String> getNetworkState() {
        return networkState;
    }

    /**
     * Refetches the first page; the listener receives false if the loader refuses the request.
     */
    public void refresh(ValueListener<Boolean> listener) {
        boundaryCallback.refresh(listener);
    }
}
