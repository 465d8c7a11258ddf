/*
 * Adapts a paged list of pop items to a RecyclerView in which every position but the last is a pop
 * card and the last is a footer showing the current load state. Layout ids double as view types,
 * so onCreateViewHolder inflates straight from the type and onBindViewHolder casts the holder to
 * match. setLoadState stores the new state and refreshes just the footer row. Each card holder
 * routes its button taps to the inherited listener, and the report menu needs the RecyclerView
 * captured in onAttachedToRecyclerView.
 */
package com.lanvivik.android.PopFeedPage;

import app.common.data.network.NetworkState;
import timber.log.Timber;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.FacebookSdk;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.lanvivik.android.Glide.ImageKey;
import com.lanvivik.android.R;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.Photo;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.UserProfile;

import f.a.n.d;

import oneline.popfeedview.PagedFeedAdapter;

public class PopStackAdapter extends PagedFeedAdapter<PopItem> {

    /**
     * Starts as loading so the footer shows its spinner before any state arrives; it is read each
     * time the footer is bound.
     */
    private NetworkState loadState;

    /**
     * Both checks reduce to PopItem.equals, so an item whose equals result changes is treated as a
     * different item, removed and reinserted, rather than rebound in place.
     */
    private static DiffUtil.ItemCallback<PopItem> diffCallback = new DiffUtil.ItemCallback<PopItem>() {
        @Override
        public boolean areItemsTheSame(PopItem oldItem, PopItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(PopItem oldItem, PopItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Held only while attached; showReportMenu takes its context from here.
     */
    private RecyclerView recyclerView;


    public PopStackAdapter(PagedFeedAdapter.CardListener<PopItem> listener) {
        super(diffCallback,listener);
        loadState = NetworkState.Companion.loading();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Types come from getItemViewType, so the last position always reaches the footer branch.
        switch (getItemViewType(position)) {
            case  (R.layout.item_pop):
                Timber.d("BINDING POP");
                PopItem binder = getItem(position);
                // When getItem returns null, the card keeps whatever it last showed and only an
                // error is logged.
                if (binder != null) {
                    ((PopViewHolder) holder).bind(binder,position);
                } else {
                    Timber.e("POP STACK BINDER NULL");
                }
                break;
            case  (R.layout.item_pop_end):
                PopItem blank = new PopItem();
                blank.setBlank(true);
                ((PopEndViewHolder) holder).bindLoadState(loadState);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than the card layout gets a footer holder, with no retry action.
        if (viewType == R.layout.item_pop) {
            view = inflater.inflate(R.layout.item_pop, parent, false);
            return new PopViewHolder(view);
        } else
            return PopEndViewHolder.FACTORY.create(parent, null);
    }


    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public void setLoadState(NetworkState loadState) {
        // A reference comparison, so passing a new but equal state object still refreshes the
        // footer.
        if (this.loadState != loadState) {
            getItemViewType(0);
            this.loadState = loadState;
            // the last row shows the load state
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items, positions 0 to 3 are cards and 4 is the footer, whatever item sits there.
        // The returned value is a layout id, which onCreateViewHolder inflates.
        if (position == getItemCount() - 1) {
            return R.layout.item_pop_end;
        }
        return R.layout.item_pop;
    }


    static class PlaceholderHolder {
    }


    /**
     * Inner rather than static so it can reach the adapter's listener and recyclerView.
     */
    class PopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The item last bound, read by every click handler.
         */
        PopItem item;
        TextView popText;
        TextView nameAndAgeText;
        ProgressBar progressBar;
        CircularImageView profileImage;
        FloatingActionButton likeButton;
        FloatingActionButton dislikeButton;
        ImageButton reportMenuButton;
        ImageButton shareButton;
        ImageButton favoriteButton;

        ConstraintLayout popContainer;
        ConstraintLayout disclaimerContainer;

        public PopViewHolder(View contentView) {
            super(contentView);
            popText = (TextView) contentView.findViewById(R.id.pop_text_view);
            shareButton = (ImageButton) contentView.findViewById(R.id.button_share);
            nameAndAgeText = (TextView) contentView.findViewById(R.id.name_and_age_text_view);
            reportMenuButton = (ImageButton) contentView.findViewById(R.id.report_block_menu_button);
            profileImage = (CircularImageView) contentView.findViewById(R.id.button_profile);
            dislikeButton = (FloatingActionButton) contentView.findViewById(R.id.button_dislike);
            likeButton = (FloatingActionButton) contentView.findViewById(R.id.button_like);
            progressBar = contentView.findViewById(R.id.progress_bar);
            popContainer = contentView.findViewById(R.id.pop_container);
            disclaimerContainer = contentView.findViewById(R.id.container_disclaimer);
            favoriteButton = contentView.findViewById(R.id.button_favorite);

        }


        /**
         * Resets the container visibility, spinner, favorite icon, texts and listeners on each
         * call because holders are recycled and may still show an earlier item.
         */
        private void bind(PopItem newItem, int position) {

            this.item = newItem;

            if (newItem.isBlank()) {
                popContainer.setVisibility(View.GONE);
                disclaimerContainer.setVisibility(View.VISIBLE);
            } else {
                popContainer.setVisibility(View.VISIBLE);
                disclaimerContainer.setVisibility(View.GONE);
            }


            // The spinner shows until the avatar load ends; without a profile or photos there is
            // nothing to load, so it is hidden right away.
            progressBar.setVisibility(View.VISIBLE);

            UserProfile up = newItem.getSourcePublicProfile();

            if (up == null || up.getPhotos().size() == 0) {
                progressBar.setVisibility(View.GONE);
            } else {

                // Only the first photo is used as the avatar.
                Photo photo = up.getPhotos().get(0);

                // The image key pairs the configured bucket name with the photo key, and the
                // placeholder shows while loading.
                Glide.with(profileImage)
                        .load(new ImageKey(ServiceLocator.s3BucketName, photo.key))
                        .placeholder(R.drawable.ic_placeholder_person)
                        .d()
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                // Returning false in both callbacks lets Glide still update the
                                // target itself; the listener only hides the spinner.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }

                        })
                        .into(profileImage);
            }

            // Favorites get a filled bookmark tinted gold and others an outlined one tinted black;
            // both branches set icon and tint, so a recycled holder never keeps the old look.
            if (item.isFavorite()) {
                favoriteButton.setImageResource(R.drawable.ic_baseline_bookmark_24);
                ImageViewCompat.setImageTintList(favoriteButton, ColorStateList.valueOf(ContextCompat.getColor(favoriteButton.getContext(), R.color.gold)));
            } else {
                favoriteButton.setImageResource(R.drawable.ic_baseline_bookmark_border);
                ImageViewCompat.setImageTintList(favoriteButton, ColorStateList.valueOf(ContextCompat.getColor(favoriteButton.getContext(), R.color.black)));
            }
            // Resources come from the Facebook SDK's application context rather than from the item
            // view.
            String formattedNameAndAge = String.format(
                    FacebookSdk.getApplicationContext().getResources().getString(R.string.format_name_and_age), newItem.getSourceName(), newItem.getSourceAge());


            nameAndAgeText.setText(formattedNameAndAge);

            CharSequence formattedText = f.l.c.a.a().l(newItem.getText());

            popText.setText(formattedText);

            // The holder is the one click listener for all six buttons; onClick tells them apart
            // by view id.
            profileImage.setOnClickListener(this);
            dislikeButton.setOnClickListener(this);
            likeButton.setOnClickListener(this);
            reportMenuButton.setOnClickListener(this);
            shareButton.setOnClickListener(this);
            favoriteButton.setOnClickListener(this);
        }

        /**
         * Called from the favorite callback in onClick; a true result gives the same gold filled
         * bookmark that bind uses.
         */
        private void updateFavorite(Boolean isFavorite) {

            if (isFavorite) {
                favoriteButton.setImageResource(R.drawable.ic_baseline_bookmark_24);
                ImageViewCompat.setImageTintList(favoriteButton, ColorStateList.valueOf(ContextCompat.getColor(favoriteButton.getContext(), R.color.gold)));
            }

        }

        private boolean handleMenuItem(MenuItem menuItem) {
            // Passes the tapped menu item with the bound item and its source name; the listener's
            // return value says whether the click was handled.
            return listener.onMenuItemClick(menuItem, item,item.getSourceName());
        }

        private void showReportMenu() {
            //creating a popup menu
            d inflaterContext = new d(recyclerView.getContext(), R.style.ReportMenuStyle);
            PopupMenu popup = new PopupMenu(inflaterContext, reportMenuButton);


            //inflating menu from xml resource
            popup.inflate(R.menu.report_block_menu);
            popup.show();

            // The lambda parameter shadows the field item, but handleMenuItem still reads the
            // field.
            popup.setOnMenuItemClickListener(item -> handleMenuItem(item));
        }

        private void openProfile() {

            // getLocationOnScreen gives the top-left corner and adding half the size moves it to
            // the centre, so an 80 by 60 image at (100, 200) reports (140, 230).
            int[] location = new int[]{0, 0};
            profileImage.getLocationOnScreen(location);

            location[0] = (int) (location[0] + (profileImage.getWidth() / 2.0f));
            location[1] = (int) (location[1] + (profileImage.getHeight() / 2.0f));

            listener.onProfileClick(location[0], location[1], item.getSourceUserId());
        }

        @Override
        public void onClick(View v) {
            // Ids not listed fall through with no action.
            switch (v.getId()) {
                case (R.id.button_profile): {
                    openProfile();

                    break;
                }
                case (R.id.button_dislike): {
                    listener.onDislike();

                    break;
                }
                case (R.id.button_favorite): {

                    // Whatever the listener passes to this callback is cast to Boolean and handed
                    // to updateFavorite.
                    listener.onFavoriteClick(item.getSourceUserId(),item.getContentId(), isFavorite -> {
                        updateFavorite((Boolean) isFavorite);
                    });
                    break;
                }
                case (R.id.button_like): {
                    listener.onLike();
                    break;
                }
                case (R.id.report_block_menu_button): {
                    showReportMenu();
                    break;
                }
                case (R.id.button_share): {
                    listener.onShare(item);
                    break;
                }
            }
        }
    }


}
