/*
 * Dagger factory that obtains a LoginApi by passing LoginApi.class to the create method of the
 * SettingsStore its provider returns.
 */
package com.dorberel.kit.sdk.login;

import com.dorberel.kit.sdk.common.storage.SettingsStore;
import com.dorberel.kit.sdk.login.api.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginApiModule implements Factory<LoginApi> {
    private final Provider<SettingsStore> settingsStoreProvider;

    private LoginApiModule(LoginModule module, Provider<SettingsStore> settingsStoreProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
    }

    public static Factory<LoginApi> create(LoginModule module, Provider<SettingsStore> settingsStoreProvider) {
        return new LoginApiModule(module, settingsStoreProvider);
    }

    @Override
    public final LoginApi get() {
        // Fetches the SettingsStore and creates a new LoginApi on every call; DaggerLoginComponent
        // wraps this in DoubleCheck so it runs once there. A null result throws
        // NullPointerException.
        LoginApi loginApi = settingsStoreProvider.get().create(LoginApi.class);
        Preconditions.checkNotNull(loginApi, "Cannot return null from a non-@Nullable @Provides method");
        return loginApi;
    }
}
