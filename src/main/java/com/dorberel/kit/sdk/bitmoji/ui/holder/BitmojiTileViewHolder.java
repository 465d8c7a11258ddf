/*
 * Shows one image tile in a RecyclerView. bind() asks a ShareRequest for a URL and then either
 * loads that URL through Picasso or shows the failure drawable. While a load runs, the progress
 * view is visible and clicks are ignored. The Picasso callback then shows the image or the failure
 * drawable, sets the view tag and reports to the TileLoadListener. recycle() cancels any pending
 * request before the holder is reused, and retryLoad() repeats the last load unless one already
 * succeeded.
 */
package com.dorberel.kit.sdk.bitmoji.ui.holder;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorberel.kit.sdk.bitmoji.ui.animation.ScaleAnimations;
import com.dorberel.kit.sdk.di.DrawableIds;
import com.dorberel.kit.sdk.di.ViewIds;
import com.dorberel.kit.sdk.di.model.ShareRequest;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Manages image loading and recycling of Bitmoji tiles within the adapter.
 */
public final class BitmojiTileViewHolder extends RecyclerView.ViewHolder {
    /**
     * These are tag values on the image view that record its load state: LOADING_TAG while a
     * request runs, LOADED_TAG after success, and FAILED_TAG after a failure or a missing URL.
     */
    public static final Object LOADED_TAG = 1;
    public static final Object LOADING_TAG = 0;
    public static final Object FAILED_TAG = -1;

    /**
     * Listener for tile clicks in the picker.
     */
    public interface TileClickListener {
        void onTileClick(BitmojiTileViewHolder holder, ShareRequest request, String imageUrl);
    }

    public interface TileLoadListener {
        void onTileLoaded(BitmojiTileViewHolder holder);
        void onTileFailed(BitmojiTileViewHolder holder);
    }

    private final TileLoadListener listener;
    private final Picasso picasso;
    private final View progressView;
    private final ImageView imageView;
    private final ObjectAnimator pressAnimator;

    private ShareRequest item = null;
    private String url = null;
    /**
     * This is true from the start of a load until its success or failure, and the click listener
     * ignores taps while it is set.
     */
    private boolean loading = false;
    /**
     * This is set only after a successful load and cleared by recycle(); retryLoad() checks it so
     * that tiles already showing their image are skipped.
     */
    private boolean loaded = false;

    public BitmojiTileViewHolder(
            View view, Picasso picasso, final TileClickListener clickListener, TileLoadListener listener) {
        super(view);

        this.picasso = picasso;
        this.listener = listener;
        this.progressView = view.findViewById(ViewIds.tileProgress);
        this.imageView = (ImageView) view.findViewById(ViewIds.tileImage);
        this.pressAnimator = ScaleAnimations.createPressAnimator(imageView);
        this.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loading) {
                    return;
                }

                // The item stays null until bind() first runs, so taps before binding do nothing.
                if (item != null) {
                    clickListener.onTileClick(BitmojiTileViewHolder.this, item, url);
                }
            }
        });

        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getAction();
                switch(action)
                {
                    case MotionEvent.ACTION_DOWN:
                        pressAnimator.start();
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        pressAnimator.reverse();
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener still fires
                // after the press animation.
                return false;
            }
        });
    }

    private void loadImage(String url) {
        // Disables loading icon clicks.
        loading = true;

        // Clearing the drawable keeps a reused holder from showing the previous tile while the new
        // one loads.
        imageView.setImageDrawable(null);
        imageView.setVisibility(View.INVISIBLE);
        imageView.setTag(LOADING_TAG);
        progressView.setVisibility(View.VISIBLE);

        // The URL is stored before the request so that retryLoad() can repeat it if this load
        // fails.
        this.url = url;

        picasso.load(url).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                showImage();
                imageView.setTag(LOADED_TAG);
                listener.onTileLoaded(BitmojiTileViewHolder.this);
                loaded = true;
            }

            @Override
            public void onError(Exception e) {
                showFailed();
            }
        });
    }

    /**
     * Shows the error image after a failed load.
     */
    private void showFailed() {
        Context context = imageView.getContext();
        showImage();
        listener.onTileFailed(BitmojiTileViewHolder.this);
        imageView.setImageDrawable(context.getResources().getDrawable(DrawableIds.failedTile));
        imageView.setTag(FAILED_TAG);
    }

    /**
     * Shows the tile image and ensures clickable.
     */
    private void showImage() {
        progressView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        loading = false;
    }

    public Drawable getImageDrawable() {
        return imageView.getDrawable();
    }

    public void bind(ShareRequest item, String imageType) {
        String imageUrl = item.getImageUrl(imageType);
        this.item = item;

        // A request with no URL for this image type goes straight to the failure state without a
        // network load, and loading ends false so the tile stays clickable.
        if (imageUrl == null) {
            showFailed();
        } else {
            loadImage(imageUrl);
        }
    }

    public void retryLoad() {
        if (loaded) {
            return;
        }

        // This reloads the URL saved by the most recent loadImage() call.
        loadImage(url);
    }

    public void recycle() {
        // Resets the state and cancels any pending request for the image view.
        loaded = false;
        loading = false;
        imageView.setVisibility(View.INVISIBLE);
        // Cancelling keeps a late Picasso callback from changing the view or notifying the
        // listener after the holder is rebound.
        picasso.cancelRequest(imageView);
    }

    public boolean isLoaded() {
        return loaded;
    }
}
