/*
 * Wraps the password screen's one required argument, read from a navigation Bundle by fromBundle,
 * which is the only way to make an instance.
 */
package com.lanvivik.android.wNav.wCreateAccount;

import android.os.Bundle;

import androidx.annotation.NonNull;

/** The password screen's argument: the phone number the account is made for. */
public class CreatePasswordFragmentArgs {
    private final String phoneNumber;

    private CreatePasswordFragmentArgs(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @NonNull
    public static CreatePasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
        if (!bundle.containsKey("phoneNumber")) {
            throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
        }
        // Only the key's presence is checked; a null or non-String value comes back as a null
        // phone number.
        return new CreatePasswordFragmentArgs(bundle.getString("phoneNumber"));
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
