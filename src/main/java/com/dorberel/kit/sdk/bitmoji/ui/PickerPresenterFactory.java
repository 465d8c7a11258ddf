/*
 * Builds a StickerPickerPresenter only through the static create method, which passes its seven
 * arguments on in the same order; the instance get always throws UnsupportedOperationException.
 */
package com.dorberel.kit.sdk.bitmoji.ui;

import com.dorberel.kit.sdk.common.events.EventQueue;
import com.dorberel.kit.sdk.core.metrics.model.ServerEvent;
import com.dorberel.kit.sdk.j.analytics.BitmojiMetricsEvents;
import com.dorberel.kit.sdk.j.analytics.SessionTracker;
import com.dorberel.kit.sdk.internal.metrics.operational.AnalyticsTracker;
import com.dorberel.kit.sdk.internal.metrics.operational.LoadingThrottle;

import dependency.internal.Factory;

public final class PickerPresenterFactory implements Factory<StickerPickerPresenter> {

    /**
     * The two LoadingThrottle arguments depend on position. The first becomes the pending
     * throttle, cancelled on leaving the sticker picker. The second becomes the perceived one,
     * whose running state counts a failure at session end. Swapping them swaps those roles.
     */
    public static StickerPickerPresenter create(
            PickerMetricsTracker openTracker,
            SessionTracker sessionManager,
            AnalyticsTracker metricsLogger,
            BitmojiMetricsEvents configProvider,
            EventQueue<ServerEvent> eventLogger,
            LoadingThrottle pendingTracker,
            LoadingThrottle perceivedTracker) {
        return new StickerPickerPresenter(
                openTracker, sessionManager, metricsLogger, configProvider, eventLogger,
                pendingTracker, perceivedTracker
        );
    }

    @Override
    public StickerPickerPresenter get() {
        // Presenters are only built through the static create method.
        throw new UnsupportedOperationException();
    }
}
