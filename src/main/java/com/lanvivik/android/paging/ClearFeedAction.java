/*
 * A no-argument Kotlin function object that, when invoked, sets the wrapped refresh trigger to
 * null. PopFeedRepository hands it out as the refresh action, so each call fires the trigger's
 * switchMap again.
 */
package com.lanvivik.android.paging;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClearFeedAction extends Lambda implements Function0 {
    final MutableLiveData refreshTrigger;

    ClearFeedAction(MutableLiveData refreshTrigger) {
        super(0);
        this.refreshTrigger = refreshTrigger;
    }

    public final void clear() {
        this.refreshTrigger.setValue(null);
    }

    @Override
    public Object invoke() {
        this.clear();
        return Unit.INSTANCE;
    }
}
