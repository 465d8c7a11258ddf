/*
 * Glide RequestManager subclass whose as method builds AppRequestBuilder, so the typed overrides
 * here can cast what the base class returns from asBitmap, asDrawable and load. Those casts throw
 * ClassCastException if the base class produces its builder some other way. Request options handed
 * to it are stored as AppRequestOptions.
 */
package com.lanvivik.android.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {

    public AppRequestManager(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull
                    Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // The raw constructor call is why unchecked warnings are suppressed on this method.
        return new AppRequestBuilder(this.glide, this, resourceClass, this.context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // Options that are already AppRequestOptions are kept as they are; any other
        // RequestOptions is copied onto a new AppRequestOptions, so the stored options have the
        // subtype.
        RequestOptions requestOptionCopy = options instanceof AppRequestOptions ? options : new AppRequestOptions().apply(options);
        super.setRequestOptions(requestOptionCopy);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public AppRequestBuilder<Drawable> load(@Nullable Object model) {
        return (AppRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public AppRequestBuilder<Drawable> load(String imageSrc) {
        return (AppRequestBuilder<Drawable>) super.load(imageSrc);
    }

    @NonNull
    @Override
    synchronized public  AppRequestManager setDefaultRequestOptions(@NonNull RequestOptions options) {
        super.setDefaultRequestOptions(options);
        return this;
    }
}
