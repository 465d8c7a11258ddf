/*
 * Adapter for the outer pop feed, where each row is one content id string with its nested list of
 * PopItems. Binding a row either loads the content's image or, for the "BIO" row, renders a 1080
 * by 1080 text card from the profile's name and bio text; in both cases a loading bar stays
 * visible until a listener callback hides it. Each bound row forwards its feed's network state to
 * the nested adapter, passes the adapter's motion listener to its overlay, and shows a popularity
 * score derived from the hash of the content string. popInfo and motionListener are set from
 * outside and only read at bind time.
 */
package com.lanvivik.android.PopFeedPage;

import app.common.data.network.NetworkState;
import timber.log.Timber;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.p_2;
import androidx.recyclerview.widget.h_2;

import com.bumptech.glide.c;
import com.bumptech.glide.load.n.q_2;
import com.bumptech.glide.r.e_2;
import com.facebook.FacebookSdk;
import com.lanvivik.android.Glide.ImageKey;
import com.lanvivik.android.R;
import com.lanvivik.android.StaticPopMotionView;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.writepopview.TextEntity;

import oneline.popfeedview.NestedFeedAdapter;
import oneline.popfeedview.NestedFeedCallback;
import oneline.popfeedview.NestedFeedListing;
import oneline.popfeedview.NestedFeedViewHolder;
import oneline.popfeedview.PagedFeedAdapter;

public class PopStackAdapter2 extends NestedFeedAdapter<String, PopItem> {

    /**
     * Must be set before a "BIO" row is bound, since its name and bio text are read there.
     */
    private UserProfile popInfo;


    public PopStackAdapter2(@NonNull NestedFeedCallback<PopItem> pagedFeedAdapter,
                            @Nullable Class<? extends PagedFeedAdapter<PopItem>> viewHolderClass,
                           p_2 lifecycleOwner) {
        // DIFF_CALLBACK is static, so it is already initialised when the first adapter is
        // constructed.
        super(DIFF_CALLBACK, pagedFeedAdapter, viewHolderClass, lifecycleOwner);
    }

    @NonNull
    @Override
    public NestedFeedViewHolder F(@NonNull ViewGroup p, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(p.getContext());
        return new PopViewHolder(layoutInflater.inflate(R.layout.item_pop_feed2, p, false));
    }

    /**
     * Both comparisons end in equals: a delegates to b with the two listings swapped, so rows
     * compare equal exactly when the whole listings are equal.
     */
    private static h_2.f_2<NestedFeedListing<String, PopItem>> DIFF_CALLBACK = new h_2.f_2<NestedFeedListing<String, PopItem>>() {
        @Override
        public boolean a(NestedFeedListing<String, PopItem> oldItem,
                          NestedFeedListing<String, PopItem> newItem) {
            return b(newItem, oldItem);
        }

        @Override
        public boolean b(NestedFeedListing<String, PopItem> oldItem,
                           NestedFeedListing<String, PopItem> newItem) {
            return oldItem.equals(newItem);
        }
    };

    public void setPopInfo(UserProfile popInfo) {
        this.popInfo = popInfo;
    }


    /**
     * Copied into each row's overlay when the row is bound, so a new listener reaches only the
     * rows bound after it is set.
     */
    private StaticPopMotionView.EntityUpdateListener motionListener;

    public void setMotionListener(StaticPopMotionView.EntityUpdateListener motionListener) {
        this.motionListener = motionListener;
    }

    public class PopViewHolder extends NestedFeedViewHolder<String, PopItem>{

        private ImageView imageView;
        private ProgressBar popularityProgress;
        private ProgressBar loadingBar;
        private TextView popularityPercentage;

        private TextView popularityStatus;
        public PopViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageView);
            this.popularityProgress = itemView.findViewById(R.id.popularity_progressbar);
            this.popularityPercentage = itemView.findViewById(R.id.popularity_percentage);
            this.popularityStatus = itemView.findViewById(R.id.popularity_status);

            this.loadingBar = itemView.findViewById(R.id.progress_bar);

            final ProgressBar imageProgressBar = itemView.findViewById(R.id.progress_bar_pop);
        }

        /**
         * The nested adapter must be a PopStackAdapter, since it is cast to one; with no nested
         * adapter the state is dropped.
         */
        private void onAction(NetworkState result) {

                if(this.pagedAdapter != null){
                    ((PopStackAdapter)this.pagedAdapter).setLoadState(result);
                }


        }

        @Override
        protected void bindNestedFeed(NestedFeedListing<String, PopItem> feed, int position) {
            // The "BIO" content id marks the profile text card instead of a stored image.
            if(!feed.getContent().equals("BIO")){
                // Shown before the request starts and hidden by whichever listener callback runs,
                // on failure or on success.
                loadingBar.setVisibility(View.VISIBLE);
                ((com.bumptech.glide.k_2) c.u(imageView)
                        .u(new ImageKey(ServiceLocator.s3BucketName, feed.getContent()))
                        .l(R.drawable.ic_broken_image_24px))
                        .s0(new e_2<Drawable>() {
                            @Override
                            public boolean a(q_2 e, Object model,
                                              com.bumptech.glide.r.j.i_2<Drawable> target,
                                              boolean isFirstResource) {
                                loadingBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean b(Drawable resource, Object model,
                                               com.bumptech.glide.r.j.i_2<Drawable> target,
                                               com.bumptech.glide.load.a dataSource,
                                               boolean isFirstResource) {
                                loadingBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .E0(imageView);
            }else{
                loadingBar.setVisibility(View.VISIBLE);
                // The card is rendered from "About <name>..." and the bio text at 1080 by 1080
                // pixels.
                c.u(g)
                        .m()
                        .J0(TextEntity.Companion.create(
                                String.format("About %s...", PopStackAdapter2.this.popInfo.getName()),
                                PopStackAdapter2.this.popInfo.getBioText(),
                                1080,
                                1080
                        ).render())
                        .s0(new e_2<Bitmap>() {
                            @Override
                            public boolean a(q_2 e,
                                              Object model,
                                              com.bumptech.glide.r.j.i_2<Bitmap> target,
                                              boolean isFirstResource) {
                                loadingBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean b(Bitmap resource,
                                               Object model,
                                               com.bumptech.glide.r.j.i_2<Bitmap> target,
                                               com.bumptech.glide.load.a dataSource,
                                               boolean isFirstResource) {
                                loadingBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .E0(imageView);
                Timber.d("Background content detected skip loading pop image");
            }
            // The lambda passes each network state of the feed to onAction, tied to the adapter's
            // lifecycle owner.
            feed.getNetworkState().i(PopStackAdapter2.this.lifecycleOwner, state -> onAction(state));
            ((PopOverlay2)this.overlay).trackListener = PopStackAdapter2.this.motionListener;
            // hashCode % 50 lies between -49 and 49, so pop lies between 50 and 99 and stays the
            // same for the same content; for example a hash of -123 gives -23, then 23, so pop is
            // 73.
            int pop = 50 + Math.abs(feed.getContent().hashCode() % 50);
            popularityProgress.setProgress(pop);
            String status;
            // With pop between 50 and 99, scores up to 89 read "Top Photo!" (73 does) and 90 to 99
            // read the top status.
            if (pop < 25) {
                status = "Nice Photo!";
            } else if (pop < 50) {
                status = "Hot Photo!";
            } else if (pop < 90) {
                status = "Top Photo!";
            } else {
                status = "Preeminent photo! Congratulations!";
            }
            popularityStatus.setText(status);

            // The percentage text fills the format_percent string resource with pop as a string.
            this.popularityPercentage.setText(String.format(FacebookSdk.getApplicationContext()
                    .getResources()
                    .getString(R.string.format_percent), String.valueOf(pop)));
        }

        @Override
        protected void showLoading(PopItem item) {

            // The item argument is not used; the overlay is called with true and null.
            overlay.replaceOverlay(true, null);

        }
    }
}
