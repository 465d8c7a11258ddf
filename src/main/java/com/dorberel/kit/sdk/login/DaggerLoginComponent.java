/*
 * Wires the login objects for Dagger around a required parent SnapKitComponent, with all providers
 * built once in the constructor. Objects the parent owns are fetched from it on every call,
 * through the accessor methods and small adapter providers, and a null from the parent raises
 * NullPointerException. LoginManager, LoginApi and a LoginApiSource are wrapped in DoubleCheck, so
 * each is built on first request and then shared for the life of this component. A fresh
 * LoginMetricsReporter is made each time a dependent asks for one. Instances come only from
 * builder(), setParentComponent and build.
 */
package com.dorberel.kit.sdk.login;

import android.content.Context;

import com.google.gson.Gson;
import com.dorberel.kit.sdk.SnapKitComponent;
import com.dorberel.kit.sdk.core.metrics.model.OpMetric;
import com.dorberel.kit.sdk.core.metrics.model.ServerEvent;
import com.dorberel.kit.sdk.common.auth.AuthManager;
import com.dorberel.kit.sdk.common.metrics.EventQueue;
import com.dorberel.kit.sdk.common.metrics.config.ClientConfig;
import com.dorberel.kit.sdk.common.storage.AccountStore;
import com.dorberel.kit.sdk.common.storage.SettingsStore;
import com.dorberel.kit.sdk.login.manager.LoginManager;
import com.dorberel.kit.sdk.login.manager.LoginManagerFactory;
import com.dorberel.kit.sdk.login.api.LoginApi;
import com.dorberel.kit.sdk.login.api.LoginApiFactory;
import com.dorberel.kit.sdk.login.api.LoginApiSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
    /**
     * Kept so the pass-through accessors can query the parent directly; never null once built,
     * because setParentComponent rejects null and build refuses a missing parent.
     */
    private SnapKitComponent parentComponent;
    private Provider<AccountStore> accountStoreProvider;
    private Provider<AuthManager> preferencesProvider;
    private Provider<EventQueue<OpMetric>> metricsProvider;
    /**
     * Unscoped: every get creates a new LoginMetricsReporter over the current OpMetric queue.
     */
    private Provider<LoginMetricsReporter> loginMetrics;
    private Provider<LoginManager> loginManagerProvider;
    private Provider<SettingsStore> settingsProvider;
    private Provider<LoginApi> loginApiProvider;
    private Provider<LoginApiSource> loginApiSourceProvider;

    /**
     * Order matters because each factory receives the provider fields by value when it is created,
     * so every provider must be assigned before the factory that uses it, or that factory would
     * hold null.
     */
    private DaggerLoginComponent(DaggerLoginComponent.LoginComponentBuilder builder) {
        this.parentComponent = builder.parentComponent;
        this.accountStoreProvider = new DaggerLoginComponent.AccountStoreProvider(builder.parentComponent);
        this.preferencesProvider = new DaggerLoginComponent.PreferencesProvider(builder.parentComponent);
        this.metricsProvider = new DaggerLoginComponent.MetricsProvider(builder.parentComponent);
        this.loginMetrics = LoginMetricsReporterFactory.create(this.metricsProvider);
        // DoubleCheck memoizes the factory, so LoginManagerFactory runs at most once per component
        // and later gets return that instance.
        this.loginManagerProvider = DoubleCheck.provider(LoginManagerFactory.create(this.accountStoreProvider, this.preferencesProvider, this.loginMetrics));
        this.settingsProvider = new DaggerLoginComponent.SettingsProvider(builder.parentComponent);
        // builder.loginModule is non-null here because build fills it in before calling this
        // constructor.
        this.loginApiProvider = DoubleCheck.provider(LoginApiModule.create(builder.loginModule, this.settingsProvider));
        this.loginApiSourceProvider = DoubleCheck.provider(LoginApiFactory.create(this.loginApiProvider, this.loginMetrics));
    }

    public static DaggerLoginComponent.LoginComponentBuilder builder() {
        return new DaggerLoginComponent.LoginComponentBuilder();
    }

    @Override
    public ClientConfig getAppComponentLogin() {
        // Pass-through accessors like this one ask the parent on each call and throw
        // NullPointerException with the quoted message if it returns null, instead of handing null
        // on.
        ClientConfig clientConfig = this.parentComponent.getAppComponentLogin();
        Preconditions.checkNotNull(clientConfig, "Cannot return null from a non-@Nullable component method");
        return clientConfig;
    }

    @Override
    public String getSessionToken() {
        String sessionToken = this.parentComponent.getSessionToken();
        Preconditions.checkNotNull(sessionToken, "Cannot return null from a non-@Nullable component method");
        return sessionToken;
    }

    @Override
    public Context getContext() {
        Context context = this.parentComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }

    @Override
    public AuthManager getPreferences() {
        AuthManager authManager = this.parentComponent.getPreferences();
        Preconditions.checkNotNull(authManager, "Cannot return null from a non-@Nullable component method");
        return authManager;
    }

    @Override
    public Gson getGson() {
        Gson gson = this.parentComponent.getGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }

    @Override
    public LoginManager getLoginManager() {
        // Returns the memoized instance, so all callers of this component share one LoginManager.
        return (LoginManager)this.loginManagerProvider.get();
    }

    @Override
    public EventQueue<OpMetric> getMetricsLogger() {
        // Reads the parent directly rather than through metricsProvider; both end at the same
        // parent method.
        EventQueue<OpMetric> eventQueue = this.parentComponent.getMetricsLogger();
        Preconditions.checkNotNull(eventQueue, "Cannot return null from a non-@Nullable component method");
        return eventQueue;
    }

    @Override
    public AccountStore getAccountStore() {
        AccountStore accountStore = this.parentComponent.getAccountStore();
        Preconditions.checkNotNull(accountStore, "Cannot return null from a non-@Nullable component method");
        return accountStore;
    }

    @Override
    public LoginApi getLoginApi() {
        // The first call runs LoginApiModule.get, which has the SettingsStore create the API;
        // later calls reuse that result.
        return (LoginApi)this.loginApiProvider.get();
    }

    @Override
    public EventQueue<ServerEvent> getServerEventLogger() {
        EventQueue<ServerEvent> eventQueue = this.parentComponent.getServerEventLogger();
        Preconditions.checkNotNull(eventQueue, "Cannot return null from a non-@Nullable component method");
        return eventQueue;
    }

    public static final class LoginComponentBuilder {
        /**
         * No setter exists, so build creates a default LoginModule on its first call and later
         * builds from this builder reuse it.
         */
        private LoginModule loginModule;
        private SnapKitComponent parentComponent;

        private LoginComponentBuilder() {
        }

        public DaggerLoginComponent.LoginComponentBuilder setParentComponent(SnapKitComponent parentComponent) {
            // Rejects null at once with NullPointerException, so a missing parent shows up here
            // rather than at first use.
            this.parentComponent = (SnapKitComponent)Preconditions.checkNotNull(parentComponent);
            return this;
        }

        public LoginComponent build() {
            if (this.loginModule == null) {
                this.loginModule = new LoginModule();
            }

            // Calling build before setParentComponent fails with IllegalStateException naming
            // SnapKitComponent.
            if (this.parentComponent == null) {
                throw new IllegalStateException(SnapKitComponent.class.getCanonicalName() + " must be set");
            } else {
                // Each build returns a new component with its own DoubleCheck caches, so
                // singletons are per component, not per builder.
                return new DaggerLoginComponent(this);
            }
        }
    }

    /**
     * Adapters like this one cache nothing: each get re-queries the parent and rejects null,
     * leaving any scoping to the parent.
     */
    private static final class SettingsProvider implements Provider<SettingsStore> {
        private final SnapKitComponent component;

        SettingsProvider(SnapKitComponent component) {
            this.component = component;
        }

        @Override
        public SettingsStore get() {
            SettingsStore settingsStore = this.component.getSettingsStore();
            Preconditions.checkNotNull(settingsStore, "Cannot return null from a non-@Nullable component method");
            return settingsStore;
        }
    }

    /**
     * Same adapter for the OpMetric queue, which LoginMetricsReporterFactory pulls on each get.
     */
    private static final class MetricsProvider implements Provider<EventQueue<OpMetric>> {
        private final SnapKitComponent component;

        MetricsProvider(SnapKitComponent component) {
            this.component = component;
        }

        @Override
        public EventQueue<OpMetric> get() {
            EventQueue<OpMetric> eventQueue = this.component.getMetricsLogger();
            Preconditions.checkNotNull(eventQueue, "Cannot return null from a non-@Nullable component method");
            return eventQueue;
        }
    }

    /**
     * Supplies the parent's getPreferences result as the AuthManager for LoginManagerFactory.
     */
    private static final class PreferencesProvider implements Provider<AuthManager> {
        private final SnapKitComponent component;

        PreferencesProvider(SnapKitComponent component) {
            this.component = component;
        }

        @Override
        public AuthManager get() {
            AuthManager authManager = this.component.getPreferences();
            Preconditions.checkNotNull(authManager, "Cannot return null from a non-@Nullable component method");
            return authManager;
        }
    }

    /**
     * Supplies the parent's AccountStore, the first argument of LoginManagerFactory.
     */
    private static final class AccountStoreProvider implements Provider<AccountStore> {
        private final SnapKitComponent component;

        AccountStoreProvider(SnapKitComponent component) {
            this.component = component;
        }

        @Override
        public AccountStore get() {
            AccountStore accountStore = this.component.getAccountStore();
            Preconditions.checkNotNull(accountStore, "Cannot return null from a non-@Nullable component method");
            return accountStore;
        }
    }
}
