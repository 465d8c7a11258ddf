package com.lanvivik.android.conversationPage;

import timber.log.Timber;
import com.giphy.sdk.core.network.response.MediaResponse;

import l.b0.b.p_2;
import l.b0.c.l_2;
import l.v;


// Completion callback for loading a GIF by id; logs the error it receives.
final class GlideErrorLogger extends l_2 implements p_2 {
    public static final GlideErrorLogger INSTANCE = new GlideErrorLogger();

    GlideErrorLogger() {
        super(2);
    }

    public final void logError(MediaResponse response, Throwable throwable) {
        Timber.e(throwable);
    }

    /**
     * Casts its two arguments to the response and the error and forwards them. The response itself
     * is ignored.
     */
    @Override
    public Object l(Object o, Object o1) {
        logError((MediaResponse) o, (Throwable) o1);
        return v.a;
    }
}
