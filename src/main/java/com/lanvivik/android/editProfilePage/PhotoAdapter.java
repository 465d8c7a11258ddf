/*
 * Holds a list of photo slots, starting as six empty RecyclerPhoto entries, and renders each slot
 * in an inner view holder that shows loading, prompt and add-button state and loads the image with
 * Glide from a local path or an S3 bucket key. Callers fill slots with setPhoto or updatePhoto,
 * and the ItemMoveListener methods, which PhotoTouchCallback calls on its listener, swap or drop
 * entries. Holders share the adapter's list, maxCount, listener and dragStartPosition. onDismiss
 * records where a drag began and onCancel reports the net move, while taps and the delete button
 * go straight to the listener.
 */
package com.lanvivik.android.editProfilePage;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.n.q;
import com.lanvivik.android.Glide.GlideApp;
import com.lanvivik.android.Glide.GlideRequest;
import com.lanvivik.android.Glide.ImageKey;
import com.lanvivik.android.R;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.util.AppUtils;
import com.lanvivik.android.util.NotificationConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PhotoAdapter extends RecyclerView.h<PhotoAdapter.PhotoViewHolder> implements ItemMoveListener {

    /**
     * Slot list indexed by adapter position; the delete button keeps its length by appending an
     * empty entry for each removal, while onItemRemoved only removes, so the list shortens.
     */
    private final List<RecyclerPhoto> photos;
    /**
     * Bound for drop targets in onItemMoved: a move is accepted only when the target index is
     * below this value. It is 0 until setMaxCount is called, and the delete button lowers it by
     * one.
     */
    private int maxCount;
    /**
     * Written by whichever holder starts a drag (onDismiss) and read by that holder's onCancel; it
     * lives on the adapter, so only one drag at a time can be tracked.
     */
    private int dragStartPosition;
    private final PhotoActionListener listener;

    // Prepopulate with 6 empty photos, one for each slot,
    // even if it is not filled
    public PhotoAdapter(final PhotoActionListener listener) {
        this.listener = listener;
        photos = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            photos.add(new RecyclerPhoto());
        }
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * position must be within 0..size-1, otherwise List.set throws IndexOutOfBoundsException
     * before u is called.
     */
    public void setPhoto(int position, RecyclerPhoto recyclerPhoto) {
        photos.set(position, recyclerPhoto);
        u(position);
    }

    // Creates the view holder for a photo slot
    @Override
    public PhotoViewHolder F(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.component_image_container, parent, false);

        return new PhotoViewHolder(view);
    }

    // Binds the photo of the given slot
    @Override
    public void D(PhotoViewHolder holder, int position) {
        RecyclerPhoto recyclerPhoto = photos.get(position);
        // A null entry can only come from setPhoto with a null photo; it is drawn as an empty slot
        // by resetView instead of being bound.
        if (recyclerPhoto != null) {
            holder.bindPhoto(photos.get(position));

        } else {
            holder.resetView();
        }
    }

    @Override
    public void K(@NonNull PhotoViewHolder holder) {
        super.K(holder);
        // Clears the holder back to the empty-slot look and sets hasLoadedPhoto to false after the
        // superclass handling.
        holder.resetView();
    }

    // Number of photo slots
    @Override
    public int o() {
        return photos.size();
    }

    public void updatePhoto(String path, @Nullable RecyclerPhoto recyclerPhoto) {
        // Scans slots in order and compares each slot's path with path through
        // AppUtils.objectsEqual; a null slot contributes a null path.
        for (int i = 0, len = photos.size(); i < len; i++) {
            RecyclerPhoto photoToCheck = photos.get(i);
            String pathToCheck = photoToCheck == null ? null : photoToCheck.getPath();
            if (AppUtils.objectsEqual(pathToCheck, path)) {
                // A null replacement becomes a fresh empty RecyclerPhoto, so this method never
                // stores null in the list.
                photos.set(i, recyclerPhoto == null ? new RecyclerPhoto() : recyclerPhoto);
                u(i);
                // Only the first match is replaced: if slots 1 and 4 share the path, slot 4 is
                // left as is. With no match, nothing changes.
                break;
            }
        }
    }

    @Override
    public void onItemRemoved(int position) {
        // Unlike the delete button, this appends no empty entry, leaves maxCount unchanged and
        // does not call the listener.
        photos.remove(position);
        B(position);
    }

    @Override
    public boolean onItemMoved(int fromPosition, int toPosition) {
        // With maxCount 3, a drag onto index 2 swaps and returns true, while a drag onto index 3
        // is refused and the list stays as it was.
        if (toPosition > maxCount - 1) {
            return false;
        }

        // Exchanges only the two entries rather than shifting the range between them, so a long
        // drag reaches its target as a series of swaps, each from the item's current index.
        Collections.swap(photos, fromPosition, toPosition);
        w(fromPosition, toPosition);
        return true;
    }

    /**
     * Inner class, so its listeners read and change the adapter's photos, maxCount,
     * dragStartPosition and listener directly.
     */
    public final class PhotoViewHolder extends RecyclerView.e0 implements EditProfileCallbacks {

        private final ImageView imageView;
        private final ProgressBar progressBar;
        private final ImageButton deleteButton;
        private final View addButton;
        private final View noPromptView;
        private final View promptView;
        private final FrameLayout loadingOverlay;
        private RecyclerPhoto photo;
        /**
         * True only after the image load succeeds; it decides whether a tap opens the photo or
         * asks for a new one, and whether isValid allows dragging.
         */
        private boolean hasLoadedPhoto;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            progressBar = itemView.findViewById(R.id.progress_bar);
            deleteButton = itemView.findViewById(R.id.delete_img);
            noPromptView = itemView.findViewById(R.id.no_prompt_view);
            promptView = itemView.findViewById(R.id.prompt_view);
            loadingOverlay = itemView.findViewById(R.id.loading_overlay);
            addButton = itemView.findViewById(R.id.add_button);

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = x();
                    // Removing the slot and appending an empty one at the end keeps six entries,
                    // so later photos move up one place and the free slot is always last.
                    photos.remove(position);
                    photos.add(new RecyclerPhoto());
                    setMaxCount(getMaxCount() - 1);
                    PhotoAdapter.this.B(position);
                    // Index 5 is the last of the six slots, where the new empty entry was
                    // appended.
                    PhotoAdapter.this.v(5);
                    listener.onPhotoRemoved(position);
                }
            });

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A slot counts as a photo only once its image has loaded; an empty slot, or
                    // one whose load failed or is still running, asks for a new photo instead.
                    if (isSelectedLocal()) {
                        int[] location = new int[]{0, 0};
                        v.getLocationOnScreen(location);

                        PhotoActionListener.PhotoSelection photoSelection =
                                new PhotoActionListener.PhotoSelection(x(), photo);

                        listener.onPhotoClicked(photoSelection);

                    } else {
                        listener.onAddClicked();
                    }
                }
            });
        }

        public void bindPhoto(RecyclerPhoto photo) {
            this.photo = photo;

            // Progress bar and dark overlay follow the photo's isLoading flag on every bind.
            if (photo.isLoading()) {
                progressBar.setVisibility(View.VISIBLE);
                loadingOverlay.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                loadingOverlay.setVisibility(View.GONE);
            }

            // A prompt with content shows promptView; otherwise a remote photo shows noPromptView,
            // and a local photo without a prompt shows neither.
            if (photo.getPrompt() != null && !photo.getPrompt().hasNoPrompt()) {
                promptView.setVisibility(View.VISIBLE);
                noPromptView.setVisibility(View.GONE);
            } else if (!photo.isLocal()) {
                promptView.setVisibility(View.GONE);
                noPromptView.setVisibility(View.VISIBLE);
            } else {
                promptView.setVisibility(View.GONE);
                noPromptView.setVisibility(View.GONE);
            }

            // The add button shows only for an entry with neither a key nor a path, which is what
            // the no-argument RecyclerPhoto constructor produces.
            if (photo.getKey() == null && photo.getPath() == null) {
                addButton.setVisibility(View.VISIBLE);
            } else {
                addButton.setVisibility(View.GONE);
            }

            // Taps are disabled until the image load ends either way, or until the final else
            // branch when there is nothing to load.
            imageView.setEnabled(false);

            // A local photo needs a path and a remote one needs a key; a local entry with only a
            // key, or a remote one with only a path, loads nothing and just re-enables the image.
            if ((photo.isLocal() && photo.getPath() != null) ||
                    (!photo.isLocal() && photo.getKey() != null)) {
                GlideRequest<Drawable> requests;

                // If the image is local, load photo from path
                if (photo.isLocal()) {
                    requests = GlideApp.with(imageView).v(photo.getPath());

                } else {
                    if (photo.getKey() == null) {
                        return;
                    }
                    // If it is remote, load photo from s3
                    ImageKey imageKey = new ImageKey(ServiceLocator.s3BucketName, photo.getKey());
                    requests = GlideApp.with(imageView).u(imageKey);
                }

                requests
                        .c()
                        .b0(R.drawable.ic_twotone_add_a_photo_24px)
                        .I0(new com.bumptech.glide.r.e<Drawable>() {
                            @Override
                            public boolean b(Drawable resource, Object model, com.bumptech.glide.r.j.i<Drawable> target, com.bumptech.glide.load.a dataSource, boolean isFirstResource) {
                                // The delete button appears only for a photo that is not still
                                // loading; a photo loaded while loading gets hasLoadedPhoto but no
                                // delete button.
                                if (!photo.isLoading()) {
                                    deleteButton.setVisibility(View.VISIBLE);
                                }
                                imageView.setBackgroundColor(Color.TRANSPARENT);
                                hasLoadedPhoto = true;
                                imageView.setEnabled(true);
                                return false;
                            }

                            @Override
                            public boolean a(@Nullable q glideException, Object model, com.bumptech.glide.r.j.i<Drawable> target, boolean isFirstResource) {
                                // hasLoadedPhoto stays false here, so after a failed load a tap
                                // still calls onAddClicked and isValid still blocks dragging.
                                progressBar.setVisibility(View.GONE);
                                imageView.setEnabled(true);
                                return false;
                            }
                        }).E0(imageView);
            } else {
                imageView.setEnabled(true);
            }
        }

        public boolean isSelectedLocal() {
            return hasLoadedPhoto;
        }

        public ImageView getImageView() {
            return imageView;
        }

        public ProgressBar getProgressBar() {
            return progressBar;
        }

        public void setHasLoadedPhoto(boolean hasLoadedPhoto) {
            this.hasLoadedPhoto = hasLoadedPhoto;
        }

        public void resetView() {
            // Reset the viewholder to an empty slot
            com.bumptech.glide.c.u(imageView).o(imageView);
            imageView.setImageResource(R.drawable.ic_twotone_add_a_photo_24px);
            imageView.setBackground(androidx.core.content.a.f(com.facebook.m.e(), R.drawable.dotted_border));
            noPromptView.setVisibility(View.GONE);
            promptView.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
            // After this, taps call onAddClicked and isValid returns false until a later bind
            // loads an image.
            hasLoadedPhoto = false;
        }

        @Override
        public boolean isValid() {
            // PhotoTouchCallback sets a holder's drag flags to 0 when this is false, so only a
            // bound, fully loaded photo that is not loading can be dragged.
            return hasLoadedPhoto && photo != null && !photo.isLoading();
        }

        @Override
        public void onDismiss() {
            // Called by PhotoTouchCallback when the action state becomes non-zero: the item grows
            // to 120% and the starting position is stored for onCancel.
            AnimatorSet set = new AnimatorSet();
            set.play(ObjectAnimator.ofFloat(g, View.SCALE_X, 1f, 1.2f))
                    .with(ObjectAnimator.ofFloat(g, View.SCALE_Y, 1f, 1.2f));
            set.setDuration(NotificationConstants.shortAnimationDuration);
            set.start();

            dragStartPosition = y();
        }

        @Override
        public void onSave() {
            // Called when the action state returns to 0; it shrinks the item from 120% back to
            // full size.
            AnimatorSet set = new AnimatorSet();
            set.play(ObjectAnimator.ofFloat(g, View.SCALE_X, 1.2f, 1f))
                    .with(ObjectAnimator.ofFloat(g, View.SCALE_Y, 1.2f, 1f));
            set.setDuration(NotificationConstants.shortAnimationDuration);
            set.start();
        }

        @Override
        public void onCancel() {
            int position = x();
            // Example: a drag that starts at 1 and ends at 4 reports onPhotoMoved(1, 4); a drop
            // back on 1, or a holder with no position, reports nothing.
            if (position == RecyclerView.NO_POSITION || dragStartPosition == position) {
                return;
            }

            listener.onPhotoMoved(dragStartPosition, position);
        }
    }
}
