// Stand-in for the avatar-sticker kit (not served): the avatar of a logged-in user. No one is
// logged in here, so the request always fails.
package com.dorberel.kit.sdk;

import android.content.Context;

import com.dorberel.kit.sdk.j.c0.b;

public final class a {
    private a() {
    }

    public static void a(Context context, b callback) {
        callback.b(false, 0);
    }
}
