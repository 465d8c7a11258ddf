/*
 * Binds a paged list of conversations to rows that show the other member's avatar, name, a
 * last-message preview, a turn marker and a verified badge. PagedListAdapter diffs each incoming
 * list with diffCallback, onCreateViewHolder inflates each row, and onBindViewHolder either binds
 * a Conversation through ConversationViewHolder.bind or resets the row when its paging slot is
 * still null. Each holder remembers the Conversation it shows, so a row click reports the current
 * item to the ResultCallback given at construction. Avatars load through the shared Glide
 * RequestManager, and rows go back to the placeholder avatar when recycled.
 */
package com.lanvivik.android.ConversationsPage;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.text.EmojiCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lanvivik.android.Glide.ImageKey;
import com.lanvivik.android.R;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.Conversation;
import com.lanvivik.android.model2.Photo;
import com.lanvivik.android.model2.ResultCallback;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profile.enums.ContentType;
import com.lanvivik.android.profile.enums.attributes.AccountType;
import com.lanvivik.android.viewmodel.Message;

public class ConversationAdapter extends PagedListAdapter<Conversation, ConversationAdapter.ConversationViewHolder> {

    /**
     * Rows are matched by conversation id, so an updated conversation is treated as a change in
     * place rather than a remove and insert; Conversation.equals then decides whether that row
     * needs rebinding.
     */
    private static DiffUtil.ItemCallback<Conversation> diffCallback = new DiffUtil.ItemCallback<Conversation>() {
        @Override
        public boolean areContentsTheSame(@NonNull Conversation oldItem, @NonNull Conversation newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Conversation oldItem, @NonNull Conversation newItem) {
            return oldItem.getConversationId().equals(newItem.getConversationId());
        }
    };

    /**
     * Receives the conversation of a clicked row; set to null once the adapter leaves its
     * RecyclerView.
     */
    private ResultCallback<Conversation> clickListener;
    private RequestManager requestManager;

    public ConversationAdapter(RequestManager requestManager, ResultCallback<Conversation> clickListener) {
        super(diffCallback);
        this.requestManager = requestManager;
        this.clickListener = clickListener;
    }


    public class ConversationViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarImage;
        TextView nameText;
        TextView lastMessageText;
        ProgressBar progressBar;
        FrameLayout turnContainer;
        ImageView verifiedBadge;

        // Current Item
        Conversation item;
        ConversationViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.match_image_view);
            nameText = itemView.findViewById(R.id.match_name);
            lastMessageText = itemView.findViewById(R.id.last_message);
            ConstraintLayout itemViewRootLayout = itemView.findViewById(R.id.chat_item_root_layout);
            progressBar = itemView.findViewById(R.id.progress_bar);
            turnContainer = itemView.findViewById(R.id.container_turn);
            verifiedBadge = itemView.findViewById(R.id.verified_badge);
        }

        /**
         * Clears the remembered conversation and shows the placeholder avatar; used for null
         * paging slots and on recycle, so a reused row does not keep the previous person's photo.
         */
        public void resetImage() {
            // Reset The Image
            item = null;
            avatarImage.setImageResource(R.drawable.ic_placeholder_person);
        }

        public Conversation getItem() {
            return item;
        }

        public void bind(Conversation conversation) {
            item = conversation;
            UserProfile profile = conversation.getTargetPublicProfile();

            // Only the first photo is used; with no photos no request is made and the avatar keeps
            // whatever it already showed, which is the placeholder after a reset.
            if (profile.getPhotos().size() > 0) {
                Photo firstPhoto = profile.getPhotos().get(0);
                ImageKey imageKey = new ImageKey(ServiceLocator.s3BucketName, firstPhoto.key);
                requestManager.load(imageKey)
                        .placeholder(R.drawable.ic_placeholder_person)
                        .apply(RequestOptions.circleCropTransform())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(avatarImage);
            }

            // The last message counts as yours when its source user id equals
            // conversation.getUserId(); with no last message the flag stays false and the preview
            // text is not touched.
            boolean isLastFromYou = false;
            Message lastMessage = conversation.getLastMessage();
            if (lastMessage != null) {
                isLastFromYou = lastMessage.getSourceUserId().equals(conversation.getUserId());
                // EmojiCompat turns emoji in the text into spans it can draw. For a GIF message
                // this text is then overwritten, e.g. "You sent a GIF! ✨" for your own or "<member
                // name> sent you a GIF! ✨" otherwise.
                CharSequence cleaned = EmojiCompat.get().process(lastMessage.getText());
                lastMessageText.setText(cleaned);
                if (lastMessage.getMessageType() == ContentType.GIF) {
                    lastMessageText.setText(isLastFromYou ? "You sent a GIF! ✨" : conversation.getMemberName() + " sent you a GIF! ✨");
                }
            }

            // The turn marker shows when the other person spoke last. A DEVELOPER profile
            // overrides this: with a last message from the other side, the badge is shown and the
            // marker is still hidden.
            turnContainer.setVisibility((isLastFromYou) ? View.GONE : View.VISIBLE);
            if (profile.getProfileType() == AccountType.DEVELOPER) {
                verifiedBadge.setVisibility(View.VISIBLE);
                turnContainer.setVisibility(View.GONE);
            } else {
                verifiedBadge.setVisibility(View.GONE);
            }

            String name = conversation.getTargetPublicProfile().getName();
            // A null or empty name falls back to "Deleted User"; the click handler in
            // ConversationsFragment applies the same fallback to the name it passes on.
            if (name == null || name.isEmpty()) {
                name = "Deleted User";
            }

            nameText.setText(name);
        }
    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        clickListener = null;
    }

    @Override
    public void onBindViewHolder(@NonNull final ConversationViewHolder holder, final int position) {
        // getItem returns null for paging placeholders that are not loaded yet, so those rows are
        // reset instead of bound.
        Conversation currentItem = getItem(position);
        if (currentItem != null) {
            holder.bind(currentItem);
            // The listener is set again on each bind and reads the holder's item at click time, so
            // it reports the conversation that row currently shows.
            holder.itemView.setOnClickListener((view) -> dispatchItemClick(holder, view));
        } else {
            holder.resetImage();
        }
    }

    private void dispatchItemClick(ConversationViewHolder holder, View view) {
        clickListener.onResult(holder.getItem());
    }

    @NonNull
    @Override
    public ConversationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row to itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation, parent, false);
        return new ConversationViewHolder(view);
    }

    @Override
    public void onViewRecycled(ConversationViewHolder holder) {
        // Resetting on recycle keeps a pooled holder from carrying a stale conversation or avatar
        // into its next position.
        super.onViewRecycled(holder);
        holder.resetImage();
    }
}
