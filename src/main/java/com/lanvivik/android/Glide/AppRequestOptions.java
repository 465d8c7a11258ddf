/*
 * Final RequestOptions subclass whose overrides narrow each chain method's return type to
 * AppRequestOptions, so option chains keep this type. AppRequestManager converts other options
 * into it before storing them. Every override delegates to RequestOptions and casts the result,
 * which holds only while the base method returns this object or a clone of it.
 */
package com.lanvivik.android.Glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {

    public AppRequestOptions clone() {
        // Object.clone copies the runtime class, so the copy is still an AppRequestOptions.
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public AppRequestOptions decode(@NonNull Class<?> decodeClass) {
        return (AppRequestOptions) super.decode(decodeClass);
    }

    @NonNull
    @Override
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // strategy chooses what the disk cache keeps, for instance original data, transformed
        // resources, both or nothing.
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public AppRequestOptions downsample(@NonNull DownsampleStrategy transformation) {
        return (AppRequestOptions) super.downsample(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions error(int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    @NonNull
    @Override
    public AppRequestOptions format(@NonNull DecodeFormat decodeFormat) {
        // decodeFormat selects the bitmap configuration to decode into, such as the
        // PREFER_ARGB_8888 default that AWSGlideModule sets.
        return (AppRequestOptions) super.format(decodeFormat);
    }

    @NonNull
    @Override
    public AppRequestOptions lock() {
        // After locking, later changes throw unless auto-clone is on; the same object is returned,
        // so no cast is needed.
        super.lock();
        return this;
    }

    @NonNull
    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public AppRequestOptions optionalCircleCrop() {
        // Circle crop is applied only to resource types it supports and is skipped for others.
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @NonNull
    @Override
    public AppRequestOptions placeholder(int resourceId) {
        // resourceId is the drawable shown while the load runs; the Drawable overload below takes
        // an object instead.
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public AppRequestOptions placeholder(@Nullable Drawable placeholderDrawable) {
        return (AppRequestOptions) super.placeholder(placeholderDrawable);
    }

    @NonNull
    @Override
    public AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @NonNull
    @Override
    public <Y> AppRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Stores value under option; setting the same option again replaces the earlier value.
        return (AppRequestOptions) super.set(option, value);
    }

    @NonNull
    @Override
    public AppRequestOptions signature(@NonNull Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    @NonNull
    @Override
    public AppRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    public AppRequestOptions skipMemoryCache(boolean isCacheable) {
        return (AppRequestOptions) super.skipMemoryCache(isCacheable);
    }

    @NonNull
    @Override
    public AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @Override
    public AppRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
        // Copies the settings that other has set onto these options and returns this chain type.
        return (AppRequestOptions) super.apply(other);
    }

    @NonNull
    @Override
    public AppRequestOptions autoClone() {
        // With auto-clone on, each later change works on a copy instead of throwing on a locked
        // object.
        return (AppRequestOptions) super.autoClone();
    }

    @NonNull
    @Override
    public AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

}
