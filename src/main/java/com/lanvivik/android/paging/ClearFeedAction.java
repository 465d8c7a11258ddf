package com.lanvivik.android.paging;

import androidx.lifecycle.w;

import l.b0.b.a;
import l.b0.c.l_2;
import l.v;

/**
 * No-argument function that posts null to the refresh trigger, which starts a feed refresh.
 */
final class ClearFeedAction extends l_2 implements a {
    final w refreshTrigger;

    ClearFeedAction(w refreshTrigger) {
        super(0);
        this.refreshTrigger = refreshTrigger;
    }

    public final void clear() {
        this.refreshTrigger.p(null);
    }

    @Override
    public Object d() {
        this.clear();
        return v.a;
    }
}
