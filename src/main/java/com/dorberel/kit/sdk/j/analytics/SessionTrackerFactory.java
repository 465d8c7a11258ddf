/*
 * Supplies SessionTracker objects for dependency injection through one static factory instance
 * that create returns.
 */
package com.dorberel.kit.sdk.j.analytics;

import dagger.internal.Factory;

public final class SessionTrackerFactory implements Factory<SessionTracker> {
    private static final SessionTrackerFactory instance = new SessionTrackerFactory();

    public static Factory<SessionTracker> create() {
        return instance;
    }

    @Override
    public final SessionTracker get() {
        // Each call returns a separate tracker with no active session.
        return new SessionTracker();
    }
}
