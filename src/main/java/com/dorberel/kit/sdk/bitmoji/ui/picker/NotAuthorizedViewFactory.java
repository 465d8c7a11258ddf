/*
 * Builds a NotAuthorizedView on every get() call from three held sources, calling get() on each
 * once per build. The constructor is private, so create is the only way to make a factory, and
 * nothing is cached.
 */
package com.dorberel.kit.sdk.bitmoji.ui.picker;

import com.dorberel.kit.sdk.bitmoji.ui.view.LazyViewStub;
import com.dorberel.kit.sdk.common.account.AccountStore;
import com.dorberel.kit.sdk.common.auth.AuthManager;

public final class NotAuthorizedViewFactory implements i.b.c<NotAuthorizedView> {
    private final k.a.a<LazyViewStub> pickerViewProvider;
    private final k.a.a<AccountStore> eventHandlerProvider;
    private final k.a.a<AuthManager> authManagerProvider;

    private NotAuthorizedViewFactory(
            k.a.a<LazyViewStub> pickerViewProvider, k.a.a<AccountStore> eventHandlerProvider,
            k.a.a<AuthManager> authManagerProvider
    ) {
        this.pickerViewProvider = pickerViewProvider;
        this.eventHandlerProvider = eventHandlerProvider;
        this.authManagerProvider = authManagerProvider;
    }

    public static i.b.c<NotAuthorizedView> create(
            k.a.a<LazyViewStub> pickerViewProvider, k.a.a<AccountStore> eventHandlerProvider,
            k.a.a<AuthManager> authManagerProvider
            ) {
        return new NotAuthorizedViewFactory(pickerViewProvider, eventHandlerProvider, authManagerProvider);
    }

    @Override
    public final NotAuthorizedView get() {
        // Each call yields a new view. The arguments follow that constructor's order of stub,
        // account store and auth manager, so any reordering here must match it.
        return new NotAuthorizedView(
                pickerViewProvider.get(), eventHandlerProvider.get(), authManagerProvider.get()
        );
    }
}
