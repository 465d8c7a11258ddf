/*
 * Adapter whose rows each show one UserProfile, with a nested list and a write pop overlay above
 * it. Rows inflate item_profile_feed, and each UserViewHolder is bound to a profile. Binding
 * installs a fresh nested profileFeedPage adapter and hands it the holder. The holder opens the
 * overlay through its show methods and closes it through hidePopup. It turns dislike, send and pop
 * view events into calls on the shared ProfileFeedCallback. Swipe results are built from the
 * overlay's current PopItem, stamped with the bound user's id, so a user must be bound before any
 * send or dislike.
 */
package com.lanvivik.android.profileFeedPage2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h_2;

import com.android.motionviews.layer.Layer;
import com.android.motionviews.layer.MusicLayer;
import com.giphy.sdk.core.models.Media;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvivik.android.R;
import com.lanvivik.android.TouchInterceptListener;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.snapkitintegration.BitmojiData;
import com.lanvivik.writepopview.WritePopTutorial;
import com.lanvivik.writepopview.WritePopView;
import com.yuyakaido.android.cardstackview.c;

import f.t.j_2;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFeedAdapter extends j_2<UserProfile, ProfileFeedAdapter.UserViewHolder> {

    /**
     * Both methods compare only user ids. Two profiles with the same id count as equal in either
     * check, even if their other fields differ.
     */
    private static final h_2.f_2<UserProfile> DIFF_CALLBACK = new h_2.f_2<UserProfile>() {
        @Override
        public boolean a(UserProfile oldItem, UserProfile newItem) {
            return Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId());
        }

        @Override
        public boolean b(UserProfile oldItem, UserProfile newItem) {
            return Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId());
        }
    };
    private final ProfileFeedCallback callback;
    /**
     * Read each time a row binds and passed to that row's nested adapter. Rows already bound keep
     * the value they got, so set it before rows bind.
     */
    private UserProfile currentUser;

    public ProfileFeedAdapter(ProfileFeedCallback callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    public final UserProfile getCurrentUser() {
        return currentUser;
    }

    public final void setCurrentUser(UserProfile currentUser) {
        this.currentUser = currentUser;
    }

    @Override
    public void D(final UserViewHolder holder, int position) {
        UserProfile user = P(position);
        // A null item leaves the holder as it was, so it keeps any earlier user and popup state.
        if (user != null) {
            holder.bindUser(user);
        }
    }

    @Override
    public UserViewHolder F(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_feed, parent, false);
        return new UserViewHolder(v);
    }

    @Override
    public void K(UserViewHolder holder) {
        super.K(holder);
        // The superclass step runs first, then the overlay is reset so no write pop content stays
        // on this holder.
        holder.getWritePopView().reset();
    }

    public final class UserViewHolder extends RecyclerView.e0 implements WritePopContentListener, WritePopController {

        private final Button cancelButton;
        private final FloatingActionButton dislikeButton;
        private final FrameLayout writePopBackground;
        private final WritePopTutorial writePopTutorial;
        private RecyclerView recyclerView;
        private com.lanvivik.android.profileFeedPage.ProfileFeedAdapter adapter;
        private OnelineWritePopView writePopView;
        /**
         * Set only by bindUser. It stays null until the first bind, and buildSwipeResult throws
         * while it is null.
         */
        private UserProfile user;

        public final RecyclerView getRecyclerView() {
            return this.recyclerView;
        }

        public final OnelineWritePopView getWritePopView() {
            return this.writePopView;
        }

        public UserViewHolder(View v) {
            super(v);
            View findViewById = v.findViewById(R.id.profile_dislike_button);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.profile_dislike_button)");
            this.dislikeButton = (FloatingActionButton) findViewById;
            View findViewById2 = v.findViewById(R.id.image_button_cancel_pop);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.….image_button_cancel_pop)");
            this.cancelButton = (Button) findViewById2;
            View findViewById3 = v.findViewById(R.id.write_pop_tutorial);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.write_pop_tutorial)");
            this.writePopTutorial = (WritePopTutorial) findViewById3;
            View findViewById4 = v.findViewById(R.id.write_pop_background);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.write_pop_background)");
            this.writePopBackground = (FrameLayout) findViewById4;
            View findViewById5 = v.findViewById(R.id.recycler_view);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.recycler_view)");
            this.recyclerView = (RecyclerView) findViewById5;
            View findViewById6 = v.findViewById(R.id.write_pop_view);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.write_pop_view)");
            this.writePopView = (OnelineWritePopView) findViewById6;
            this.writePopTutorial.setHasPass(true);
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.k(new TouchInterceptListener());

            // Dislike does the same as the overlay's onDislike event: it resets the pop view
            // first, then sends a result built with c.Left.
            this.dislikeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    writePopView.reset();
                    callback.onSwipeData(buildSwipeResult(c.Left));
                }
            });
            // The cancel button and a tap on the dimmed background both close the overlay the same
            // way.
            this.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    hidePopup();
                }
            });
            this.writePopBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    hidePopup();
                }
            });

            // Consume all touches so they don't reach the views below the pop view
            this.writePopView.setOnTouchListener(NoOpTouchListener.INSTANCE);
            this.writePopView.setWritePopInteractionCallback(this.writePopCallback);
        }

        /**
         * Mutates the pop view's current PopItem in place by setting the bound user's id as its
         * target. It then wraps that item with the direction and the bound profile. If no user is
         * bound, it throws an uninitialized-property exception.
         */
        private final ProfileFeedCallback.SwipeResult buildSwipeResult(c direction) {
            PopItem writePop = writePopView.getCurrentAssessment();
            UserProfile userProfile = this.user;
            if (userProfile == null) {
                Intrinsics.throwUninitializedPropertyAccessException("user");
                throw null;
            } else {
                writePop.setTargetUserId(userProfile.getUserId());
                UserProfile userProfile2 = this.user;
                if (userProfile2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("user");
                    throw null;
                } else {
                    return new ProfileFeedCallback.SwipeResult(direction, writePop, userProfile2);
                }
            }
        }

        /**
         * Each WritePopController method hands its arguments straight to the overlay view.
         */
        @Override
        public void setPopProgress(int width) {
            writePopView.addStickerResource(width);
        }

        @Override
        public void setPopText(final String text) {
            writePopView.updateSelectedText(text);
        }

        @Override
        public void setPopOffset(int y, float offset) {
            writePopView.setHeaderStyle(y, offset);
        }

        @Override
        public boolean dismiss() {
            return hidePopup();
        }

        @Override
        public void showGif(final Media media) {
            writePopView.addGifSticker(media);
        }

        /**
         * Opening steps: call l() on the dislike button, notify the callback, show the background,
         * fill the prompt with the bound user's name, then animate in. hidePopup undoes the button
         * and background steps. user must already be bound here, because its name is read without
         * a null check.
         */
        @Override
        public void showGifContent(int stickerResId, String contentId, String imageUrl, String type, float backgroundScale) {
            dislikeButton.l();
            callback.onCardDismissed();
            writePopBackground.setVisibility(View.VISIBLE);
            writePopView.showPrompt(contentId, user.getName(), type, backgroundScale);
            writePopView.animateIn();
        }

        /**
         * Maps each overlay event onto one fixed ProfileFeedCallback method. The callback names
         * differ from the event names, so changing a mapping changes what the feed does for that
         * event.
         */
        private final WritePopView.WritePopCallback writePopCallback = new WritePopView.WritePopCallback() {
            @Override
            public void onStickerAdded() {
                callback.onReset();
            }

            @Override
            public void onStickerSelected(Layer entity) {
                Intrinsics.checkNotNullParameter(entity, "entity");
                callback.onEntityAdded(entity);
                // Redraws the pop view after the callback has handled the newly selected layer.
                getWritePopView().invalidate();
            }

            @Override
            public void onTextEntityEdited(Layer entity) {
                callback.onEntityRemoved(entity);
            }

            @Override
            public void onColorPickerOpened() {
                callback.onCardRewound();
            }

            @Override
            public void onColorPickerShown() {
                callback.onStackEmpty();
            }

            @Override
            public void onFontPickerShown() {
                callback.onCardAppeared();
            }

            // Send builds a c.Right result without resetting, so the composed PopItem is sent as
            // is. Dislike resets before building its c.Left result.
            @Override
            public void onSend() {
                callback.onSwipeData(buildSwipeResult(c.Right));
            }

            @Override
            public void onDismissed() {
                callback.onCardSwiped();
            }

            @Override
            public void onDislike() {
                writePopView.reset();
                callback.onSwipeData(buildSwipeResult(c.Left));
            }
        };

        /**
         * Calls t() on the dislike button, hides the background, and returns the pop view's own
         * dismiss result. dismiss() passes that result on to its caller.
         */
        public boolean hidePopup() {
            dislikeButton.t();
            writePopBackground.setVisibility(View.GONE);
            return writePopView.dismiss();
        }

        /**
         * Closing the popup before swapping user keeps a reused holder from showing an overlay
         * opened for the previous profile. A new nested adapter is created on every bind, with the
         * outer currentUser, this user and this holder.
         */
        public final void bindUser(UserProfile user) {
            hidePopup();
            this.user = user;

            com.lanvivik.android.profileFeedPage.ProfileFeedAdapter adapter = new com.lanvivik.android.profileFeedPage.ProfileFeedAdapter(getCurrentUser(), user, this);
            this.adapter = adapter;
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void showBitmoji(BitmojiData bitmojiData) {
            String url = bitmojiData.getUrl();
            // A null url leaves the current background image unchanged.
            if (url != null) {
                writePopView.loadBackgroundImage(url);
            }
        }

        @Override
        public MusicLayer addTrack(h.a.a.j.j_2 track) {
            Intrinsics.checkNotNullParameter(track, "track");
            return writePopView.addSpotifyTrack(track);
        }

        /**
         * Same opening order as showGifContent, but the body is shown at a fixed scale of 1.0 and
         * no user name is read.
         */
        @Override
        public void showTextContent(String contentId, String title, String body) {
            dislikeButton.l();
            callback.onCardDismissed();
            writePopBackground.setVisibility(View.VISIBLE);
            writePopView.showBody(contentId, title, body, 1.0F);
            writePopView.animateIn();
        }
    }
}
