package com.lanvivik.android.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.l_2;
import com.bumptech.glide.manager.q_2;

/**
 * Request manager that produces AppRequestBuilder instances and keeps applied options typed as
 * AppRequestOptions.
 */
public class AppRequestManager extends l_2 {

    public AppRequestManager(
            @NonNull com.bumptech.glide.c glide,
            @NonNull com.bumptech.glide.manager.l_2 lifecycle,
            @NonNull q_2 treeNode, @NonNull
                    Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> l(@NonNull Class<ResourceType> resourceClass) {
        return new AppRequestBuilder(this.g, this, resourceClass, this.h);
    }

    @Override
    protected void B(@NonNull com.bumptech.glide.r.f_2 options) {
        // Options that are not already AppRequestOptions are merged into a new AppRequestOptions
        // first. Stored options then always have the app type, and the caller's instance is not
        // the one passed on.
        com.bumptech.glide.r.f_2 requestOptionCopy = options instanceof AppRequestOptions ? options : new AppRequestOptions().a(options);
        super.B(requestOptionCopy);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Bitmap> m() {
        return (AppRequestBuilder<Bitmap>) super.m();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Drawable> n() {
        return (AppRequestBuilder<Drawable>) super.n();
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> t(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.t(resourceId);
    }

    @Override
    public AppRequestBuilder<Drawable> u(@Nullable Object model) {
        return (AppRequestBuilder<Drawable>) super.u(model);
    }

    @Override
    public AppRequestBuilder<Drawable> v(String imageSrc) {
        return (AppRequestBuilder<Drawable>) super.v(imageSrc);
    }

    @NonNull
    @Override
    synchronized public  AppRequestManager A(@NonNull com.bumptech.glide.r.f_2 options) {
        super.A(options);
        return this;
    }
}
