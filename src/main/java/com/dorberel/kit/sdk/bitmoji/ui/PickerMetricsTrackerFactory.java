/*
 * Builds PickerMetricsTracker instances for the dependency graph. The private constructor leaves
 * create as the only way to make this factory.
 */
package com.dorberel.kit.sdk.bitmoji.ui;

import com.dorberel.kit.sdk.common.events.EventQueue;
import com.dorberel.kit.sdk.core.metrics.model.ServerEvent;
import com.dorberel.kit.sdk.j.analytics.BitmojiMetricsEvents;

import dependency.internal.Factory;
import inject.api.Provider;

public final class PickerMetricsTrackerFactory implements Factory<PickerMetricsTracker> {

    /**
     * Providers are kept rather than values, so nothing is resolved until get is called.
     */
    private final Provider<BitmojiMetricsEvents> eventsProvider;
    private final Provider<EventQueue<ServerEvent>> queueProvider;

    private PickerMetricsTrackerFactory(Provider<BitmojiMetricsEvents> eventsProvider, Provider<EventQueue<ServerEvent>> queueProvider) {
        this.eventsProvider = eventsProvider;
        this.queueProvider = queueProvider;
    }

    public static Factory<PickerMetricsTracker> create(Provider<BitmojiMetricsEvents> eventsProvider,
                                                       Provider<EventQueue<ServerEvent>> queueProvider) {
        return new PickerMetricsTrackerFactory(eventsProvider, queueProvider);
    }

    /**
     * Resolves both providers on every call and returns a new tracker each time. Two calls
     * therefore give trackers with separate tracking flags, and neither suppresses the other's
     * events.
     */
    @Override
    public PickerMetricsTracker get() {
        return new PickerMetricsTracker(
                eventsProvider.get(),
                queueProvider.get()
        );
    }
}
