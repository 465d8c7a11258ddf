/*
 * Wires the picker SDK's object graph on top of a parent login component and an SdkModule. The
 * constructor turns parent getters into null-checked providers and combines them with module
 * factories. Objects meant to exist once per component are wrapped in DoubleCheck, so the first
 * get() result is reused. A fragment-level subcomponent, built from a BitmojiViewModule, adds its
 * own cached views, trackers and throttles while reading the outer providers directly. The inject
 * methods pull from these providers and pass each result to the fragment injectors' setters, so
 * the builder needs a parent component before build().
 */
package com.dorberel.kit.sdk.di;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.dorberel.kit.sdk.base.LoginComponentAndroidLoginComponent;
import com.dorberel.kit.sdk.base.login.LoginApi;
import com.dorberel.kit.sdk.bitmoji.ui.BitmojiFragment;
import com.dorberel.kit.sdk.bitmoji.ui.BitmojiFragmentInjector;
import com.dorberel.kit.sdk.bitmoji.ui.BitmojiIconFragment;
import com.dorberel.kit.sdk.bitmoji.ui.BitmojiIconFragmentInjector;
import com.dorberel.kit.sdk.bitmoji.ui.PickerSettings;
import com.dorberel.kit.sdk.bitmoji.ui.StickerPicker.PickerMetricsTracker;
import com.dorberel.kit.sdk.bitmoji.ui.StickerPicker.PickerMetricsTrackerFactory;
import com.dorberel.kit.sdk.bitmoji.ui.StickerPicker.PickerPresenterFactory;
import com.dorberel.kit.sdk.bitmoji.ui.grid.StickerArchiveGridAdapterFactory;
import com.dorberel.kit.sdk.bitmoji.ui.sticker.StickerGridAdapterFactory;
import com.dorberel.kit.sdk.bitmoji.ui.picker.ErrorView;
import com.dorberel.kit.sdk.bitmoji.ui.picker.ErrorViewFactory;
import com.dorberel.kit.sdk.bitmoji.ui.picker.LinkAccountViewFactory;
import com.dorberel.kit.sdk.bitmoji.ui.picker.NotAuthorizedView;
import com.dorberel.kit.sdk.bitmoji.ui.picker.NotAuthorizedViewFactory;
import com.dorberel.kit.sdk.bitmoji.ui.panel.PaneController;
import com.dorberel.kit.sdk.bitmoji.ui.picker.RecyclerAttacher;
import com.dorberel.kit.sdk.bitmoji.ui.panel.RecyclerAttacherFactory;
import com.dorberel.kit.sdk.bitmoji.ui.panel.ResultsPanel;
import com.dorberel.kit.sdk.bitmoji.ui.panel.ResultsPanelFactory;
import com.dorberel.kit.sdk.bitmoji.ui.panel.SearchPresenter;
import com.dorberel.kit.sdk.bitmoji.ui.picker.SearchPresenterFactory;
import com.dorberel.kit.sdk.bitmoji.ui.picker.TagPanel;
import com.dorberel.kit.sdk.bitmoji.ui.panel.TagPanelFactory;
import com.dorberel.kit.sdk.bitmoji.ui.view.LazyViewStub;
import com.dorberel.kit.sdk.bitmoji.ui.animation.ViewVisibilityMonitorFactory;
import com.dorberel.kit.sdk.common.account.AccountStore;
import com.dorberel.kit.sdk.common.auth.AuthManager;
import com.dorberel.kit.sdk.common.events.EventQueue;
import com.dorberel.kit.sdk.common.events.config.ClientConfig;
import com.dorberel.kit.sdk.core.metrics.model.OpMetric;
import com.dorberel.kit.sdk.core.metrics.model.ServerEvent;
import com.dorberel.kit.sdk.di.api.BitmojiApi;
import com.dorberel.kit.sdk.di.api.BitmojiApiFactory;
import com.dorberel.kit.sdk.di.api.SearchApi;
import com.dorberel.kit.sdk.di.api.SearchApiFactory;
import com.dorberel.kit.sdk.j.analytics.BitmojiMetricsEvents;
import com.dorberel.kit.sdk.di.metrics.events.ScopedCoreModule_BitmojiMetricsEventsFactory;
import com.dorberel.kit.sdk.di.metrics.events.ScopedCoreModule_SearchTermTrackerFactory;
import com.dorberel.kit.sdk.di.metrics.events.ScopedCoreModule_SessionTrackerFactory;
import com.dorberel.kit.sdk.j.analytics.SearchTermTracker;
import com.dorberel.kit.sdk.j.analytics.SessionTracker;
import com.dorberel.kit.sdk.j.analytics.ShareEventReporter;
import com.dorberel.kit.sdk.di.metrics.throttle.AnalyticsTracker;
import com.dorberel.kit.sdk.di.metrics.throttle.AnalyticsTrackerFactory;
import com.dorberel.kit.sdk.di.metrics.throttle.InteractionThrottleFactory;
import com.dorberel.kit.sdk.di.metrics.throttle.LoadingThrottle;
import com.dorberel.kit.sdk.di.metrics.throttle.MetricsThrottleFactory;
import com.dorberel.kit.sdk.di.metrics.throttle.PrimaryThrottleFactory;
import com.dorberel.kit.sdk.di.metrics.throttle.SecondaryThrottleFactory;
import com.dorberel.kit.sdk.di.metrics.throttle.ThrottleModule;
import com.dorberel.kit.sdk.di.storage.Dispatcher;
import com.dorberel.kit.sdk.di.storage.DispatcherFactory;
import com.dorberel.kit.sdk.di.storage.StorageFactory;
import com.dorberel.kit.sdk.j.search.SuggestionManager;
import com.dorberel.kit.sdk.j.search.SuggestionManagerFactory;
import com.dorberel.kit.sdk.di.tabs.ResourceLoader;
import com.dorberel.kit.sdk.di.tracking.Analytics;
import com.dorberel.kit.sdk.di.tracking.EventSender;
import com.dorberel.kit.sdk.di.tracking.EventSenderModule_EventSenderFactory;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Random;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import m.c0;
import m.d;

public final class DaggerSdkComponent implements SdkComponent {
  /**
   * Cached with DoubleCheck in the constructor, so getBitmojiStore, both inject methods and the
   * suggestion manager of every subcomponent share one instance.
   */
  private Provider<SearchApi> searchApiProvider;

  /**
   * Not wrapped in DoubleCheck here, so any reuse of the client across get() calls is up to
   * HttpClientFactory.
   */
  private Provider<c0> httpClientProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Context> contextProvider;

  private Provider<File> fileProvider;

  private Provider<Random> randomProvider;

  private Provider<d> imageLoaderProvider;

  private Provider<EventQueue<OpMetric>> opMetricQueueProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<EventQueue<ServerEvent>> serverEventProvider;

  private Provider<String> appIdProvider;

  private Provider<AccountStore> accountStoreProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<Dispatcher> dispatcherProvider;

  private Provider<LoginApi> loginApiProvider;

  /**
   * Kept so the inject methods can read the account store, auth manager and server event queue
   * straight from the parent instead of through the provider fields.
   */
  private LoginComponentAndroidLoginComponent parentComponent;

  private Provider<ExecutorService> executorServiceProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ClientConfig> clientConfigProvider;

  private Provider<BitmojiApi> bitmojiApiProvider;

  /**
   * Assignment order matters: each factory receives provider objects as they stand at that moment,
   * so a provider must be assigned before any line that passes it on, or the factory is handed
   * null instead of a provider.
   */
  private DaggerSdkComponent(SdkComponentBuilder builder) {
    parentComponent = builder.parentComponent;
    loginApiProvider = new RepositoryProvider(builder.parentComponent);
    accountStoreProvider = new AnalyticsProvider(builder.parentComponent);
    opMetricQueueProvider = new OpMetricProvider(builder.parentComponent);
    randomProvider = RandomModule.provideRandom(builder.sdkModule);
    // Cached so the throttles and both APIs record into one tracker; built from the parent's
    // op-metric queue and the module's Random.
    analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(opMetricQueueProvider, randomProvider));
    gsonProvider = new GsonProvider(builder.parentComponent);
    searchApiProvider =
        DoubleCheck.provider(
            SearchApiFactory.create(
                loginApiProvider, accountStoreProvider, analyticsTrackerProvider, gsonProvider));
    // Assigned before the file, image-loader, HTTP, API and Picasso providers because each of
    // these depends on the context, directly or through another of them.
    contextProvider = new ContextProvider(builder.parentComponent);
    fileProvider = FileModule.provideFile(builder.sdkModule, contextProvider);
    // Cached, so the HTTP client built next and the image loader set in injectFragment are backed
    // by the same object.
    imageLoaderProvider =
        DoubleCheck.provider(ImageLoaderFactory.create(builder.sdkModule, contextProvider, fileProvider));
    httpClientProvider = HttpClientFactory.create(builder.sdkModule, imageLoaderProvider);
    bitmojiApiProvider =
        BitmojiApiFactory.create(
            analyticsTrackerProvider, httpClientProvider);
    // Cached Picasso built over the Bitmoji API provider, which in turn sits on the HTTP client;
    // the icon fragment and the picker's grid adapters both use it.
    picassoProvider =
        DoubleCheck.provider(PicassoFactory.create(builder.sdkModule, contextProvider, bitmojiApiProvider));
    // Only read by the subcomponent, where it feeds the metrics events provider.
    clientConfigProvider = new NetworkConfigProvider(builder.parentComponent);
    serverEventProvider = new ServerEventProvider(builder.parentComponent);
    appIdProvider = new AppIdProvider(builder.parentComponent);
    analyticsProvider = DoubleCheck.provider(AnalyticsModule.provideAnalytics(builder.sdkModule, contextProvider));
    authManagerProvider = new SettingsProvider(builder.parentComponent);
    executorServiceProvider = ExecutorServiceModule.provideExecutorService(builder.sdkModule);
    // Cached dispatcher combining the module's executor, the file and the parent's Gson;
    // injectFragment hands it to the fragment through setAnalytics.
    dispatcherProvider =
        DoubleCheck.provider(
            DispatcherFactory.create(
                executorServiceProvider, fileProvider, gsonProvider));
  }

  public static SdkComponentBuilder builder() {
    return new SdkComponentBuilder();
  }

  @Override
  public SearchApi getBitmojiStore() {
    return searchApiProvider.get();
  }

  @Override
  public void injectIconFragment(BitmojiIconFragment target) {
    // The account store and auth manager come straight from the parent with a null check on every
    // call, while the sticker cache and Picasso are the component-wide cached instances.
    BitmojiIconFragmentInjector.setFeatureFlags(
        target, Preconditions.checkNotNull(parentComponent.getAccountStore(), "Cannot return null from a non-@Nullable component method"));
    BitmojiIconFragmentInjector.setStickerCache(target, searchApiProvider.get());
    BitmojiIconFragmentInjector.setIconRegistry(target, Preconditions.checkNotNull(parentComponent.getAuthManager(), "Cannot return null from a non-@Nullable component method"));
    BitmojiIconFragmentInjector.setPicasso(target, picassoProvider.get());
  }

  @Override
  public BitmojiSubcomponent.Builder newBitmojiSubcomponentBuilder() {
    // Each call returns a fresh builder, so each subcomponent built from it gets separate caches.
    return new BitmojiSubcomponentBuilder();
  }

  /**
   * Each parent-backed provider below calls the parent getter on every get() and caches nothing.
   * If the parent returns null, checkNotNull throws NullPointerException with the given message.
   */
  private static final class AnalyticsProvider implements Provider<AccountStore> {
    private final LoginComponentAndroidLoginComponent component;

    AnalyticsProvider(LoginComponentAndroidLoginComponent component) {
      this.component = component;
    }

    @Override
    public AccountStore get() {
      return Preconditions.checkNotNull(component.getAccountStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class AppIdProvider implements Provider<String> {
    private final LoginComponentAndroidLoginComponent component;

    AppIdProvider(LoginComponentAndroidLoginComponent component) {
      this.component = component;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(component.getAppId(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ServerEventProvider implements Provider<EventQueue<ServerEvent>> {
    private final LoginComponentAndroidLoginComponent component;

    ServerEventProvider(LoginComponentAndroidLoginComponent component) {
      this.component = component;
    }

    @Override
    public EventQueue<ServerEvent> get() {
      return Preconditions.checkNotNull(component.getServerEventQueue(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class SettingsProvider implements Provider<AuthManager> {
    private final LoginComponentAndroidLoginComponent component;

    SettingsProvider(LoginComponentAndroidLoginComponent component) {
      this.component = component;
    }

    @Override
    public AuthManager get() {
      return Preconditions.checkNotNull(component.getAuthManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ContextProvider implements Provider<Context> {
    private final LoginComponentAndroidLoginComponent component;

    ContextProvider(LoginComponentAndroidLoginComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class NetworkConfigProvider implements Provider<ClientConfig> {
    private final LoginComponentAndroidLoginComponent component;

    NetworkConfigProvider(LoginComponentAndroidLoginComponent component) {
      this.component = component;
    }

    @Override
    public ClientConfig get() {
      return Preconditions.checkNotNull(component.getClientConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final LoginComponentAndroidLoginComponent component;

    GsonProvider(LoginComponentAndroidLoginComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class OpMetricProvider implements Provider<EventQueue<OpMetric>> {
    private final LoginComponentAndroidLoginComponent component;

    OpMetricProvider(LoginComponentAndroidLoginComponent component) {
      this.component = component;
    }

    @Override
    public EventQueue<OpMetric> get() {
      return Preconditions.checkNotNull(component.getOpMetricQueue(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RepositoryProvider implements Provider<LoginApi> {
    private final LoginComponentAndroidLoginComponent component;

    RepositoryProvider(LoginComponentAndroidLoginComponent component) {
      this.component = component;
    }

    @Override
    public LoginApi get() {
      return Preconditions.checkNotNull(component.getLoginApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Inner rather than static, so the subcomponent it builds can reach the outer component's
   * provider fields.
   */
  private final class BitmojiSubcomponentBuilder implements BitmojiSubcomponent.Builder {
    private BitmojiViewModule viewModule;

    /**
     * The builder has no setter for this module, so build() always supplies a default
     * ThrottleModule.
     */
    private ThrottleModule throttleModule;

    private BitmojiSubcomponentBuilder() {}

    @Override
    public BitmojiSubcomponent.Builder viewModule(BitmojiViewModule viewModule) {
      // A null module is rejected here with NullPointerException rather than later at build().
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    @Override
    public BitmojiSubcomponent build() {
      // Without a view module, build() fails with IllegalStateException naming BitmojiViewModule.
      if (viewModule == null) {
        throw new IllegalStateException(BitmojiViewModule.class.getCanonicalName() + " must be set");
      }
      if (throttleModule == null) {
        this.throttleModule = new ThrottleModule();
      }
      return new BitmojiSubcomponentImpl(this);
    }
  }

  private final class BitmojiSubcomponentImpl implements BitmojiSubcomponent {
    /**
     * Initialised at declaration, which Java runs before the constructor body, so it already
     * exists when bitmojiMetricsEventsProvider and searchPresenterProvider capture it.
     */
    private Provider<SessionTracker> sessionTrackerProvider =
        DoubleCheck.provider(ScopedCoreModule_SessionTrackerFactory.create());

    private Provider<PickerSettings> pickerSettingsProvider;

    private Provider<LazyViewStub> accessoryStubProvider;

    private Provider<ErrorView> errorViewProvider;

    private Provider<LazyViewStub> keyboardStubProvider;

    private Provider<ResultsPanel> resultsPanelProvider;

    private Provider<SearchTermTracker> searchTermTrackerProvider;

    private Provider<SuggestionManager> suggestionManagerProvider;

    private Provider<LazyViewStub> footerStubProvider;

    private Provider<ShareEventReporter> shareEventReporterProvider;

    private Provider<ResourceLoader> resourceLoaderProvider;

    private Provider<LazyViewStub> loadingStubProvider;

    private Provider<TagPanel> tagPanelProvider;

    private Provider<Handler> mainHandlerProvider;

    private Provider<BitmojiMetricsEvents> bitmojiMetricsEventsProvider;

    private Provider<SearchPresenter> searchPresenterProvider;

    private Provider<Logger> loggerProvider;

    private Provider<LazyViewStub> notAuthorizedStubProvider;

    private Provider<NotAuthorizedView> notAuthorizedViewProvider;

    private Provider<LazyViewStub> linkAccountStubProvider;

    private Provider<PaneController> linkAccountViewProvider;

    private Provider<Preferences> preferencesProvider;

    private Provider<LoadingThrottle> metricsThrottleProvider;

    private Provider<PickerMetricsTracker> pickerMetricsTrackerProvider;

    private Provider<LoadingThrottle> interactionThrottleProvider;

    private Provider<EventSender> eventSenderProvider;

    private Provider<StickerArchiveGridAdapterFactory> stickerGridAdapterProvider;

    private Provider<RecyclerAttacher> recyclerAttacherProvider;

    private Provider<EventSender.TokenProvider> tokenProviderSource;

    private Provider<LoadingThrottle> secondaryThrottleProvider;

    private Provider<LoadingThrottle> primaryThrottleProvider;

    private BitmojiViewModule viewModule;

    /**
     * Each DoubleCheck created here belongs to this subcomponent, so its cached views, trackers
     * and throttles exist once per subcomponent. Outer providers such as searchApiProvider,
     * analyticsTrackerProvider and picassoProvider are shared by all subcomponents.
     */
    private BitmojiSubcomponentImpl(BitmojiSubcomponentBuilder builder) {
      pickerSettingsProvider = ViewModule_PickerSettingsFactory.create(builder.viewModule);
      bitmojiMetricsEventsProvider = DoubleCheck.provider(ScopedCoreModule_BitmojiMetricsEventsFactory
          .create(
              clientConfigProvider,
              sessionTrackerProvider,
              pickerSettingsProvider));
      // Cached because the error view wraps it; each later stub likewise feeds exactly one panel
      // or view.
      accessoryStubProvider = DoubleCheck.provider(ViewModule_AccessoryStubFactory.create(builder.viewModule));
      errorViewProvider = DoubleCheck.provider(ErrorViewFactory.create(accessoryStubProvider));
      keyboardStubProvider = DoubleCheck.provider(ViewModule_KeyboardStubFactory.create(builder.viewModule));
      resultsPanelProvider =
          DoubleCheck.provider(
              ResultsPanelFactory.create(
                  contextProvider,
                  keyboardStubProvider,
                  bitmojiMetricsEventsProvider,
                  serverEventProvider,
                  appIdProvider));
      // One tracker per subcomponent, shared by the reporter, tag panel, search presenter and the
      // fragment itself.
      searchTermTrackerProvider = DoubleCheck.provider(ScopedCoreModule_SearchTermTrackerFactory.create());
      suggestionManagerProvider =
          DoubleCheck.provider(
              SuggestionManagerFactory.create(
                  searchApiProvider,
                  StorageFactory.create()));
      footerStubProvider = DoubleCheck.provider(ViewModule_FooterStubFactory.create(builder.viewModule));
      // The view module is passed alongside the queue, metrics events and trackers; its
      // createPresenter takes exactly those four plus its own icon loader.
      shareEventReporterProvider =
          DoubleCheck.provider(
              ShareEventReporterFactory.create(
                  builder.viewModule,
                  serverEventProvider,
                  bitmojiMetricsEventsProvider,
                  searchTermTrackerProvider, analyticsTrackerProvider));
      // The primary, secondary, metrics and interaction throttles all come from the same
      // ThrottleModule and analytics tracker, but each is cached independently in its own
      // provider.
      primaryThrottleProvider =
          DoubleCheck.provider(
              PrimaryThrottleFactory.create(
                  builder.throttleModule, analyticsTrackerProvider));
      secondaryThrottleProvider =
          DoubleCheck.provider(
              SecondaryThrottleFactory.create(
                  builder.throttleModule, analyticsTrackerProvider));
      // Not cached: every get() asks the factory again, so the tag panel and search presenter,
      // which both take this provider, may each receive their own adapter factory.
      stickerGridAdapterProvider =
          StickerGridAdapterFactory.create(
              shareEventReporterProvider,
              suggestionManagerProvider,
              primaryThrottleProvider,
              secondaryThrottleProvider, picassoProvider);
      // Cached, so the tab configuration is created once per subcomponent from the view module and
      // the outer context.
      resourceLoaderProvider =
          DoubleCheck.provider(ResourceLoaderFactory.create(builder.viewModule, contextProvider));
      loadingStubProvider = DoubleCheck.provider(ViewModule_LoadingStubFactory.create(builder.viewModule));
      // Not cached, like the logger and preferences providers below; any reuse depends on their
      // factories.
      recyclerAttacherProvider = RecyclerAttacherFactory.create(contextProvider);
      tagPanelProvider =
          DoubleCheck.provider(
              TagPanelFactory.create(
                  contextProvider,
                  loadingStubProvider,
                  stickerGridAdapterProvider,
                  recyclerAttacherProvider,
                  searchTermTrackerProvider));
      loggerProvider = ViewModule_LoggerFactory.create(builder.viewModule);
      preferencesProvider = ViewModule_PreferencesFactory.create(builder.viewModule);
      // The search presenter draws on both this subcomponent and the outer component; its first
      // get() in injectFragment creates whichever of these cached dependencies do not yet exist.
      searchPresenterProvider =
          DoubleCheck.provider(
              SearchPresenterFactory.create(
                  contextProvider,
                  pickerSettingsProvider,
                  sessionTrackerProvider,
                  footerStubProvider,
                  analyticsProvider,
                  stickerGridAdapterProvider,
                  resourceLoaderProvider,
                  tagPanelProvider,
                  recyclerAttacherProvider,
                  suggestionManagerProvider,
                  bitmojiMetricsEventsProvider,
                  serverEventProvider,
                  secondaryThrottleProvider,
                  searchTermTrackerProvider,
                  accountStoreProvider,
                  loggerProvider,
                  preferencesProvider));
      linkAccountStubProvider = DoubleCheck.provider(ViewModule_LinkAccountStubFactory.create(builder.viewModule));
      linkAccountViewProvider =
          DoubleCheck.provider(
              LinkAccountViewFactory.create(
                  linkAccountStubProvider,
                  serverEventProvider,
                  accountStoreProvider,
                  bitmojiMetricsEventsProvider));
      notAuthorizedStubProvider = DoubleCheck.provider(ViewModule_NotAuthorizedStubFactory.create(builder.viewModule));
      notAuthorizedViewProvider =
          DoubleCheck.provider(
              NotAuthorizedViewFactory.create(
                  notAuthorizedStubProvider,
                  accountStoreProvider,
                  authManagerProvider));
      // Supplies the fragment, typed as EventSender.TokenProvider; together with the metrics
      // throttle it feeds the event sender, which is not cached here.
      tokenProviderSource = ViewModule_TokenProviderFactory.create(builder.viewModule);
      metricsThrottleProvider =
          DoubleCheck.provider(
              MetricsThrottleFactory.create(
                  builder.throttleModule, analyticsTrackerProvider));
      eventSenderProvider = EventSenderModule_EventSenderFactory.create(tokenProviderSource, metricsThrottleProvider);
      pickerMetricsTrackerProvider =
          DoubleCheck.provider(
              PickerMetricsTrackerFactory.create(
                  bitmojiMetricsEventsProvider, serverEventProvider));
      interactionThrottleProvider =
          DoubleCheck.provider(
              InteractionThrottleFactory.create(builder.throttleModule, analyticsTrackerProvider));
      // Cached, so every header controller built by injectFragment in this subcomponent shares one
      // handler.
      mainHandlerProvider = DoubleCheck.provider(ViewModule_MainHandlerFactory.create(builder.viewModule));
      // Kept for injectFragment, which reads the fragment host from it directly.
      this.viewModule = builder.viewModule;
    }

    @Override
    public void injectFragment(BitmojiFragment target) {
      // The account store, server event queue and auth manager come from the parent on each
      // injection and are checked for null; everything else comes from the providers, whose cached
      // entries are created on first use.
      BitmojiFragmentInjector.setFeatureFlags(target, Preconditions.checkNotNull(parentComponent.getAccountStore(), "Cannot return null from a non-@Nullable component method"));
      BitmojiFragmentInjector.setEventLogger(target, Preconditions.checkNotNull(parentComponent.getServerEventQueue(), "Cannot return null from a non-@Nullable component method"));
      BitmojiFragmentInjector.setSelectionListener(
          target, bitmojiMetricsEventsProvider.get());
      BitmojiFragmentInjector.setConfigController(target, searchApiProvider.get());
      BitmojiFragmentInjector.setRecentsPane(target, errorViewProvider.get());
      BitmojiFragmentInjector.setSearchPane(target, resultsPanelProvider.get());
      BitmojiFragmentInjector.setPickerListener(target, searchTermTrackerProvider.get());
      BitmojiFragmentInjector.setSessionTracker(target, sessionTrackerProvider.get());
      BitmojiFragmentInjector.setImageCache(target, suggestionManagerProvider.get());
      BitmojiFragmentInjector.setPaneController(target, searchPresenterProvider.get());
      BitmojiFragmentInjector.setFavoritesPane(target, linkAccountViewProvider.get());
      BitmojiFragmentInjector.setEmptyPane(target, notAuthorizedViewProvider.get());
      BitmojiFragmentInjector.setIconRegistry(target, Preconditions.checkNotNull(parentComponent.getAuthManager(), "Cannot return null from a non-@Nullable component method"));
      BitmojiFragmentInjector.setAnalytics(target, dispatcherProvider.get());
      // Passes the provider itself, not an instance, so the fragment decides when to obtain a
      // sender; since it is not wrapped in DoubleCheck, repeated get() calls may return different
      // senders.
      BitmojiFragmentInjector.setTokenProvider(target, eventSenderProvider);
      // Built on every injection rather than cached, from the cached trackers and throttles plus
      // the parent's server event queue; injecting the same fragment twice gives it a freshly
      // built presenter over the same dependencies.
      BitmojiFragmentInjector.setStickerPresenter(target,
          PickerPresenterFactory.create(
              pickerMetricsTrackerProvider.get(),
              sessionTrackerProvider.get(),
              analyticsTrackerProvider.get(),
              bitmojiMetricsEventsProvider.get(),
              Preconditions.checkNotNull(parentComponent.getServerEventQueue(), "Cannot return null from a non-@Nullable component method"),
              primaryThrottleProvider.get(),
              interactionThrottleProvider.get()));
      // Also built on every injection, pairing the cached handler with the fragment as the
      // visibility listener.
      BitmojiFragmentInjector.setHeaderController(target,
          ViewVisibilityMonitorFactory.create(
              mainHandlerProvider.get(),
              Preconditions.checkNotNull(viewModule.getFragmentHost(), "Cannot return null from a non-@Nullable @Provides method")));
      BitmojiFragmentInjector.setImageLoader(target, imageLoaderProvider.get());
    }
  }

  public static final class SdkComponentBuilder {
    private SdkModule sdkModule;

    private LoginComponentAndroidLoginComponent parentComponent;

    private SdkComponentBuilder() {}

    /**
     * sdkModule falls back to a default instance, but parentComponent has none, so build() throws
     * IllegalStateException if it was never set.
     */
    public SdkComponent build() {
      if (sdkModule == null) {
        this.sdkModule = new SdkModule();
      }
      if (parentComponent == null) {
        throw new IllegalStateException(
            LoginComponentAndroidLoginComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSdkComponent(this);
    }

    /**
     * Both setters reject null at once via checkNotNull, so a missing value fails here rather than
     * in a later provider.
     */
    public SdkComponentBuilder sdkModule(SdkModule sdkModule) {
      this.sdkModule = Preconditions.checkNotNull(sdkModule);
      return this;
    }

    public SdkComponentBuilder parentComponent(LoginComponentAndroidLoginComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }
  }
}
