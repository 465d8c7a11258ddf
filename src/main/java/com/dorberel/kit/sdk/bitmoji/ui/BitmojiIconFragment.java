/*
 * Shows the user's avatar in an ImageView and falls back to a default image resource. onCreateView
 * must run first: it inflates the view, fills the injected fields through BitmojiApi.inject and
 * registers for login-state callbacks. onResume and onBitmojiChanged fetch the avatar URL, hand it
 * to Picasso and save it in currentIconUrl, so reloadIcon and loadIconForUrl can reuse it.
 * onLoadingFailed and an empty result put the default back.
 */
package com.dorberel.kit.sdk.bitmoji.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.dorberel.kit.sdk.BitmojiApi;
import com.dorberel.kit.sdk.common.account.AccountStore;
import com.dorberel.kit.sdk.common.login.AuthManager;
import com.dorberel.kit.sdk.di.BitmojiLayoutIds;
import com.dorberel.kit.sdk.internal.DefaultImages;
import com.dorberel.kit.sdk.internal.api.BitmojiCallback;
import com.dorberel.kit.sdk.internal.api.SearchApi;
import com.dorberel.kit.sdk.internal.model.ShareRequest;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Fragment that configures ImageView as BitmojiIcon. If fragment failed to load Bitmoji image,
 * it shows default icon.
 */
public class BitmojiIconFragment extends Fragment implements AuthManager.LoginStateView {

    SearchApi stickerCache;

    AuthManager iconRegistry;

    Picasso picasso;

    AccountStore featureFlags;

    private ImageView iconView;
    private int defaultImageId = DefaultImages.defaultIcon;
    private String currentIconUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent, so arguments without defaultImageId
            // replace the default icon id with 0.
            defaultImageId = arguments.getInt("defaultImageId");
        }

        iconView = ((ImageView) inflater.inflate(BitmojiLayoutIds.bitmojiIcon, container, false));
        iconView.setImageResource(defaultImageId);

        // Must come before the next line: iconRegistry and the other injected fields stay null
        // until this call.
        BitmojiApi.inject(this);

        iconRegistry.addLoginStateView(this);

        return iconView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (featureFlags.isLoggedIn()) {
            loadIcon();
        }
    }

    @Override
    public void onBitmojiChanged() {
        loadIcon();
    }

    @Override
    public void onLoadingStarted() {
        // Don't need this atm
    }

    @Override
    public void onLoadingFailed() {
        showDefaultIcon();
    }

    private void loadIcon() {
        stickerCache.fetchAvatarUrl(new BitmojiCallback() {
            @Override
            public void success(String url) {
                // TextUtils.isEmpty covers both null and an empty string, so either one shows the
                // default instead of loading.
                if (TextUtils.isEmpty(url)) {
                    showDefaultIcon();
                } else {
                    currentIconUrl = url;
                    RequestCreator iconRequest = picasso.load(url);
                    iconRequest.f();
                    iconRequest.into(iconView);
                }
            }

            @Override
            public void failure(boolean isNetworkError, int errorCode) {
            }
        });
    }

    private void showDefaultIcon() {
        // Cancelling first stops a Picasso load that is still in flight from replacing the default
        // when it completes.
        picasso.cancelRequest(iconView);
        iconView.setImageResource(defaultImageId);
    }

    final void reloadIcon() {
        if (currentIconUrl == null) {
            showDefaultIcon();
        } else {
            RequestCreator iconRequest = picasso.load(currentIconUrl);
            iconRequest.f();
            iconRequest.into(iconView);
        }
    }

    final void loadIconForUrl(ShareRequest shareRequest, String imageType) {
        if (shareRequest == null && currentIconUrl == null) {
            showDefaultIcon();
        } else {
            // Example: with no share request, the last fetched URL is reloaded. With one, its URL
            // for imageType is loaded but not saved in currentIconUrl, so a later reloadIcon goes
            // back to the avatar.
            String effectiveUrl = shareRequest == null ? currentIconUrl : shareRequest.getImageUrl(imageType);
            RequestCreator iconRequest = picasso.load(effectiveUrl);
            iconRequest.f();
            iconRequest.into(iconView);
        }
    }
}
