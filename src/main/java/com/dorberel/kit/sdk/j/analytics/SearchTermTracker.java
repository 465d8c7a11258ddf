package com.dorberel.kit.sdk.j.analytics;

import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitSearchTerm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Keeps track of search terms entered with a source, and the last term tracked.
 */
public final class SearchTermTracker {
    private List<BitmojiKitSearchTerm> terms = new ArrayList<>();
    private BitmojiKitSearchTerm lastTerm = null;

    SearchTermTracker() {
    }

    /**
     * Returns a {@link List} of {@link BitmojiKitSearchTerm}s that have been added to this stack.
     * Items are only added if zero of the following conditions are met:
     * - The submitted term is the same as the most recent item the QueryTracker has received
     * - The source being submitted is {@link SearchSource#SEED_SEARCH}
     * Subsequent calls to this method will return an empty {@link List}.
     */
    public final List<BitmojiKitSearchTerm> drainTerms() {
        // Hands over the current list itself and starts a new one, so the caller owns what it gets
        // back.
        final List<BitmojiKitSearchTerm> bitmojiKitSearchTerms = this.terms;
        this.terms = new ArrayList<>();
        return bitmojiKitSearchTerms;
    }

    public final void addTerm(final SearchSource searchSource, final String term) {
        final BitmojiKitSearchTerm newTerm = new BitmojiKitSearchTerm.Builder()
                .category(searchSource.getSearchCategory())
                .value(term)
                .build();

        // Only consecutive duplicates are dropped; an equal term that came before a different one
        // is kept. lastTerm survives draining, so a repeat right after a drain is still dropped.
        if (newTerm.equals(lastTerm)) {
            return;
        }

        // Seed searches are never recorded and do not update lastTerm.
        if (Objects.equals(searchSource, SearchSource.SEED_SEARCH)) {
            return;
        }

        this.terms.add(newTerm);
        lastTerm = newTerm;
    }

    /**
     * @return true if the {@link SearchTermTracker} stack currently holds no terms.
     */
    public final boolean hasNoTerms() {
        return terms.isEmpty();

    }
}
