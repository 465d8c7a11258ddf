/*
 * Dagger factory that builds a LoginMetricsReporter around the OpMetric queue its provider
 * returns.
 */
package com.dorberel.kit.sdk.login;

import com.dorberel.kit.sdk.core.metrics.model.OpMetric;
import com.dorberel.kit.sdk.common.metrics.EventQueue;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginMetricsReporterFactory implements Factory<LoginMetricsReporter> {
    private final Provider<EventQueue<OpMetric>> metricsProvider;

    private LoginMetricsReporterFactory(Provider<EventQueue<OpMetric>> metricsProvider) {
        this.metricsProvider = metricsProvider;
    }

    public static Factory<LoginMetricsReporter> create(Provider<EventQueue<OpMetric>> metricsProvider) {
        return new LoginMetricsReporterFactory(metricsProvider);
    }

    @Override
    public LoginMetricsReporter get() {
        // Nothing is cached: each get resolves the queue anew and returns a distinct reporter,
        // whichever dependent factory in DaggerLoginComponent asks.
        return new LoginMetricsReporter(this.metricsProvider.get());
    }
}
