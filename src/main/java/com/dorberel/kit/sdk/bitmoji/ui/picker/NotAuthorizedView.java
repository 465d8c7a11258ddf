/*
 * Shows a panel inside a lazily inflated stub with an action button and two alternative content
 * views, one for the authorized state and one for the unauthorized state. onInflate finds the
 * views, wires the button to request an account link, and only then registers the instance with
 * authManager as an auth listener. updateAuthorized enables the button and shows the authorized
 * content, while showUnauthorized disables it and shows the other content.
 */
package com.dorberel.kit.sdk.bitmoji.ui.picker;

import android.view.View;
import android.view.ViewStub;

import com.dorberel.kit.sdk.bitmoji.ui.view.LazyViewStub;
import com.dorberel.kit.sdk.common.account.AccountStore;
import com.dorberel.kit.sdk.common.auth.AuthManager;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitStickerPickerView;
import com.dorberel.kit.sdk.di.ViewIds;

public final class NotAuthorizedView implements PickerView, ViewStub.OnInflateListener,
        AuthManager.AuthListener {

    // views
    private final LazyViewStub pickerView;
    private View actionButton;
    private View authorizedContent;
    private View unauthorizedContent;

    private final AccountStore eventHandler;
    private final AuthManager authManager;

    @Override
    public final void hide() {
        pickerView.setVisibility(View.GONE);
    }

    NotAuthorizedView(LazyViewStub pickerView, AccountStore eventHandler, AuthManager authManager) {
        this.pickerView = pickerView;
        this.eventHandler = eventHandler;
        this.authManager = authManager;

        pickerView.setOnInflateListener(this);
    }

    public final void updateAuthorized() {
        // Before inflation the three view fields are still null, so the call does nothing.
        if (!pickerView.isInflated()) {
            return;
        }

        actionButton.setEnabled(true);
        authorizedContent.setVisibility(View.VISIBLE);
        unauthorizedContent.setVisibility(View.GONE);
    }

    @Override
    public final void showUnauthorized() {
        // Disabling the button keeps a tap from requesting a link while the unauthorized content
        // is shown.
        actionButton.setEnabled(false);
        authorizedContent.setVisibility(View.GONE);
        unauthorizedContent.setVisibility(View.VISIBLE);
    }

    @Override
    public final BitmojiKitStickerPickerView getStickerPickerView() {
        return BitmojiKitStickerPickerView.NOT_AUTHORIZED;
    }

    @Override
    public final void bind(Object obj) {
        // The argument is ignored; binding only makes the stub visible.
        this.pickerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        actionButton = inflated.findViewById(ViewIds.UNLINK_ACTION);
        authorizedContent = inflated.findViewById(ViewIds.UNLINK_AUTHORIZED_CONTENT);
        unauthorizedContent = inflated.findViewById(ViewIds.UNLINK_UNAUTHORIZED_CONTENT);

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                eventHandler.requestAccountLink();
            }
        });

        // Registered only after the view fields are assigned, so auth callbacks reaching this view
        // find them set.
        authManager.addAuthListener(this);
    }
}
