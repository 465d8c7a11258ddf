/*
 * Logs at debug level the Result of marking a conversation read when subscriptions start.
 * ConversationFragment passes INSTANCE, and nothing acts on the outcome.
 */
package com.lanvivik.android.conversationPage;

import com.lanvivik.android.model2.Conversation;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.ValueListener;

import timber.log.Timber;

final class ReadMessageLogCallback<T> implements ValueListener<Result<Conversation>> {
    public static final ReadMessageLogCallback INSTANCE = new ReadMessageLogCallback();

    @Override
    public final void onValue(Result<Conversation> result) {
        Timber.d("Read Message Result %s", result);
    }
}
