/*
 * Builds a SearchPresenter on each get() call from seventeen held sources, one for each
 * constructor argument. Every get() calls get() once on each source and passes the results
 * straight to a new SearchPresenter, so nothing is cached here and each presenter receives
 * whatever the sources return at that moment. The constructor is private, so create is the public
 * entry. The three argument lists in create, the constructor and get share one fixed order.
 */
package com.dorberel.kit.sdk.bitmoji.ui.picker;

import android.content.Context;

import com.dorberel.kit.sdk.bitmoji.ui.PickerSettings;
import com.dorberel.kit.sdk.bitmoji.ui.sticker.StickerGridAdapter;
import com.dorberel.kit.sdk.bitmoji.ui.view.LazyViewStub;
import com.dorberel.kit.sdk.common.account.AccountStore;
import com.dorberel.kit.sdk.common.events.EventQueue;
import com.dorberel.kit.sdk.core.metrics.model.ServerEvent;
import com.dorberel.kit.sdk.di.Logger;
import com.dorberel.kit.sdk.di.Preferences;
import com.dorberel.kit.sdk.internal.analytics.Analytics;
import com.dorberel.kit.sdk.j.analytics.BitmojiMetricsEvents;
import com.dorberel.kit.sdk.j.analytics.SearchTermTracker;
import com.dorberel.kit.sdk.j.analytics.SessionTracker;
import com.dorberel.kit.sdk.internal.metrics.perf.LoadingThrottle;
import com.dorberel.kit.sdk.internal.resources.ResourceLoader;
import com.dorberel.kit.sdk.j.search.SuggestionManager;

public final class SearchPresenterFactory implements i.b.c<SearchPresenter> {
    /**
     * Each field holds the source for one SearchPresenter constructor argument, listed in that
     * constructor's order.
     */
    private final k.a.a<Context> contextProvider;
    private final k.a.a<PickerSettings> pickerSettingsProvider;
    private final k.a.a<SessionTracker> sessionTrackerProvider;
    private final k.a.a<LazyViewStub> pickerViewProvider;
    private final k.a.a<Analytics> analyticsProvider;
    private final k.a.a<StickerGridAdapter> stickerGridAdapterProvider;
    private final k.a.a<ResourceLoader> resourceLoaderProvider;
    private final k.a.a<TagPanel> tagPanelProvider;
    private final k.a.a<RecyclerAttacher> recyclerAttacherProvider;
    private final k.a.a<SuggestionManager> suggestionManagerProvider;
    private final k.a.a<BitmojiMetricsEvents> metricsEventsProvider;
    private final k.a.a<EventQueue<ServerEvent>> eventSinkProvider;
    private final k.a.a<LoadingThrottle> loadingThrottleProvider;
    /**
     * Holds the SearchTermTracker source; it is passed fourteenth, between the loading throttle
     * and the account store.
     */
    private final k.a.a<SearchTermTracker> searchPresenterProvider;
    private final k.a.a<AccountStore> eventHandlerProvider;
    private final k.a.a<Logger> loggerProvider;
    private final k.a.a<Preferences> preferencesProvider;

    /**
     * Only stores the sources; no get() runs here, so nothing is built until the factory's own
     * get() is called.
     */
    private SearchPresenterFactory(
            k.a.a<Context> contextProvider, k.a.a<PickerSettings> pickerSettingsProvider,
            k.a.a<SessionTracker> sessionTrackerProvider, k.a.a<LazyViewStub> pickerViewProvider,
            k.a.a<Analytics> analyticsProvider, k.a.a<StickerGridAdapter> stickerGridAdapterProvider,
            k.a.a<ResourceLoader> resourceLoaderProvider, k.a.a<TagPanel> tagPanelProvider,
            k.a.a<RecyclerAttacher> recyclerAttacherProvider, k.a.a<SuggestionManager> suggestionManagerProvider,
            k.a.a<BitmojiMetricsEvents> metricsEventsProvider, k.a.a<EventQueue<ServerEvent>> eventSinkProvider,
            k.a.a<LoadingThrottle> loadingThrottleProvider, k.a.a<SearchTermTracker> searchPresenterProvider,
            k.a.a<AccountStore> eventHandlerProvider, k.a.a<Logger> loggerProvider,
            k.a.a<Preferences> preferencesProvider
    ) {
        // Plain assignments in declaration order. No source is checked here, so a null one fails
        // only when get() reaches it.
        this.contextProvider = contextProvider;
        this.pickerSettingsProvider = pickerSettingsProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
        this.pickerViewProvider = pickerViewProvider;
        this.analyticsProvider = analyticsProvider;
        this.stickerGridAdapterProvider = stickerGridAdapterProvider;
        this.resourceLoaderProvider = resourceLoaderProvider;
        this.tagPanelProvider = tagPanelProvider;
        this.recyclerAttacherProvider = recyclerAttacherProvider;
        this.suggestionManagerProvider = suggestionManagerProvider;
        this.metricsEventsProvider = metricsEventsProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.loadingThrottleProvider = loadingThrottleProvider;
        this.searchPresenterProvider = searchPresenterProvider;
        this.eventHandlerProvider = eventHandlerProvider;
        this.loggerProvider = loggerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Argument order matches the private constructor. Because every parameter carries a distinct
     * type argument, swapping two of them fails to compile instead of wiring the wrong object.
     */
    public static i.b.c<SearchPresenter> create(
            k.a.a<Context> contextProvider, k.a.a<PickerSettings> pickerSettingsProvider,
            k.a.a<SessionTracker> sessionTrackerProvider, k.a.a<LazyViewStub> pickerViewProvider,
            k.a.a<Analytics> analyticsProvider, k.a.a<StickerGridAdapter> stickerGridAdapterProvider,
            k.a.a<ResourceLoader> resourceLoaderProvider, k.a.a<TagPanel> tagPanelProvider,
            k.a.a<RecyclerAttacher> recyclerAttacherProvider, k.a.a<SuggestionManager> suggestionManagerProvider,
            k.a.a<BitmojiMetricsEvents> metricsEventsProvider, k.a.a<EventQueue<ServerEvent>> eventSinkProvider,
            k.a.a<LoadingThrottle> loadingThrottleProvider, k.a.a<SearchTermTracker> searchPresenterProvider,
            k.a.a<AccountStore> eventHandlerProvider, k.a.a<Logger> loggerProvider,
            k.a.a<Preferences> preferencesProvider
            ) {
        // Wraps the sources without creating anything; the returned object's get() is what builds
        // presenters.
        return new SearchPresenterFactory(
                contextProvider, pickerSettingsProvider, sessionTrackerProvider, pickerViewProvider,
                analyticsProvider, stickerGridAdapterProvider, resourceLoaderProvider, tagPanelProvider,
                recyclerAttacherProvider, suggestionManagerProvider, metricsEventsProvider, eventSinkProvider,
                loadingThrottleProvider, searchPresenterProvider, eventHandlerProvider, loggerProvider,
                preferencesProvider
        );
    }

    @Override
    public final SearchPresenter get() {
        // Builds a new presenter per call. Java evaluates the arguments left to right, so if any
        // source's get() throws, the ones before it have already run and no presenter is returned.
        return new SearchPresenter(
                contextProvider.get(), pickerSettingsProvider.get(), sessionTrackerProvider.get(),
                pickerViewProvider.get(), analyticsProvider.get(), stickerGridAdapterProvider.get(), resourceLoaderProvider.get(),
                tagPanelProvider.get(), recyclerAttacherProvider.get(), suggestionManagerProvider.get(),
                metricsEventsProvider.get(), eventSinkProvider.get(), loadingThrottleProvider.get(),
                searchPresenterProvider.get(), eventHandlerProvider.get(), loggerProvider.get(),
                preferencesProvider.get()

        );
    }
}
