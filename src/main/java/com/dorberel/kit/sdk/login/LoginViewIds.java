/*
 * Two integer view identifiers, kept as compile-time static constants.
 */
package com.dorberel.kit.sdk.login;

public final class LoginViewIds {
    public static final int loginButtonId = 2131362921;
    public static final int loginTextId = 2131362922;
}
