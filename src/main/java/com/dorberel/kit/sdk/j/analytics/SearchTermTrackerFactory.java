/*
 * Supplies SearchTermTracker objects for dependency injection through one shared factory instance
 * that holds no state.
 */
package com.dorberel.kit.sdk.j.analytics;

import dagger.internal.Factory;

public final class SearchTermTrackerFactory implements Factory<SearchTermTracker> {
    private static final SearchTermTrackerFactory instance = new SearchTermTrackerFactory();

    public static Factory<SearchTermTracker> create() {
        return instance;
    }

    @Override
    public final SearchTermTracker get() {
        // Every call returns a new tracker with an empty term list.
        return new SearchTermTracker();
    }
}
