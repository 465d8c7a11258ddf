package com.dorberel.kit.sdk.bitmoji.ui.animation;

import android.os.Handler;
import android.view.View;

/**
 * Polls the visibility of a {@code View} and notifies the listener
 * when the visibility of the target view has changed.
 */
public final class ViewVisibilityMonitor {

    /**
     * Callback to receive callback on the view visibility change.
     */
    public interface Listener {
        /**
         * Invoked when the visibility of the view changed
         */
        void onVisibilityChanged(View view);
    }

    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // After stop() clears the view, the next poll returns without reposting, which is what
            // ends the polling loop.
            if (view == null) {
                return;
            }

            final boolean stillShowing = view.isShown();
            // The listener fires only on a change of isShown(), so a view that stays visible or
            // hidden is reported once at most.
            if (stillShowing != wasShown) {
                listener.onVisibilityChanged(view);
            }
            wasShown = stillShowing;
            // Reposts itself every 500 ms on the handler's thread until the view is cleared.
            handler.postDelayed(pollRunnable, 500);
        }
    };

    private final Handler handler;
    private final Listener listener;

    private View view;
    private boolean wasShown;

    ViewVisibilityMonitor(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    /**
     * Stops polling the visibility by dropping the reference to the view.
     */
    public void stop() {
        view = null;
    }

    public void start(View view) {
        this.view = view;
        // Records the starting visibility so the first poll reports only a real change. Calling
        // start twice posts a second loop on the same runnable.
        this.wasShown = view.isShown();
        handler.post(pollRunnable);
    }
}
