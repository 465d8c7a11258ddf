/*
 * Adds LoginManager and LoginApi accessors to the inherited ones; DaggerLoginComponent implements
 * it.
 */
package com.dorberel.kit.sdk.login;

import com.dorberel.kit.sdk.SnapKitAppComponent;
import com.dorberel.kit.sdk.login.manager.LoginManager;
import com.dorberel.kit.sdk.login.api.LoginApi;

public interface LoginComponent extends SnapKitAppComponent {

    LoginManager getLoginManager();
    LoginApi getLoginApi();
}
