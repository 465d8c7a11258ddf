package com.dorberel.kit.sdk.j.analytics;

import android.graphics.drawable.Drawable;

import com.dorberel.kit.sdk.core.metrics.model.ServerEvent;
import com.dorberel.kit.sdk.di.BitmojiIconLoader;
import com.dorberel.kit.sdk.bitmojikit.share.ShareRequest;
import com.dorberel.kit.sdk.bitmojikit.metrics.tracking.AnalyticsTracker;
import com.dorberel.kit.sdk.corekit.metrics.EventQueue;

/**
 * Provides a method of reporting a share and a search using a {@link EventQueue}.
 */
public final class ShareEventReporter {
    private final EventQueue<ServerEvent> eventQueue;
    private final BitmojiMetricsEvents eventFactory;
    private final SearchTermTracker searchTermStore;
    private final AnalyticsTracker analytics;
    private final BitmojiIconLoader iconLoader;

    public ShareEventReporter(
            final EventQueue<ServerEvent> eventQueue,
            final BitmojiMetricsEvents eventFactory,
            final SearchTermTracker searchTermStore,
            final AnalyticsTracker analytics,
            final BitmojiIconLoader iconLoader
    ) {
        this.eventQueue = eventQueue;
        this.eventFactory = eventFactory;
        this.searchTermStore = searchTermStore;
        this.analytics = analytics;
        this.iconLoader = iconLoader;
    }

    /**
     * Reports a share request with a {@link EventQueue}.
     *
     * @param sticker the bitmoji being shared represented as a {@link Drawable}.
     * @param shareRequest the {@link ShareRequest} that was passed in from the client.
     * @param searchSource the source used to find {@code stickerId}.
     * @param searchValue the search value to record, or {@code null} if there is none.
     */
    public void reportShare(
            final String stickerId,
            final ShareRequest shareRequest,
            final Drawable sticker,
            final SearchSource searchSource,
            final String searchValue) {

        // The term passes through the tracker's duplicate and seed filters, so it may not be
        // recorded.
        if (searchValue != null) {
            this.searchTermStore.addTerm(searchSource, searchValue);
        }

        // Pending search terms are flushed ahead of the share event, so the queue sees the
        // searches before the share they led to.
        if (!this.searchTermStore.hasNoTerms()) {
            eventQueue.push(eventFactory.createSearchEvent(this.searchTermStore.drainTerms()));
        }

        // The share event uses the id from the request, while the icon cache below is keyed by the
        // stickerId argument.
        eventQueue.push(eventFactory.createShareEvent(shareRequest.getStickerId(), searchSource));
        analytics.addCount("picker:share", 1L);

        iconLoader.putIcon(stickerId, sticker);
    }
}
