// Stand-in for the GIF picker SDK (not served by the registry): the kind of content picked.
package com.giphy.sdk.ui;

public enum GPHContentType {
    gif, sticker, text, emoji
}
