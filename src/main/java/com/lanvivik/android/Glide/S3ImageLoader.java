package com.lanvivik.android.Glide;

import com.bumptech.glide.load.i_2;
import com.bumptech.glide.load.o.n_2;
import com.bumptech.glide.load.o.o_2;
import com.bumptech.glide.load.o.r_2;

import java.io.InputStream;

/**
 * Loader that maps every ImageKey to an S3ImageFetcher.
 */
public class S3ImageLoader implements n_2<ImageKey, InputStream> {

    public S3ImageLoader() {
    }

    @Override
    public n_2.a<InputStream> b(ImageKey model, int width, int height, i_2 options) {
        // The model itself is the cache key, so caching follows ImageKey equality, which depends
        // only on its value.
        return new n_2.a<>(new com.bumptech.glide.s.d(model), new S3ImageFetcher(model));
    }

    @Override
    public boolean a(ImageKey model) {
        return true;
    }

    /**
     * Glide calls this factory to obtain the loader. It returns a new loader each time and keeps
     * no state.
     */
    public static class S3ImageLoaderFactory implements o_2<ImageKey, InputStream> {

        @Override
        public n_2<ImageKey, InputStream> b(r_2 multiFactory) {
            return new S3ImageLoader();
        }

    }
}
