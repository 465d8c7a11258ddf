package com.lanvivik.android.Glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.h_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.l_2;
import com.bumptech.glide.load.n.j_2;
import com.bumptech.glide.load.p.d.m_2;

/**
 * Request builder whose overrides narrow the return type to AppRequestBuilder, so call chains keep
 * app-specific typing.
 */
public class AppRequestBuilder<TranscodeType> extends k_2<TranscodeType> implements Cloneable {

    /**
     * Package-private, so builders are created only through AppRequestManager in this package.
     */
    AppRequestBuilder(@NonNull com.bumptech.glide.c glide, l_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> s0(@Nullable com.bumptech.glide.r.e_2<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.s0(requestListener);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.r.a<?> requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> c() {
        return (AppRequestBuilder<TranscodeType>) super.c();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> d() {
        return (AppRequestBuilder<TranscodeType>) super.d();
    }

    /**
     * The cast holds because the superclass clone keeps the runtime class, so a clone can be
     * configured independently of the original.
     */
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> i(@NonNull Class<?> decodeClass) {
        return (AppRequestBuilder<TranscodeType>) super.i(decodeClass);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> j(@NonNull j_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.j(strategy);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> k(@NonNull m_2 transformation) {
        return (AppRequestBuilder<TranscodeType>) super.k(transformation);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> l(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.l(resourceId);
    }

    @SuppressLint("CheckResult")
    @NonNull
    public AppRequestBuilder<TranscodeType> withBaseOption() {
        return (AppRequestBuilder<TranscodeType>) super.m();
    }

    /**
     * Unlike most overrides here, this is not marked NonNull, although it still returns the
     * superclass result cast to this type.
     */
    @Override
    public AppRequestBuilder<TranscodeType> I0(@Nullable com.bumptech.glide.r.e_2<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.I0(requestListener);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> J0(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder<TranscodeType>) super.J0(bitmap);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> K0(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.K0(resourceId);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> L0(@Nullable Object model) {
        return (AppRequestBuilder<TranscodeType>) super.L0(model);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> M0(@Nullable String s) {
        return (AppRequestBuilder<TranscodeType>) super.M0(s);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> S() {
        // This returns this instance after the superclass call, so the chain continues on the same
        // builder.
        super.S();
        return this;
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> U() {
        return (AppRequestBuilder<TranscodeType>) super.U();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> V() {
        return (AppRequestBuilder<TranscodeType>) super.V();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> W() {
        return (AppRequestBuilder<TranscodeType>) super.W();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> Z(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.Z(width, height);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> b0(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.b0(resourceId);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> c0(@Nullable Drawable placeholderDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.c0(placeholderDrawable);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> d0(@NonNull h_2 priority) {
        return (AppRequestBuilder<TranscodeType>) super.d0(priority);
    }

    @NonNull
    @Override
    public <Y> AppRequestBuilder<TranscodeType> i0(@NonNull com.bumptech.glide.load.h_2<Y> option, @NonNull Y value) {
        return (AppRequestBuilder<TranscodeType>) super.i0(option, value);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> k0(@NonNull com.bumptech.glide.load.g_2 signature) {
        return (AppRequestBuilder<TranscodeType>) super.k0(signature);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> l0(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.l0(sizeMultiplier);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> m0(boolean isCacheable) {
        return (AppRequestBuilder<TranscodeType>) super.m0(isCacheable);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> n0(@NonNull com.bumptech.glide.load.m_2<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.n0(transformation);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> r0(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.r0(skipMemoryCache);
    }

}
