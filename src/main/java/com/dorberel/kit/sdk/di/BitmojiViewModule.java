/*
 * Supplies the fragment-level pieces of the picker's dependency graph from the settings, fragment,
 * logger, preferences, icon loader and root view it is given at construction. Accessors return
 * these unchanged. createPresenter adds the stored loader to the caller's queue and trackers.
 * createTabConfig reads a tab list from the theme style named in the settings. The stub methods
 * look up placeholders under the root view each time they are called.
 */
package com.dorberel.kit.sdk.di;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;

import com.dorberel.kit.sdk.bitmoji.ui.BitmojiFragment;
import com.dorberel.kit.sdk.bitmoji.ui.PickerSettings;
import com.dorberel.kit.sdk.bitmoji.ui.view.LazyViewStub;
import com.dorberel.kit.sdk.bitmoji.ui.animation.ViewVisibilityMonitor;
import com.dorberel.kit.sdk.common.events.EventQueue;
import com.dorberel.kit.sdk.core.metrics.model.ServerEvent;
import com.dorberel.kit.sdk.j.analytics.BitmojiMetricsEvents;
import com.dorberel.kit.sdk.j.analytics.SearchTermTracker;
import com.dorberel.kit.sdk.j.analytics.ShareEventReporter;
import com.dorberel.kit.sdk.di.metrics.throttle.AnalyticsTracker;
import com.dorberel.kit.sdk.di.tabs.ResourceLoader;
import com.dorberel.kit.sdk.di.tabs.Tab;
import com.dorberel.kit.sdk.di.tracking.EventSender;

import java.util.ArrayList;
import java.util.List;

public class BitmojiViewModule {

    private final PickerSettings config;
    private final BitmojiFragment fragment;
    private final Logger listener;
    private final Preferences eventHandler;
    private final View rootView;
    private final BitmojiIconLoader resolver;

    /**
     * Module which provides Views in Bitmoji Fragments.
     *
     * @param config       {@link PickerSettings}
     * @param fragment     {@link BitmojiFragment}
     * @param resolver     {@link BitmojiIconLoader}
     * @param listener     {@link Logger}
     * @param eventHandler {@link Preferences}
     * @param rootView     the fragment's root {@link View}
     */
    public BitmojiViewModule(
            PickerSettings config,
            BitmojiFragment fragment,
            BitmojiIconLoader resolver,
            Logger listener,
            Preferences eventHandler,
            View rootView) {
        this.config = config;
        this.fragment = fragment;
        this.resolver = resolver;
        this.listener = listener;
        this.eventHandler = eventHandler;
        this.rootView = rootView;
    }


    /**
     * Static and bound to the main looper, so work posted through the returned handler runs on the
     * UI thread whichever thread calls this; each call makes a new handler.
     */
    static Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    final ShareEventReporter createPresenter(
            EventQueue<ServerEvent> eventQueue,
            BitmojiMetricsEvents metricsEvents,
            SearchTermTracker expected,
            AnalyticsTracker merged) {
        // Only the resolver comes from this module; the caller decides whether the queue, metrics
        // events and both trackers are shared.
        return new ShareEventReporter(eventQueue, metricsEvents, expected, merged, resolver);
    }

    final ResourceLoader createTabConfig(Context context) {
        List<Tab> present = ResourceLoader.DEFAULT_TABS;
        int style = config.getDefaultTab();
        TypedArray to = context.obtainStyledAttributes(style, new int[]{StyleableAttrs.TABS, StyleableAttrs.SHOW_TABS});

        try {
            // Index 0 is the first attribute in the requested array; if the style leaves it unset,
            // tabs count as enabled.
            boolean tabsEnabled = to.getBoolean(/* index= */ 0, /* defValue= */ true);

            // Index 1 is the second requested attribute; 0 means the style names no array
            // resource, so the default list stays.
            int id = to.getResourceId(/* index= */ 1, /* defValue= */ 0);
            if (id != 0) {
                int[] recognized = context.getResources().getIntArray(id);
                // An empty array also keeps the default; an array of 3 values instead yields a new
                // list of 3 tabs, each mapped through Tab.of.
                if (recognized.length > 0) {
                    present = new ArrayList<>(recognized.length);
                    for (int value : recognized) {
                        present.add(Tab.of(value));
                    }
                }
            }

            // isDefault compares references, so it is true only when no custom list replaced
            // DEFAULT_TABS; a custom array matching the defaults in content still reports false.
            return new ResourceLoader(
                    present,
                    present == ResourceLoader.DEFAULT_TABS /* isDefault */,
                    tabsEnabled);
        } finally {
            // In finally so the TypedArray is released even when the array lookup or Tab.of
            // throws.
            to.recycle();
        }
    }

    final PickerSettings getConfig() {
        return config;
    }

    /**
     * getFragment and getFragmentHost return the same fragment, typed as two interfaces so each
     * consumer sees only the one it needs.
     */
    final EventSender.TokenProvider getFragment() {
        return fragment;
    }

    final ViewVisibilityMonitor.Listener getFragmentHost() {
        return fragment;
    }

    final Logger getListener() {
        return listener;
    }

    final Preferences getEventHandler() {
        return eventHandler;
    }

    final LazyViewStub provideAccessoryStub() {
        // Each stub method searches the root view again and wraps the result in a new
        // LazyViewStub; if the id is absent, findViewById yields null and that null is wrapped.
        ViewStub recycle = rootView.findViewById(ViewIds.ACCESSORY_STUB);
        return new LazyViewStub(recycle);
    }

    final LazyViewStub provideKeyboardStub() {
        ViewStub recycle = rootView.findViewById(ViewIds.KEYBOARD_STUB);
        return new LazyViewStub(recycle);
    }

    final LazyViewStub provideHeaderStub() {
        ViewStub recycle = rootView.findViewById(ViewIds.HEADER_STUB);
        return new LazyViewStub(recycle);
    }

    final LazyViewStub provideFooterStub() {
        ViewStub recycle = rootView.findViewById(ViewIds.FOOTER_STUB);
        return new LazyViewStub(recycle);
    }

    final LazyViewStub provideLoadingStub() {
        ViewStub recycle = rootView.findViewById(ViewIds.LOADING_STUB);
        return new LazyViewStub(recycle);
    }

    final LazyViewStub provideErrorStub() {
        ViewStub recycle = rootView.findViewById(ViewIds.ERROR_STUB);
        return new LazyViewStub(recycle);
    }
}
