/*
 * Inflates a layout holding an image, a progress bar and a verified badge, then loads an image
 * keyed by an S3 object key into it. Child views are looked up through a lazily built id-to-view
 * cache. Both request callbacks hide the progress bar and show the badge only when `verified` is
 * true. `showPlaceholder` sets the placeholder person drawable directly, without any request.
 */
package com.lanvivik.android.conversationPage;

import timber.log.Timber;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.n.q_2;
import com.bumptech.glide.r.e_2;
import com.bumptech.glide.r.f_2;
import com.bumptech.glide.r.j.i_2;
import com.lanvivik.android.R;
import com.lanvivik.android.ViewIds;
import com.lanvivik.android.awsUtils.ServiceLocator;

import java.util.HashMap;


public final class VerifiedImage extends FrameLayout {
    /**
     * Raw map from boxed view id to view, created on first lookup.
     */
    private HashMap viewCache;

    public VerifiedImage(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.component_image_verified, this, true);
    }

    /**
     * Returns the cached view for `id`, or calls `findViewById` and caches the result. A null
     * result is stored but still counts as a miss, so an id missing from the layout is searched
     * again on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final void loadImage(String key, final boolean verified) {
        // The image key pairs `ServiceLocator.s3BucketName` with `key`. The placeholder person
        // drawable is passed into the chain, and the target is the cached image view.
        com.lanvivik.android.Glide.GlideWith.withView(this).u(
                new com.lanvivik.android.Glide.ImageKey(ServiceLocator.s3BucketName, key)
        ).l(R.drawable.ic_placeholder_person).a(f_2.s0())
                .I0(
                        new e_2<Drawable>() {
                            @Override
                            public boolean a(q_2 e, Object model, i_2<Drawable> target, boolean isFirstResource) {
                                // Logs the exception, then updates the progress bar and badge the
                                // same way as the other callback.
                                Timber.e(e, "Glide Error");
                                ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.progress_bar);
                                progressBar.setVisibility(View.GONE);
                                ImageView badge = (ImageView) findCachedView(ViewIds.verified_badge);
                                // 0 and 8 are `View.VISIBLE` and `View.GONE`, so an unverified
                                // user's badge takes no space.
                                badge.setVisibility(verified ? 0 : 8);
                                return false;
                            }

                            @Override
                            public boolean b(Drawable resource, Object model, i_2<Drawable> target, com.bumptech.glide.load.a dataSource, boolean isFirstResource) {
                                ProgressBar progressBar = (ProgressBar) VerifiedImage.this.findCachedView(ViewIds.progress_bar);
                                progressBar.setVisibility(View.GONE);
                                ImageView badge = (ImageView) VerifiedImage.this.findCachedView(ViewIds.verified_badge);
                                badge.setVisibility(verified ? 0 : 8);
                                return false;
                            }
                        }
                ).E0((ImageView) this.findCachedView(ViewIds.image));
    }

    public final void showPlaceholder() {
        ((ImageView) this.findCachedView(ViewIds.image)).setImageResource(R.drawable.ic_placeholder_person);
    }
}
