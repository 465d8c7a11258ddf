/*
 * Fills the dependency fields of a BitmojiFragment from outside the class: each static method
 * writes one argument straight into one field, with no checks, copies or side effects. Because the
 * methods assign directly, the target fields must stay visible to this package, and renaming a
 * field on the fragment means changing it here too. The calls do not depend on each other, so
 * their order does not matter. A later call for the same field replaces the earlier value, and a
 * null argument is stored as null.
 */
package com.dorberel.kit.sdk.bitmoji.ui;

import com.dorberel.kit.sdk.bitmoji.ui.animation.ViewVisibilityMonitor;
import com.dorberel.kit.sdk.bitmoji.ui.picker.EmptyStateView;
import com.dorberel.kit.sdk.bitmoji.ui.picker.ErrorView;
import com.dorberel.kit.sdk.bitmoji.ui.picker.LinkAccountView;
import com.dorberel.kit.sdk.bitmoji.ui.picker.NotAuthorizedView;
import com.dorberel.kit.sdk.bitmoji.ui.picker.StickerSourceView;
import com.dorberel.kit.sdk.common.account.AccountStore;
import com.dorberel.kit.sdk.common.events.EventQueue;
import com.dorberel.kit.sdk.common.login.AuthManager;
import com.dorberel.kit.sdk.core.metrics.model.ServerEvent;
import com.dorberel.kit.sdk.internal.api.SearchApi;
import com.dorberel.kit.sdk.internal.avatar.AvatarFetcher;
import com.dorberel.kit.sdk.j.analytics.BitmojiMetricsEvents;
import com.dorberel.kit.sdk.j.analytics.SearchTermTracker;
import com.dorberel.kit.sdk.j.analytics.SessionTracker;
import com.dorberel.kit.sdk.j.search.SuggestionManager;
import com.dorberel.kit.sdk.internal.tasks.BackgroundExecutor;

import inject.api.Provider;
import refresh.Refresher;

/**
 * Has no fields, so it holds no references between calls.
 */
public final class BitmojiFragmentInjector {

    public static void injectVisibilityTracker(BitmojiFragment fragment, SessionTracker visibilityTracker) {
        fragment.visibilityTracker = visibilityTracker;
    }

    public static void injectEventFactory(BitmojiFragment fragment, BitmojiMetricsEvents eventFactory) {
        fragment.eventFactory = eventFactory;
    }

    /**
     * Field names here do not follow the argument types, as with a SearchTermTracker going into
     * loginStatus. The pairing of type and field name comes from the fragment's field
     * declarations, so change both together.
     */
    public static void injectLoginStatus(BitmojiFragment fragment, SearchTermTracker loginStatus) {
        fragment.loginStatus = loginStatus;
    }

    public static void injectDataLoader(BitmojiFragment fragment, SearchApi dataLoader) {
        fragment.dataLoader = dataLoader;
    }

    public static void injectAvatarFetcher(BitmojiFragment fragment, AvatarFetcher avatarFetcher) {
        fragment.avatarFetcher = avatarFetcher;
    }

    public static void injectSessionStore(BitmojiFragment fragment, SuggestionManager sessionStore) {
        fragment.sessionStore = sessionStore;
    }

    /**
     * Only stores the presenter; nothing here calls attach on it, so that is left to code that
     * uses the field.
     */
    public static void injectPresenter(BitmojiFragment fragment, StickerPickerPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectStickerSource(BitmojiFragment fragment, StickerSourceView stickerSource) {
        fragment.stickerSource = stickerSource;
    }

    public static void injectEmptyState(BitmojiFragment fragment, EmptyStateView emptyState) {
        fragment.emptyState = emptyState;
    }

    /**
     * An ErrorView is stored under loadingRequest and a LinkAccountView under defaultState just
     * below; each field type must accept its argument type.
     */
    public static void injectLoadingRequest(BitmojiFragment fragment, ErrorView loadingRequest) {
        fragment.loadingRequest = loadingRequest;
    }

    public static void injectDefaultState(BitmojiFragment fragment, LinkAccountView defaultState) {
        fragment.defaultState = defaultState;
    }

    public static void injectUnauthorizedState(BitmojiFragment fragment, NotAuthorizedView unauthorizedState) {
        fragment.unauthorizedState = unauthorizedState;
    }

    public static void injectViewLifecycle(BitmojiFragment fragment, ViewVisibilityMonitor viewLifecycle) {
        fragment.viewLifecycle = viewLifecycle;
    }

    public static void injectReporter(BitmojiFragment fragment, AuthManager reporter) {
        fragment.reporter = reporter;
    }

    public static void injectEventPublisher(BitmojiFragment fragment, EventQueue<ServerEvent> eventPublisher) {
        fragment.eventPublisher = eventPublisher;
    }

    public static void injectAccountManager(BitmojiFragment fragment, AccountStore accountManager) {
        fragment.accountManager = accountManager;
    }

    /**
     * Stores the Provider itself, so no BackgroundExecutor is obtained here; one is produced only
     * when code later calls get on it.
     */
    public static void injectExecutorProvider(BitmojiFragment fragment, Provider<BackgroundExecutor> executorProvider) {
        fragment.executorProvider = executorProvider;
    }

    public static void injectRefresher(BitmojiFragment fragment, Refresher refresher) {
        fragment.refresher = refresher;
    }
}
