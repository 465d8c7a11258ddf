/*
 * Zero-argument Kotlin function singleton whose invoke runs an empty body and returns
 * Unit.INSTANCE; PopFeedDataSource gives it as the action of each nested listing it builds.
 */
package com.lanvivik.android.PopFeedPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A function that does nothing.
 */
final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void onInvoke() {
    }

    @Override
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }
}
