package com.lanvivik.android.Glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.j_2;

import java.io.InputStream;

/**
 * Glide module that routes ImageKey models to S3 downloads and sets the default decode format.
 */
public class AWSGlideModule extends com.bumptech.glide.p.a {

    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
     */
    public static int CACHE_INTERVAL_MILLIS = 60 * 60 * 1000;

    /**
     * Gives a signature that changes once per wall-clock hour. For example, 7,200,000 ms maps to
     * hour number 2, so cached entries keyed with it stop matching after the hour rolls over.
     */
    static public com.bumptech.glide.s.d createHourlyKey() {
        long hourNumber = System.currentTimeMillis() / CACHE_INTERVAL_MILLIS;
        return new com.bumptech.glide.s.d(String.valueOf(hourNumber));
    }

    @Override
    public void a(Context context, com.bumptech.glide.c glide, j_2 registry) {
        // Without this registration Glide would have no loader for ImageKey models.
        registry.o(ImageKey.class, InputStream.class, new S3ImageLoader.S3ImageLoaderFactory());
    }

    @Override
    public void b(@NonNull Context context, @NonNull com.bumptech.glide.d builder) {
        super.b(context, builder);
        // Apply options to the builder here.
        builder.c(
                new com.bumptech.glide.r.f_2()
                        .n(com.bumptech.glide.load.b.PREFER_ARGB_8888));
    }
}
