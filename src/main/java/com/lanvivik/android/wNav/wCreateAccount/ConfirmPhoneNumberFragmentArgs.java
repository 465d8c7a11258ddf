/*
 * Reads the phone confirmation screen's two arguments out of a navigation Bundle and keeps them
 * immutable; fromBundle is the only way to build an instance.
 */
package com.lanvivik.android.wNav.wCreateAccount;

import android.os.Bundle;

import androidx.annotation.NonNull;

/** The confirmation screen's arguments: the phone number signed up and its password. */
public class ConfirmPhoneNumberFragmentArgs {
    private final String phoneNumber;
    private final String password;

    private ConfirmPhoneNumberFragmentArgs(String phoneNumber, String password) {
        this.phoneNumber = phoneNumber;
        this.password = password;
    }

    @NonNull
    public static ConfirmPhoneNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Both keys must exist or fromBundle throws; a key that is present with a null or
        // non-String value still passes and yields null from getString.
        for (String key : new String[] {"phoneNumber", "password"}) {
            if (!bundle.containsKey(key)) {
                throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
            }
        }
        return new ConfirmPhoneNumberFragmentArgs(bundle.getString("phoneNumber"), bundle.getString("password"));
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPassword() {
        return password;
    }
}
