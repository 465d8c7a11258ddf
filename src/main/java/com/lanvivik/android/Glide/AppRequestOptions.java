package com.lanvivik.android.Glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.h_2;
import com.bumptech.glide.load.n.j_2;
import com.bumptech.glide.load.p.d.m_2;

/**
 * Request options whose overrides narrow the return type to AppRequestOptions, so chained calls
 * keep this type.
 */
public final class AppRequestOptions extends com.bumptech.glide.r.f_2 implements Cloneable {

    /**
     * The cast holds because the superclass clone preserves the runtime class.
     */
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public AppRequestOptions i(@NonNull Class<?> decodeClass) {
        return (AppRequestOptions) super.i(decodeClass);
    }

    @NonNull
    @Override
    public AppRequestOptions j(@NonNull j_2 strategy) {
        return (AppRequestOptions) super.j(strategy);
    }

    @NonNull
    @Override
    public AppRequestOptions k(@NonNull m_2 transformation) {
        return (AppRequestOptions) super.k(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions l(int resourceId) {
        return (AppRequestOptions) super.l(resourceId);
    }

    @NonNull
    @Override
    public AppRequestOptions n(@NonNull com.bumptech.glide.load.b decodeFormat) {
        return (AppRequestOptions) super.n(decodeFormat);
    }

    @NonNull
    @Override
    public AppRequestOptions S() {
        // Unlike the other overrides, this returns this instance instead of the superclass result.
        // Chaining therefore continues on the same object.
        super.S();
        return this;
    }

    @NonNull
    @Override
    public AppRequestOptions U() {
        return (AppRequestOptions) super.U();
    }

    @NonNull
    @Override
    public AppRequestOptions V() {
        return (AppRequestOptions) super.V();
    }

    @NonNull
    @Override
    public AppRequestOptions W() {
        return (AppRequestOptions) super.W();
    }

    @NonNull
    @Override
    public AppRequestOptions Z(int width, int height) {
        return (AppRequestOptions) super.Z(width, height);
    }

    @NonNull
    @Override
    public AppRequestOptions b0(int resourceId) {
        return (AppRequestOptions) super.b0(resourceId);
    }

    @NonNull
    @Override
    public AppRequestOptions c0(@Nullable Drawable placeholderDrawable) {
        return (AppRequestOptions) super.c0(placeholderDrawable);
    }

    @NonNull
    @Override
    public AppRequestOptions d0(@NonNull h_2 priority) {
        return (AppRequestOptions) super.d0(priority);
    }

    @NonNull
    @Override
    public <Y> AppRequestOptions i0(@NonNull com.bumptech.glide.load.h_2<Y> option, @NonNull Y value) {
        return (AppRequestOptions) super.i0(option, value);
    }

    @NonNull
    @Override
    public AppRequestOptions k0(@NonNull com.bumptech.glide.load.g_2 signature) {
        return (AppRequestOptions) super.k0(signature);
    }

    @NonNull
    @Override
    public AppRequestOptions l0(float sizeMultiplier) {
        return (AppRequestOptions) super.l0(sizeMultiplier);
    }

    @NonNull
    @Override
    public AppRequestOptions m0(boolean isCacheable) {
        return (AppRequestOptions) super.m0(isCacheable);
    }

    @NonNull
    @Override
    public AppRequestOptions n0(@NonNull com.bumptech.glide.load.m_2<Bitmap> transformation) {
        return (AppRequestOptions) super.n0(transformation);
    }

    @NonNull
    @Override
    public AppRequestOptions r0(boolean skipMemoryCache) {
        return (AppRequestOptions) super.r0(skipMemoryCache);
    }

    @NonNull
    @Override
    public AppRequestOptions a(@NonNull com.bumptech.glide.r.a<?> other) {
        // Merging options from another set keeps the receiver's type, which AppRequestManager
        // relies on when it wraps foreign options.
        return (AppRequestOptions) super.a(other);
    }

    @NonNull
    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @NonNull
    @Override
    public AppRequestOptions d() {
        return (AppRequestOptions) super.d();
    }

}
