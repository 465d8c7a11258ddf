/*
 * Counts login events by pushing a count of one per call onto an OpMetric queue, under a prefixed
 * name.
 */
package com.dorberel.kit.sdk.login;

import com.dorberel.kit.sdk.core.metrics.model.OpMetric;
import com.dorberel.kit.sdk.common.metrics.EventQueue;
import com.dorberel.kit.sdk.common.metrics.MetricEvents;

public final class LoginMetricsReporter {
    /**
     * Dots become underscores, so the prefix is 1_6_8.
     */
    private static final String metricPrefix = "1.6.8".replace('.', '_');

    private final EventQueue<OpMetric> metrics;

    public LoginMetricsReporter(EventQueue<OpMetric> metrics) {
        this.metrics = metrics;
    }

    private static String prefixedEventName(String eventName) {
        // For eventName "tap" this yields 1_6_8:login:tap.
        return String.format("%s:login:%s", metricPrefix, eventName);
    }

    public final synchronized void recordLoginEvent(String eventName) {
        metrics.push(MetricEvents.createCount(prefixedEventName(eventName), 1L));
    }
}
