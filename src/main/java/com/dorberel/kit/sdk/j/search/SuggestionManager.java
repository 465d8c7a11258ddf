package com.dorberel.kit.sdk.j.search;

import android.text.TextUtils;

import com.dorberel.kit.sdk.bitmojikit.api.SearchApi;
import com.dorberel.kit.sdk.bitmojikit.api.ResponseCallback;
import com.dorberel.kit.sdk.bitmojikit.storage.SearchStorage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Provides a method of retrieving and listening for autocomplete suggestions.
 */
public final class SuggestionManager {
    /**
     * Weak keys mean a listener that nobody else references is dropped without a matching remove
     * call; the values are unused.
     */
    private final WeakHashMap<Listener, Void> listeners = new WeakHashMap<>();
    private final SearchApi searchApi;
    private final SearchStorage searchStorage;
    private String currentQuery;
    /**
     * Only the most recent request is tracked, so fetching again marks the previous one through
     * pending.a() and its result is not dispatched.
     */
    private f.h.h.b pendingRequest;

    SuggestionManager(final SearchApi searchApi, final SearchStorage searchStorage) {
        this.searchApi = searchApi;
        this.searchStorage = searchStorage;
    }

    /**
     * The best suggestion is the stored one for query; if that is empty, the first non-empty
     * stored one for another query takes its place. For example, with queries [a, b, c], nothing
     * stored for a, and "x" and "y" stored for b and c, the best is "x" and the others are [y].
     */
    private void prepareSuggestions(final String query, final List<String> queries) {
        final List<String> others;
        // Sized to the query count less one, since the query itself is never added; an empty list
        // would give a capacity of -1 and throw.
        others = new ArrayList<>(queries.size() - 1);

        String suggestion = searchStorage.getSuggestion(query);
        for (final String secondaryQuery : queries) {
            final String data = searchStorage.getSuggestion(secondaryQuery);
            // Entries equal to the primary query are skipped, and so are those with no stored
            // suggestion, so duplicates of query never reach others.
            if (TextUtils.isEmpty(data) || TextUtils.equals(query, secondaryQuery)) {
                continue;
            }

            if (TextUtils.isEmpty(suggestion)) {
                suggestion = data;
                continue;
            }

            others.add(data);
        }

        dispatchSuggestions(suggestion, others);
    }

    /**
     * This also replaces currentQuery, so a null best suggestion makes hasQuery() false.
     */
    private void dispatchSuggestions(final String bestSuggestion, final List<String> otherSuggestions) {
        currentQuery = bestSuggestion;
        // A copy is iterated so a listener can register another listener during the callback
        // without breaking the loop.
        for (final Listener listener : new HashSet<>(listeners.keySet())) {
            listener.onSuggestionsUpdated(bestSuggestion, otherSuggestions);
        }
    }

    /**
     * Adds a listener to the set of SuggestionListeners that will be dispatched whenever a new
     * set of suggestions are available.
     */
    public final void addListener(final Listener listener) {
        listeners.put(listener, null);
    }

    /**
     * Fetches the suggestions for the query at index which can be used by the rest of the UI.
     *
     * @param queries The queries to fetch suggestions for.
     * @param index The index of the query to fetch suggestions for.
     * @param persist If suggestions should be fetched even when all the queries are already stored.
     */
    public final void fetchSuggestions(final List<String> queries, final int index, final boolean persist) {
        // index must lie within queries, or get throws before any state changes.
        final String query = queries.get(index);

        final f.h.h.b pending = pendingRequest;
        if (pending != null) {
            pending.a();
        }

        // When a stored suggestion exists, it is shown at once and the network call may still
        // refresh it; otherwise listeners are cleared with an empty result.
        if (searchStorage.hasSuggestion(query)) {
            prepareSuggestions(query, queries);
            // Unless persist is set, the network is skipped only when every query already has a
            // stored suggestion.
            if (!persist) {
                boolean refresh = true;
                for (final String secondaryQuery : queries) {
                    if (!searchStorage.hasSuggestion(secondaryQuery)) {
                        refresh = false;
                        break;
                    }
                }

                if (refresh) {
                    return;
                }
            }
        } else {
            dispatchSuggestions(null, new ArrayList<String>());
        }

        final f.h.h.b request = pendingRequest = new f.h.h.b();

        // Results are stored even when a newer request has replaced this one; only the dispatch is
        // skipped for stale requests.
        searchApi.getSuggestions(queries, new ResponseCallback<Map<String, List<String>>>() {
            @Override
            public void onSuccess(final Map<String, List<String>> result) {
                // A null result leaves both storage and listeners untouched.
                if (result == null) {
                    return;
                }

                searchStorage.putSuggestions(result);
                if (!request.b()) {
                    prepareSuggestions(query, queries);
                }
            }

            // Failures are ignored, so listeners keep whatever was last dispatched.
            @Override
            public void onFailure(final boolean useCache, final int responseCode) {
            }
        });
    }

    public final boolean hasQuery() {
        return !TextUtils.isEmpty(currentQuery);
    }

    public final String getQuery() {
        return currentQuery;
    }

    /**
     * Listener interface for the SuggestionManager.
     */
    public interface Listener {
        /**
         * Called when a new suggestion is available and all listeners will receive this update.
         *
         * @param bestSuggestion The best suggestion for the given term.
         * @param otherSuggestions Any additional suggestions for the given term.
         */
        void onSuggestionsUpdated(final String bestSuggestion, final List<String> otherSuggestions);
    }
}
