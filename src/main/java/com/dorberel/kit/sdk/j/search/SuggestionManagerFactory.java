/*
 * Builds SuggestionManager objects for dependency injection from providers of the search API and
 * suggestion storage. create wraps the two providers in a new factory, and get resolves both of
 * them.
 */
package com.dorberel.kit.sdk.j.search;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dorberel.kit.sdk.bitmojikit.api.SearchApi;
import com.dorberel.kit.sdk.bitmojikit.storage.SearchStorage;

public final class SuggestionManagerFactory implements Factory<SuggestionManager> {
    private final Provider<SearchApi> searchApi;
    private final Provider<SearchStorage> searchStorage;

    private SuggestionManagerFactory(final Provider<SearchApi> searchApi, final Provider<SearchStorage> searchStorage) {
        this.searchApi = searchApi;
        this.searchStorage = searchStorage;
    }

    public static Factory<SuggestionManager> create(final Provider<SearchApi> searchApi, final Provider<SearchStorage> searchStorage) {
        return new SuggestionManagerFactory(searchApi, searchStorage);
    }

    @Override
    public final SuggestionManager get() {
        // Each call builds a new manager with its own listener set and no pending request.
        return new SuggestionManager(searchApi.get(), searchStorage.get());
    }
}
