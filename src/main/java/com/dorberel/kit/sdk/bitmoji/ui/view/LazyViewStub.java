/*
 * Wraps a ViewStub so it is inflated only when first needed. Setting any visibility other than
 * GONE inflates it, while reads and GONE requests on an uninflated stub inflate nothing. The
 * inflated view is cached and reused, since a ViewStub can be inflated only once.
 */
package com.dorberel.kit.sdk.bitmoji.ui.view;

import android.view.View;
import android.view.ViewStub;

public final class LazyViewStub<T extends View> {
    private final ViewStub viewStub;
    private boolean inflated = false;
    private T inflatedView;

    public LazyViewStub(ViewStub viewStub) {
        this.viewStub = viewStub;
    }

    private T inflate() {
        if (!inflated) {
            // Widen cast is acceptable, since if it fails, we should crash
            @SuppressWarnings("unchecked")
            T inflated = (T) viewStub.inflate();
            this.inflatedView = inflated;
            this.inflated = true;
        }
        return inflatedView;
    }

    public void setVisibility2(int visibility) {
        // Don't inflate the stub if we're trying to set visibility to View.GONE
        if (inflated || visibility != View.GONE) {
            inflate().setVisibility(visibility);
        }
    }

    /**
     * An uninflated stub reports GONE, which matches how setVisibility2 leaves it.
     */
    public int getVisibility2() {
        if (!inflated) {
            return View.GONE;
        } else {
            return inflate().getVisibility();
        }
    }

    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        viewStub.setOnInflateListener(listener);
    }

    public boolean isInflated() {
        return inflated;
    }
}
