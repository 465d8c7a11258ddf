/*
 * Custom FrameLayout that shows an avatar image in an inner ImageView and falls back to a
 * placeholder drawable. It passes itself to a controller obtained from f_2.c and reacts to that
 * interface's callbacks: c shows the placeholder, q loads the avatar and b does nothing. Loading
 * asks com.dorberel.kit.sdk.a.a for the avatar URL and gives a non-empty URL to Picasso, which
 * fills the ImageView.
 */
package com.lanvivik.snapkitintegration;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class BitmojiIconView extends FrameLayout implements com.dorberel.kit.sdk.l.b.a.b {
    /**
     * Drawable shown before any load and whenever the URL is empty; set from BitmojiDrawableIds in
     * the constructor.
     */
    private int placeholderRes;
    private ImageView imageView;
    /**
     * Last non-empty avatar URL received.
     */
    private String bitmojiUrl;

    private com.dorberel.kit.sdk.l.b.a loginStateController;

    public final com.dorberel.kit.sdk.l.b.a getLoginStateControler() {
        return this.loginStateController;
    }

    public final void setLoginStateControler(com.dorberel.kit.sdk.l.b.a loginStateController) {
        this.loginStateController = loginStateController;
    }

    /**
     * These static helpers let the anonymous callback in loadBitmojiAvatar reach private members.
     */
    public static final void resetImage(BitmojiIconView $this) {
        $this.showPlaceholder();
    }

    public static final ImageView getImageView(BitmojiIconView $this) {
        return $this.imageView;
    }

    public static final void setBitmojiUrl(BitmojiIconView $this, String url) {
        $this.bitmojiUrl = url;
    }

    private final void loadBitmojiAvatar() {
        com.dorberel.kit.sdk.a.a(this.getContext(), new com.dorberel.kit.sdk.j.c0.b() {
            @Override
            public void b(boolean success, int actionState) {
            }

            @Override
            public void a(String avatarUrl) {
                // TextUtils.isEmpty covers both null and "", so either one restores the
                // placeholder.
                if (TextUtils.isEmpty((CharSequence) avatarUrl)) {
                    BitmojiIconView.resetImage(BitmojiIconView.this);
                } else {
                    BitmojiIconView.setBitmojiUrl(BitmojiIconView.this, avatarUrl);
                    RequestCreator bitmojiIconRequestCreator = Picasso.get().load(avatarUrl);
                    // fit() sizes the image to the ImageView's bounds, deferring the load until
                    // the view has been measured.
                    bitmojiIconRequestCreator.fit();
                    bitmojiIconRequestCreator.into(BitmojiIconView.getImageView(BitmojiIconView.this));
                }

            }
        });
    }

    private final void showPlaceholder() {
        Picasso picasso = Picasso.get();
        // Cancelling first keeps a load still in progress from replacing the placeholder when it
        // finishes.
        picasso.cancelRequest(this.imageView);
        this.imageView.setImageResource(this.placeholderRes);
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
        this.showPlaceholder();
    }

    @Override
    public void q() {
        this.loadBitmojiAvatar();
    }

    public BitmojiIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.placeholderRes = BitmojiDrawableIds.bitmojiIconDrawable;
        // Inflates into this view itself, so imageView can only be found after this call.
        inflate(this.getContext(), BitmojiLayouts.bitmojiIconLayout, this);
        View icon = this.findViewById(BitmojiIds.bitmojiIconView);
        this.imageView = (ImageView) icon;

        this.imageView.setImageResource(this.placeholderRes);
        com.dorberel.kit.sdk.l.b.a controller = com.dorberel.kit.sdk.f_2.c(this.getContext());
        this.loginStateController = controller;
        controller.a(this);
        // When f_2.d on the context is true, the avatar is loaded right away instead of waiting
        // for q.
        if (com.dorberel.kit.sdk.f_2.d(this.getContext())) {
            this.loadBitmojiAvatar();
        }

    }
}
