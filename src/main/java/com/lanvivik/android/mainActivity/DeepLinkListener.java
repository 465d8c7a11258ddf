package com.lanvivik.android.mainActivity;

import android.net.Uri;

/**
 * The host activity's command bus. Screens send it relative URIs whose query holds the commands:
 * progress and progressVisibility, toast=<string id>, popTo=<destination id>&inclusive,
 * globalNav=<action id>, finish=true and meCreated=true.
 */
public interface DeepLinkListener {
    void handleDeepLink(Uri uri);
}
