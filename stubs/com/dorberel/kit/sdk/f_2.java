// Stand-in for the avatar-sticker kit's login (the kit is not served): no one can log in here, so
// the user stays logged out and the controller never reports a change.
package com.dorberel.kit.sdk;

import android.content.Context;

import com.dorberel.kit.sdk.l.b.a;

public final class f_2 {
    private static final a LOGGED_OUT = listener -> { };

    private f_2() {
    }

    /** The login state controller. */
    public static a c(Context context) {
        return LOGGED_OUT;
    }

    /** Whether the user is logged in to the kit: never, here. */
    public static boolean d(Context context) {
        return false;
    }
}
