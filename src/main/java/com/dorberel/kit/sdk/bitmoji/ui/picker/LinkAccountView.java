/*
 * Shows a panel inside a lazily inflated stub that holds an account link button. When the stub
 * inflates, onInflate adds the button into the LINK_BUTTON container and wires its tap to request
 * an account link, push a tap event to eventSink and set the clicked flag. Callers read that flag
 * with isClicked and clear it with resetClicked, and nothing else in this class clears it.
 */
package com.dorberel.kit.sdk.bitmoji.ui.picker;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.dorberel.kit.sdk.SnapKitUtils;
import com.dorberel.kit.sdk.bitmoji.ui.view.LazyViewStub;
import com.dorberel.kit.sdk.common.account.AccountStore;
import com.dorberel.kit.sdk.common.events.EventQueue;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitStickerPickerView;
import com.dorberel.kit.sdk.core.metrics.model.ServerEvent;
import com.dorberel.kit.sdk.di.ViewIds;
import com.dorberel.kit.sdk.j.analytics.BitmojiMetricsEvents;

public final class LinkAccountView implements PickerView, ViewStub.OnInflateListener {

    // views
    private final LazyViewStub pickerView;

    /**
     * Set true by a link button tap and stays true until resetClicked runs, however many taps
     * follow.
     */
    private boolean clicked = false;

    private final EventQueue<ServerEvent> eventSink;
    private final AccountStore eventHandler;
    private final BitmojiMetricsEvents sessionState;

    @Override
    public final void hide() {
        pickerView.setVisibility(View.GONE);
    }

    LinkAccountView(LazyViewStub pickerView, EventQueue<ServerEvent> eventSink, AccountStore eventHandler, BitmojiMetricsEvents sessionState) {
        this.pickerView = pickerView;
        this.eventSink = eventSink;
        this.eventHandler = eventHandler;
        this.sessionState = sessionState;

        pickerView.setOnInflateListener(this);
    }

    public final boolean isClicked() {
        return clicked;
    }

    @Override
    public final BitmojiKitStickerPickerView getStickerPickerView() {
        return BitmojiKitStickerPickerView.LINK_ACCOUNT;
    }

    public final void resetClicked() {
        clicked = false;
    }

    @Override
    public final void bind(Object obj) {
        // The argument is ignored; binding only makes the stub visible.
        pickerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        ViewGroup linkButton = (ViewGroup) inflated.findViewById(ViewIds.LINK_BUTTON);

        // The click listener goes on the view that addLinkButton returns, not on the LINK_BUTTON
        // container itself.
        View linkButtonRoot = SnapKitUtils.addLinkButton(inflated.getContext(), linkButton);
        linkButtonRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                eventHandler.requestAccountLink();
                // The event comes from sessionState at tap time, so each tap queues its own event.
                eventSink.push(sessionState.createSnapchatLinkTapEvent());
                clicked = true;
            }
        });
    }
}
