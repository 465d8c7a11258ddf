package com.lanvivik.android.PopFeedPage;

import l.b0.b.a;
import l.b0.c.l_2;

/**
 * A function that does nothing.
 */
final class NoOpRefresh extends l_2 implements a {
    public static final NoOpRefresh INSTANCE = new NoOpRefresh();

    NoOpRefresh() {
        super(0);
    }

    public final void onInvoke() {
    }

    @Override
    public Object d() {
        onInvoke();
        return l.v.a;
    }
}
