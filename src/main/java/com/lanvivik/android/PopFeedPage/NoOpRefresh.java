/*
 * Typed zero-argument Kotlin function singleton with an empty body that returns Unit.INSTANCE; the
 * view model uses it as the refresh of its placeholder listing, so triggerRefresh does nothing
 * before real inputs arrive.
 */
package com.lanvivik.android.PopFeedPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A function that does nothing.
 */
final class NoOpRefresh extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpRefresh INSTANCE = new NoOpRefresh();

    NoOpRefresh() {
        super(0);
    }

    public final void onInvoke() {
    }

    @Override
    public Unit invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }
}
