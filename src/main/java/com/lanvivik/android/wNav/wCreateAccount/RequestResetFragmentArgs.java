/*
 * Holds the one required "phoneNumber" navigation argument, read from a Bundle, and compares
 * instances by that value. fromBundle is the only way to build an instance: the private
 * constructor starts with an empty map, and fromBundle either stores a non-null string or throws.
 */
package com.lanvivik.android.wNav.wCreateAccount;

import android.os.Bundle;

import java.util.HashMap;

public class RequestResetFragmentArgs {
    private final HashMap arguments;

    private RequestResetFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static RequestResetFragmentArgs fromBundle(Bundle bundle) {
        RequestResetFragmentArgs requestResetFragmentArgs = new RequestResetFragmentArgs();
        // Sets this class's loader on the bundle before reading from it, so values that must be
        // unparcelled resolve against the app's classes.
        bundle.setClassLoader(RequestResetFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null each throw an IllegalArgumentException, with
        // different messages.
        if (bundle.containsKey("phoneNumber")) {
            String string = bundle.getString("phoneNumber");
            if (string != null) {
                requestResetFragmentArgs.arguments.put("phoneNumber", string);
                return requestResetFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }

    public String getPhoneNumber() {
        return (String) this.arguments.get("phoneNumber");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || RequestResetFragmentArgs.class != object.getClass()) {
            return false;
        }
        RequestResetFragmentArgs requestResetFragmentArgs = (RequestResetFragmentArgs) object;
        // Key presence is compared before the values. Instances from fromBundle always hold the
        // key, so in practice only the value check below decides.
        if (this.arguments.containsKey("phoneNumber") != requestResetFragmentArgs.arguments.containsKey("phoneNumber")) {
            return false;
        }
        return getPhoneNumber() != null ? getPhoneNumber().equals(requestResetFragmentArgs.getPhoneNumber()) : requestResetFragmentArgs.getPhoneNumber() == null;
    }

    @Override
    public int hashCode() {
        // Equals 31 + the value's hash, or exactly 31 when the value is null, which keeps it
        // consistent with equals.
        return 31 + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RequestResetFragmentArgs{phoneNumber=" + getPhoneNumber() + "}";
    }
}
