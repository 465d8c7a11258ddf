package com.lanvivik.android.PopFeedPage;

import androidx.lifecycle.LiveData;

import f.b.a.c.a;

/**
 * Selects a listing's refresh state for the switch map; the input must be a PopFeedListing or the
 * cast fails.
 */
public final class RefreshStateMapper<I, O> implements a {
    @Override
    public final LiveData apply(Object input) {
        return ((PopFeedListing) input).getRefreshState();
    }
}
