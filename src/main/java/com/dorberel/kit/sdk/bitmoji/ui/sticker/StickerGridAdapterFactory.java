/*
 * Dagger factory that builds a new StickerGridAdapter on every get call, resolving each of its
 * five providers at that moment. Instances come only from the static create method, since the
 * constructor is private.
 */
package com.dorberel.kit.sdk.bitmoji.ui.sticker;

import com.dorberel.kit.sdk.j.analytics.ShareEventReporter;
import com.dorberel.kit.sdk.di.metrics.throttle.LoadingThrottle;
import com.dorberel.kit.sdk.j.search.SuggestionManager;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickerGridAdapterFactory implements Factory<StickerGridAdapter> {
    /**
     * Field names do not match their types: this one supplies the ShareEventReporter and the next
     * one the SuggestionManager. The constructor arguments follow type order.
     */
    private final Provider<ShareEventReporter> sessionStateProvider;
    private final Provider<SuggestionManager> analyticsProvider;
    /**
     * Both throttles share one type, so order is the only link to their roles. The primary
     * provider becomes the adapter's click throttle and the secondary its view throttle; swapping
     * them compiles but swaps the roles.
     */
    private final Provider<LoadingThrottle> primaryThrottleProvider;
    private final Provider<LoadingThrottle> secondaryThrottleProvider;
    private final Provider<Picasso> picassoProvider;

    private StickerGridAdapterFactory(
            Provider<ShareEventReporter> sessionStateProvider,
            Provider<SuggestionManager> analyticsProvider,
            Provider<LoadingThrottle> primaryThrottleProvider,
            Provider<LoadingThrottle> secondaryThrottleProvider,
            Provider<Picasso> picassoProvider
    ) {
        this.sessionStateProvider = sessionStateProvider;
        this.analyticsProvider = analyticsProvider;
        this.primaryThrottleProvider = primaryThrottleProvider;
        this.secondaryThrottleProvider = secondaryThrottleProvider;
        this.picassoProvider = picassoProvider;
    }

    @Override
    public StickerGridAdapter get() {
        return new StickerGridAdapter(
                sessionStateProvider.get(),
                analyticsProvider.get(),
                primaryThrottleProvider.get(),
                secondaryThrottleProvider.get(),
                picassoProvider.get());
    }

    public static Factory<StickerGridAdapter> create(
            Provider<ShareEventReporter> sessionManagerProvider,
            Provider<SuggestionManager> analyticsProvider,
            Provider<LoadingThrottle> primaryThrottleProvider,
            Provider<LoadingThrottle> secondaryThrottleProvider,
            Provider<Picasso> picassoProvider
    ) {
        return new StickerGridAdapterFactory(
            sessionManagerProvider,
            analyticsProvider,
            primaryThrottleProvider,
            secondaryThrottleProvider,
            picassoProvider);
    }
}
