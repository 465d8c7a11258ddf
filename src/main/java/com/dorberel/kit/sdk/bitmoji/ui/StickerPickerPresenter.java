/*
 * Tracks which picker pane is visible and turns pane changes and session ends into metrics. attach
 * starts both load throttles, pushes an init event and subscribes to session callbacks.
 * showWithModel then binds each pane, reports its view and swaps the visible pane. A reported view
 * stops the perceived throttle and starts open tracking with the current searchQuery. A session
 * end records a failure if nothing stopped the perceived throttle, then closes tracking and
 * flushes counters.
 */
package com.dorberel.kit.sdk.bitmoji.ui;

import com.dorberel.kit.sdk.bitmoji.ui.picker.BoundPickerView;
import com.dorberel.kit.sdk.common.events.EventQueue;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitStickerPickerView;
import com.dorberel.kit.sdk.core.metrics.model.ServerEvent;
import com.dorberel.kit.sdk.j.analytics.BitmojiMetricsEvents;
import com.dorberel.kit.sdk.j.analytics.SessionTracker;
import com.dorberel.kit.sdk.internal.metrics.operational.AnalyticsTracker;
import com.dorberel.kit.sdk.internal.metrics.operational.LoadingThrottle;

public final class StickerPickerPresenter implements SessionTracker.SessionListener {

    private BoundPickerView currentPane;

    private String searchQuery = null;

    private final PickerMetricsTracker openTracker;
    private final SessionTracker sessionManager;
    private final AnalyticsTracker metricsLogger;
    private final BitmojiMetricsEvents configProvider;
    private final EventQueue<ServerEvent> eventLogger;
    private final LoadingThrottle pendingTracker;
    private final LoadingThrottle perceivedTracker;

    StickerPickerPresenter(PickerMetricsTracker openTracker,
                           SessionTracker sessionManager,
                           AnalyticsTracker metricsLogger,
                           BitmojiMetricsEvents configProvider,
                           EventQueue<ServerEvent> eventLogger,
                           LoadingThrottle pendingTracker,
                           LoadingThrottle perceivedTracker) {
        this.openTracker = openTracker;
        this.sessionManager = sessionManager;
        this.metricsLogger = metricsLogger;
        this.configProvider = configProvider;
        this.eventLogger = eventLogger;
        this.pendingTracker = pendingTracker;
        this.perceivedTracker = perceivedTracker;
    }

    public void attach() {
        perceivedTracker.start();
        pendingTracker.start();

        ServerEvent initEvent = configProvider.createInitEvent();
        eventLogger.push(initEvent);

        sessionManager.addListener(this);
    }

    @SuppressWarnings("unchecked")
    public void show(BoundPickerView<Void> pane) {
        showWithModel(pane, null);
    }

    @SuppressWarnings("unchecked")
    public <ViewModel> void showWithModel(BoundPickerView<ViewModel> pane, ViewModel model) {
        pane.bind(model);
        // This report runs before currentPane is updated, so getCurrentView inside
        // shouldReportOpen still returns the previous pane. It also runs when the same pane is
        // shown again, and the open tracker ignores that repeat.
        onViewChanged(pane.getStickerPickerView());

        if (currentPane == pane) {
            // If we are trying to show the pane that is already being shown,
            // there is no need to show again.
            return;
        }

        if (currentPane != null) {
            currentPane.hide();
        }

        currentPane = pane;
    }

    @Override
    public void onSessionStarted() {}

    @Override
    public void onSessionEnded() {
        // If it is still running here, no view was reported during the session to stop it, and
        // that counts as a perceived open failure.
        if (perceivedTracker.isRunning()) {
            metricsLogger.incrementCounter("perceived:open:failure", 1L);
        }

        perceivedTracker.cancel();
        openTracker.stopTracking();
        metricsLogger.flush();
    }

    public void onViewChanged(BitmojiKitStickerPickerView view) {
        if (sessionManager.hasActiveSession()) {
            reportOpen(view);
        }

        // Reaching any view other than the sticker picker abandons the pending measurement.
        if (pendingTracker.isRunning() && view != BitmojiKitStickerPickerView.STICKER_PICKER) {
            pendingTracker.cancel();
        }
    }

    private void reportOpen(BitmojiKitStickerPickerView view) {
        if (perceivedTracker.isRunning()) {
            perceivedTracker.stop();
        }

        if (shouldReportOpen(view)) {
            metricsLogger.incrementCounter("picker:open", 1L);
        }

        openTracker.startTracking(view, searchQuery);
    }

    private boolean shouldReportOpen(BitmojiKitStickerPickerView view) {
        BitmojiKitStickerPickerView stickerPickerView = BitmojiKitStickerPickerView.STICKER_PICKER;
        // Example: tracking already started from another pane and the sticker picker is now shown.
        // The previous pane is not STICKER_PICKER, so the counter rises. Showing the sticker
        // picker again while it is current and tracked adds nothing.
        return view == stickerPickerView
                && (!openTracker.isTracking() || getCurrentView() != stickerPickerView);
    }

    public void setSearchQuery(String query) {
        searchQuery = query;
    }

    public BitmojiKitStickerPickerView getCurrentView() {
        // With no pane shown yet the view is UNKNOWN, which startTracking ignores.
        if (currentPane == null) {
            return BitmojiKitStickerPickerView.UNKNOWN_BITMOJI_KIT_PICKER_VIEW;
        }
        return currentPane.getStickerPickerView();
    }
}
