/*
 * Static setters that write the four dependency fields of BitmojiIconFragment directly, each
 * storing its argument as given, null included.
 */
package com.dorberel.kit.sdk.bitmoji.ui;

import com.dorberel.kit.sdk.common.account.AccountStore;
import com.dorberel.kit.sdk.common.login.AuthManager;
import com.dorberel.kit.sdk.internal.api.SearchApi;
import com.squareup.picasso.Picasso;

public final class BitmojiIconFragmentInjector {

    /**
     * iconRegistry is read in onCreateView right after injection; the other three are read only
     * later, in onResume and the loading methods.
     */
    public static void injectStickerCache(BitmojiIconFragment fragment, SearchApi stickerCache) {
        fragment.stickerCache = stickerCache;
    }

    public static void injectIconRegistry(BitmojiIconFragment fragment, AuthManager iconRegistry) {
        fragment.iconRegistry = iconRegistry;
    }

    public static void injectFeatureFlags(BitmojiIconFragment fragment, AccountStore featureFlags) {
        fragment.featureFlags = featureFlags;
    }

    public static void injectPicasso(BitmojiIconFragment fragment, Picasso picasso) {
        fragment.picasso = picasso;
    }

}
