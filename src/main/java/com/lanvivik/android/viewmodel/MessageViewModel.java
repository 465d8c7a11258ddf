package com.lanvivik.android.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.paging.MessagesResult;
import com.lanvivik.android.paging.UserRepository;

import timber.log.Timber;

/** One conversation's messages, paged from the local cache, with sending, reading and refreshing. */
public class MessageViewModel extends ViewModel {
    private final UserRepository repository = ServiceLocator.getLocalStorage();
    private final MutableLiveData<MessagesResult> result = new MutableLiveData<>();
    private final LiveData<PagedList<Message>> messages = Transformations.switchMap(result, MessagesResult::getMessages);
    private final MutableLiveData<Result<Message>> sendResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    private final MutableLiveData<String> lastRead = new MutableLiveData<>();
    private String conversationId;

    public void setConversationId(String conversationId) {
        if (!conversationId.equals(this.conversationId)) {
            this.conversationId = conversationId;
            result.setValue(repository.getMessages(conversationId));
        }
    }

    public LiveData<PagedList<Message>> getMessages() {
        return messages;
    }

    /** Sends the message into its conversation; the answer arrives in getSendResult. */
    public void sendMessage(Message message) {
        if (result.getValue() == null) {
            setConversationId(message.getConversationId());
        }
        result.getValue().sendMessage(message, sendResult::setValue);
    }

    public MutableLiveData<Result<Message>> getSendResult() {
        return sendResult;
    }

    /** Reloads the newest page of messages from the server. */
    public void refresh() {
        MessagesResult current = result.getValue();
        if (current != null) {
            current.refresh(done -> Timber.d("Messages refreshed: %s", done));
        }
    }

    /**
     * Tells the server that the conversation was read, and hands on the later of the given and
     * the cached time at which the other member last read it.
     */
    public void markAsRead(String conversationId, String lastRead, ValueListener<String> listener) {
        ServiceLocator.getAppDataStore().readMessage(conversationId,
                read -> Timber.d("Read %s: %s", conversationId, read.getState()));
        repository.resolveString(conversationId, lastRead,
                newest -> ThreadUtils.runOnUiThread(() -> listener.onValue(newest)));
    }

    /** A conversation that may no longer be written to leaves the local cache. */
    public void handleUnauthorized(String conversationId) {
        repository.deleteConversation(conversationId);
    }

    public MutableLiveData<Boolean> getIsRefreshing() {
        return isRefreshing;
    }

    public MutableLiveData<String> getLastRead() {
        return lastRead;
    }
}
