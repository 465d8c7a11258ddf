/*
 * Builds BitmojiMetricsEvents objects for dependency injection from providers of the client
 * config, session tracker and picker settings. The private constructor only stores the providers,
 * so create is the way to get a factory. The providers are resolved only when get is called.
 */
package com.dorberel.kit.sdk.j.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dorberel.kit.sdk.bitmoji.ui.PickerSettings;
import com.dorberel.kit.sdk.corekit.metrics.base.ClientConfig;

public final class BitmojiMetricsEventsFactory implements Factory<BitmojiMetricsEvents> {
    private final Provider<ClientConfig> clientConfig;
    private final Provider<SessionTracker> sessionTracker;
    private final Provider<PickerSettings> pickerSettings;

    private BitmojiMetricsEventsFactory(
            final Provider<ClientConfig> clientConfig,
            final Provider<SessionTracker> sessionTracker,
            final Provider<PickerSettings> pickerSettings
    ) {
        this.clientConfig = clientConfig;
        this.sessionTracker = sessionTracker;
        this.pickerSettings = pickerSettings;
    }

    public static Factory<BitmojiMetricsEvents> create(
            final Provider<ClientConfig> clientConfig,
            final Provider<SessionTracker> sessionTracker,
            final Provider<PickerSettings> pickerSettings
    ) {
        return new BitmojiMetricsEventsFactory(clientConfig, sessionTracker, pickerSettings);
    }

    @Override
    public final BitmojiMetricsEvents get() {
        // Each call resolves all three providers at that moment and builds a new
        // BitmojiMetricsEvents. Whether two results share one session tracker depends on what the
        // provider returns.
        return new BitmojiMetricsEvents(clientConfig.get(), sessionTracker.get(), pickerSettings.get());
    }
}
