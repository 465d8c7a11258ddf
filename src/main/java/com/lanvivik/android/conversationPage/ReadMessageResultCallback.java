/*
 * Logs at debug level the Result of marking the conversation read after each incoming message. The
 * new-message subscription passes INSTANCE, and nothing reacts further.
 */
package com.lanvivik.android.conversationPage;

import com.lanvivik.android.model2.Conversation;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.ValueListener;

import timber.log.Timber;

final class ReadMessageResultCallback<T> implements ValueListener<Result<Conversation>> {
    public static final ReadMessageResultCallback INSTANCE = new ReadMessageResultCallback();

    @Override
    public final void onValue(Result<Conversation> result) {
        Timber.d("Read Message Result %s", result);
    }
}
