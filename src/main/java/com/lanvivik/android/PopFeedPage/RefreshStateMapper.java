/*
 * Raw mapping function that casts its input to PopFeedListing and returns its refresh-state
 * LiveData; any other input type throws ClassCastException.
 */
package com.lanvivik.android.PopFeedPage;

import androidx.lifecycle.LiveData;

import androidx.arch.core.util.Function;

public final class RefreshStateMapper<I, O> implements Function {
    @Override
    public final LiveData apply(Object input) {
        return ((PopFeedListing) input).getRefreshState();
    }
}
