/*
 * Configures the app-wide Glide instance so ImageKey models are loaded as InputStreams by
 * S3ImageLoader and decoded preferring 32-bit ARGB bitmaps, and supplies a cache signature that
 * changes each hour.
 */
package com.lanvivik.android.Glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class AWSGlideModule extends AppGlideModule {

    public static int CACHE_INTERVAL_MILLIS = 60 * 60 * 1000;

    /**
     * Integer division buckets the clock into whole intervals: 7,200,000 ms and 10,799,999 ms both
     * give "2", so the key changes only when a new hour begins.
     */
    static public ObjectKey createHourlyKey() {
        long hourNumber = System.currentTimeMillis() / CACHE_INTERVAL_MILLIS;
        return new ObjectKey(String.valueOf(hourNumber));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Prepending puts this loader ahead of any loaders already registered for ImageKey.
        registry.prepend(ImageKey.class, InputStream.class, new S3ImageLoader.S3ImageLoaderFactory());
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        // Apply options to the builder here.
        builder.setDefaultRequestOptions(
                new RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888));
    }
}
