/*
 * Builds a LinkAccountView on each get() call from four held sources, calling get() on each source
 * once per build, so every view receives whatever those sources return at that moment. The
 * constructor is private, so create is the public entry point, and nothing is cached between
 * calls.
 */
package com.dorberel.kit.sdk.bitmoji.ui.picker;

import com.dorberel.kit.sdk.bitmoji.ui.view.LazyViewStub;
import com.dorberel.kit.sdk.common.account.AccountStore;
import com.dorberel.kit.sdk.common.events.EventQueue;
import com.dorberel.kit.sdk.core.metrics.model.ServerEvent;
import com.dorberel.kit.sdk.j.analytics.BitmojiMetricsEvents;

public final class LinkAccountViewFactory implements i.b.c<LinkAccountView> {
    private final k.a.a<LazyViewStub> pickerViewProvider;
    private final k.a.a<EventQueue<ServerEvent>> eventSinkProvider;
    private final k.a.a<AccountStore> eventHandlerProvider;
    private final k.a.a<BitmojiMetricsEvents> sessionStateProvider;

    private LinkAccountViewFactory(
            k.a.a<LazyViewStub> pickerViewProvider, k.a.a<EventQueue<ServerEvent>> eventSinkProvider,
            k.a.a<AccountStore> eventHandlerProvider, k.a.a<BitmojiMetricsEvents> sessionStateProvider
    ) {
        this.pickerViewProvider = pickerViewProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.eventHandlerProvider = eventHandlerProvider;
        this.sessionStateProvider = sessionStateProvider;
    }

    /**
     * Arguments are kept in the order they are later passed to the LinkAccountView constructor:
     * stub, event queue, account store, metrics events.
     */
    public static i.b.c<LinkAccountView> create(
            k.a.a<LazyViewStub> pickerViewProvider, k.a.a<EventQueue<ServerEvent>> eventSinkProvider,
            k.a.a<AccountStore> eventHandlerProvider, k.a.a<BitmojiMetricsEvents> sessionStateProvider
            ) {
        return new LinkAccountViewFactory(pickerViewProvider, eventSinkProvider, eventHandlerProvider, sessionStateProvider);
    }

    @Override
    public final LinkAccountView get() {
        // Each call yields a fresh view, whose constructor registers it as its stub's inflate
        // listener.
        return new LinkAccountView(
                pickerViewProvider.get(), eventSinkProvider.get(), eventHandlerProvider.get(), sessionStateProvider.get()
        );
    }
}
