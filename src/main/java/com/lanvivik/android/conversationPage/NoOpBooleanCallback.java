/*
 * Ignores the Boolean result of typing notifications. ConversationFragment passes its single
 * INSTANCE to sendTypingMessage.
 */
package com.lanvivik.android.conversationPage;

import com.lanvivik.android.model2.ValueListener;

final class NoOpBooleanCallback<T> implements ValueListener<Boolean> {
    public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

    @Override
    public final void onValue(Boolean it) {
    }
}
