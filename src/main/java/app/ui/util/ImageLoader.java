/*
 * Loads a URL into an ImageView through whichever image library ImageConfig reports as present.
 * Each method checks Glide first and Picasso second, so Glide wins when both are present. A
 * RuntimeException is thrown when neither is available, so ImageConfig must detect at least one
 * library before either method is called.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.facebook.album.core.ImageConfig;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader
{
    // Uses Glide when available, otherwise Picasso.
    public static final void load(final Context context, final String url, final ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        final ImageConfig config = ImageConfig.INSTANCE;
        if (config.hasGlide()) {
            // Glide.with(context) binds the request to that context. The null check only asserts
            // that into returned a target.
            Intrinsics.checkNotNullExpressionValue(Glide.with(context).load(url).into(imageView), "Glide.with(context)\n    \u2026         .into(imageView)");
        }
        else if (config.hasPicasso()) {
            // Picasso.get() uses the global singleton instance, so the context is not used on this
            // path.
            Picasso.get().load(url).into(imageView);
        }
        else {
            throw new RuntimeException("No Image Loading Library Detected");
        }
    }

    public static final void loadWithPlaceholder(final Context context, final String url, final ImageView imageView, final Drawable placeholder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        final ImageConfig config = ImageConfig.INSTANCE;
        if (config.hasGlide()) {
            final BaseRequestOptions<?> options = new RequestOptions().placeholder(placeholder);
            Intrinsics.checkNotNullExpressionValue(options, "RequestOptions().placeholder(placeholder)");
            // setDefaultRequestOptions changes the defaults of the RequestManager for this
            // context, not just this load, so later Glide loads through the same manager also pick
            // up this placeholder.
            Intrinsics.checkNotNullExpressionValue(Glide.with(context).setDefaultRequestOptions((RequestOptions)options).load(url).into(imageView), "Glide.with(context)\n\n   \u2026         .into(imageView)");
        }
        else if (config.hasPicasso()) {
            final RequestCreator requestCreator = Picasso.get().load(url);
            // placeholder configures the creator in place, so its return value can be ignored
            // before calling into.
            requestCreator.placeholder(placeholder);
            requestCreator.into(imageView);
        }
        else {
            throw new RuntimeException("No Image Loading Library Detected");
        }
    }
}
