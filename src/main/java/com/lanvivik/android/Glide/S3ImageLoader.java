/*
 * Glide model loader that turns an ImageKey into load data: the key wrapped in an ObjectKey as its
 * cache key, plus a fresh S3ImageFetcher to fetch the bytes. The nested factory supplies this
 * loader to the registration in AWSGlideModule.
 */
package com.lanvivik.android.Glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class S3ImageLoader implements ModelLoader<ImageKey, InputStream> {

    public S3ImageLoader() {
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(ImageKey model, int width, int height, Options options) {
        // width, height and options are ignored, so the source key depends only on the ImageKey's
        // value.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new S3ImageFetcher(model));
    }

    @Override
    public boolean handles(ImageKey model) {
        return true;
    }

    public static class S3ImageLoaderFactory implements ModelLoaderFactory<ImageKey, InputStream> {

        @Override
        public ModelLoader<ImageKey, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new S3ImageLoader();
        }

        @Override
        public void teardown() {
        }

    }
}
