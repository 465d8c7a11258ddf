/*
 * Empty class created by the component builder and passed to LoginApiModule.create.
 */
package com.dorberel.kit.sdk.login;

public final class LoginModule {
}
