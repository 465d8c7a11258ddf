/*
 * Holds one integer layout identifier as a compile-time constant.
 */
package com.dorberel.kit.sdk.login;

public final class LoginLayoutIds {
    public static final int layoutId = 2131558726;
}
