// Stand-in for the avatar-sticker kit's login (the kit is not served): the login state
// controller, with its listener (b = login failed, c = logged out, q = logged in).
package com.dorberel.kit.sdk.l.b;

public interface a {
    void a(b listener);

    interface b {
        void b();

        void c();

        void q();
    }
}
