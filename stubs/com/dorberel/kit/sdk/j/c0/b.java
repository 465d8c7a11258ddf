// Stand-in for the avatar-sticker kit (not served): the answer to an avatar URL request
// (a = the URL, b = failure).
package com.dorberel.kit.sdk.j.c0;

public interface b {
    void a(String avatarUrl);

    void b(boolean success, int actionState);
}
