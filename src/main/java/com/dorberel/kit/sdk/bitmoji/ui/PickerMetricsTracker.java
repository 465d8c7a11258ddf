/*
 * Pairs open and close events for the sticker picker and pushes each one to the event queue as a
 * ServerEvent. The tracking flag allows at most one open event before each close. Example: start,
 * start, stop, stop pushes exactly one open event and one close event.
 */
package com.dorberel.kit.sdk.bitmoji.ui;

import com.dorberel.kit.sdk.common.events.EventQueue;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitStickerPickerView;
import com.dorberel.kit.sdk.core.metrics.model.ServerEvent;
import com.dorberel.kit.sdk.j.analytics.BitmojiMetricsEvents;

import java.util.Date;

/**
 * Tracks opening and closing of the sticker picker, logging one open event and one close event
 * per tracking period.
 */
public final class PickerMetricsTracker {

    private final BitmojiMetricsEvents eventFactory;
    private final EventQueue<ServerEvent> eventLogger;
    private boolean tracking = false;

    PickerMetricsTracker(BitmojiMetricsEvents eventFactory, EventQueue<ServerEvent> eventLogger) {
        this.eventFactory = eventFactory;
        this.eventLogger = eventLogger;
    }

    public void stopTracking() {
        if (!tracking) {
            return;
        }

        // The close event is stamped with the current time.
        ServerEvent closeEvent = eventFactory.createCloseEvent(new Date());
        eventLogger.push(closeEvent);

        tracking = false;
    }

    public void startTracking(BitmojiKitStickerPickerView view, String searchQuery) {
        // An UNKNOWN view never starts tracking, so no open event is logged until a known view is
        // reported.
        if (view == BitmojiKitStickerPickerView.UNKNOWN_BITMOJI_KIT_PICKER_VIEW || tracking) {
            return;
        }

        ServerEvent openEvent = eventFactory.createOpenEvent(view, searchQuery);
        eventLogger.push(openEvent);

        tracking = true;
    }

    public boolean isTracking() {
        return tracking;
    }
}
