/*
 * Displays a two-person chat in a RecyclerView. Each row gets a view type from whether its source
 * user is the local user or the other member, and from its message type; the matching holder then
 * inflates a sent or received layout. A typing indicator always takes one extra row after the last
 * message. The adapter state lastRead, member and typingVisible is read by the holders while
 * binding, so their setters trigger the row refreshes that make changes visible. User actions are
 * forwarded to the MessageActionListener given at construction.
 */
package com.lanvivik.android.conversationPage;

import timber.log.Timber;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.motionviews.shapes.ShapePlaceholder;
import com.bumptech.glide.load.n.q_2;
import com.bumptech.glide.r.j.i_2;
import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.ui.views.GifView;
import com.lanvivik.android.Glide.AWSGlideModule;
import com.lanvivik.android.Glide.GlideWith;
import com.lanvivik.android.Glide.ImageKey;
import com.lanvivik.android.R;
import com.lanvivik.android.StaticPopMotionView;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.Photo;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.util.AppUtils;
import com.lanvivik.android.viewmodel.Message;
import com.lanvivik.android.profileFeedPage.RecyclerAdapterImageView;
import com.allevio.library.ChatTypingIndicatorView;

import java.util.Objects;

import f.t.j_2;

public final class MessageAdapter extends j_2<Message, RecyclerView.ViewHolder> {
    private final String myUserId;
    private final String memberUserId;
    private UserProfile member;
    private final MessageActionListener callback;
    /**
     * Timestamp string of the last read point, compared lexicographically against each message's
     * createdAt; stays null until setLastRead is first called.
     */
    private String lastRead;
    /**
     * Read only by the typing row, which is always the final adapter position.
     */
    private boolean typingVisible;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder;
     * unknownViewType matches none of the branches there and falls through to the else branch.
     */
    private final int receivePopViewType = 2;
    private final int sentTextViewType = 3;
    private final int receiveTextViewType = 4;
    private final int sentImageViewType = 5;
    private final int receiveImageViewType = 6;
    private final int sentGifViewType = 7;
    private final int receiveGifViewType = 8;
    private final int typingViewType = 9;
    private final int unknownViewType = -1;
    // Never assigned, so sent pops use view type 0.
    private int sentPopViewType;

    public MessageAdapter(String userId, String memberUserId, MessageActionListener callback) {
        super(DIFF_CALLBACK);
        this.myUserId = userId;
        this.memberUserId = memberUserId;
        this.callback = callback;
        // Passes 0 to the inherited v method right after the differ callback has been handed to
        // the superclass.
        v(0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Sent pops are checked first, so view type 0 maps to the sent pop layout.
        if (viewType == sentPopViewType) {
            View v1 = inflater.inflate(R.layout.item_message_pop, parent, false);
            holder = new PopViewHolder(v1, parent);
        } else if (viewType == receivePopViewType) {
            View v2 = inflater.inflate(R.layout.item_message_pop_receive, parent, false);
            holder = new PopViewHolder(v2, parent);
        } else if (viewType == sentTextViewType) {
            View v3 = inflater.inflate(R.layout.item_message_text, parent, false);
            holder = new TextViewHolder(v3, parent);
        } else if (viewType == receiveTextViewType) {
            View v4 = inflater.inflate(R.layout.item_message_text_receive, parent, false);
            holder = new TextViewHolder(v4, parent);
        } else if (viewType == sentGifViewType || viewType == sentImageViewType) {
            View v5 = inflater.inflate(R.layout.item_message_image, parent, false);
            holder = new ImageViewHolder(v5, parent);
        } else if (viewType == receiveGifViewType || viewType == receiveImageViewType) {
            View v6 = inflater.inflate(R.layout.item_message_image_recieve, parent, false);
            holder = new ImageViewHolder(v6, parent);
        } else if (viewType == typingViewType) {
            View v7 = inflater.inflate(R.layout.item_message_typing, parent, false);
            holder = new TypingViewHolder(v7, parent);
        } else {
            Timber.e("Unknown view holder");
            View v8 = inflater.inflate(R.layout.item_message_text_receive, parent, false);
            holder = new TextViewHolder(v8, parent);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The typing row is handled before getItem because its position lies one past the data
        // items and has no message behind it.
        if (holder.getItemViewType() == typingViewType) {
            ((TypingViewHolder) holder).setTypingIndicatorVisible(typingVisible);
            return;
        }

        com.lanvivik.android.viewmodel.Message message = getItem(position);
        if (message == null) {
            return;
        }

        int viewType = holder.getItemViewType();
        // Every holder reads lastRead at bind time to choose its read-receipt icon, so rows must
        // be rebound after lastRead changes.
        if (viewType == receivePopViewType || viewType == sentPopViewType) {
            ((PopViewHolder) holder).bindPopMessage(message);
        } else if (viewType == sentTextViewType || viewType == receiveTextViewType) {
            ((TextViewHolder) holder).bindTextMessage(message);
        } else if (viewType == receiveImageViewType || viewType == sentImageViewType || viewType == receiveGifViewType || viewType == sentGifViewType) {
            ((ImageViewHolder) holder).bindMessage(message);
        } else if (viewType == typingViewType) {
            ((TypingViewHolder) holder).setTypingIndicatorVisible(typingVisible);
        } else Timber.e("Unknown view holder");
    }

    public final void setLastRead(@NonNull String lastRead) {
        // Repeating the current value returns without notifying anything.
        if (!Objects.equals(this.lastRead, lastRead)) {
            // When nothing was read before, "0" is used as the lower bound for the string
            // comparison below.
            String previousLastRead = this.lastRead == null ? "0" : this.lastRead;
            this.lastRead = lastRead;
            // getItemCount includes the typing row, so a count above 1 means at least one message
            // exists.
            if (getItemCount() > 1) {
                // Skips the typing row to reach the newest message. With 5 messages, getItemCount
                // is 6, so this position is 4.
                int lastMessagePosition = getItemCount() - 2;
                Message lastMessage = getItem(lastMessagePosition);
                String createdAt = lastMessage == null || lastMessage.getCreatedAt() == null ? "0" : lastMessage.getCreatedAt();
                Message last = getItem(lastMessagePosition);
                if (last != null) {
                    // The newest message is flagged as read in the model directly, before its row
                    // is rebound.
                    last.setRead(true);
                }
                int startingUnreadItemPosition = lastMessagePosition;
                // createdAt is read once before the loop. If the newest message sorts after
                // previousLastRead, the start walks down to 0; otherwise it stays on the newest
                // message.
                while (startingUnreadItemPosition > 0
                        && createdAt.compareTo(previousLastRead) > 0) {
                    startingUnreadItemPosition--;
                }
                // The count excludes the typing row. With 5 messages and start 4 it is 6-1-4 = 1,
                // refreshing one row; with start 0 it is 5, refreshing every message row.
                notifyItemRangeChanged(startingUnreadItemPosition, getItemCount() - 1 - startingUnreadItemPosition);
            }
        }
    }

    public final void setMember(UserProfile member) {
        this.member = member;
        // Any text row may show the member's first photo, so all rows are rebound.
        notifyDataSetChanged();
    }

    public final void setTypingVisible(boolean visible) {
        if (typingVisible != visible) {
            // Only a real change triggers a refresh, and only the final typing row is notified.
            typingVisible = visible;
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the typing row, even with no messages: a count of 1 makes
        // position 0 the typing row.
        if (position == getItemCount() - 1) {
            return typingViewType;
        }

        com.lanvivik.android.viewmodel.Message message = getItem(position);

        if (message == null) {
            return unknownViewType;
        }

        boolean messageByMe;
        // The sender decides the side; a message from neither participant is logged with its text
        // and source id and given the unknown type.
        if (Objects.equals(message.getSourceUserId(), this.myUserId)) {
            messageByMe = true;
        } else if (Objects.equals(message.getSourceUserId(), this.memberUserId)) {
            messageByMe = false;
        } else {
            Timber.e("Unauthorized message " + message.getText() + " from user: " + message.getSourceUserId());
            return unknownViewType;
        }

        int result;
        switch (message.getMessageType()) {
            case TEXT:
                result = messageByMe ? sentTextViewType : receiveTextViewType;
                break;
            case IMAGE:
                result = messageByMe ? sentImageViewType : receiveImageViewType;
                break;
            case GIF:
                result = messageByMe ? sentGifViewType : receiveGifViewType;
                break;
            case POP:
                // sentPopViewType is the unassigned field, so this yields 0.
                result = messageByMe ? sentPopViewType : receivePopViewType;
                break;
            default:
                result = unknownViewType;
                break;
        }

        return result;
    }

    // One extra row at the end for the typing indicator.
    @Override
    public int getItemCount() {
        // Every position-based computation here (typing row, newest message at count - 2) relies
        // on this extra row.
        return super.getItemCount() + 1;
    }

    /**
     * Both comparisons return false for every pair of items.
     */
    private static final DiffUtil.ItemCallback<Message> DIFF_CALLBACK = new DiffUtil.ItemCallback<Message>() {
        @Override
        public boolean a(@NonNull Message oldItem, @NonNull Message newItem) {
            return false;
        }

        @Override
        public boolean b(@NonNull Message oldItem, @NonNull Message newItem) {
            return false;
        }
    };

    /**
     * onImageClick comes from taps on the text row image, onShareClick from the pop share button,
     * and onCopyText from long presses. As an EntityUpdateListener, the listener is also handed to
     * each PopImageContainer.
     */
    public interface MessageActionListener extends StaticPopMotionView.EntityUpdateListener {
        void onImageClick(Message message);

        void onShareClick(Message message);

        void onCopyText(String text);
    }

    public final class TextViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout messageContainer;
        private TextView messageView;
        private ImageView messageImage;
        private ProgressBar progressBar;
        private TextView timeView;
        private final ImageView receivedImageView;
        /**
         * Set on every bind so the long-press handler, created once per holder, copies the message
         * currently shown rather than the first one bound.
         */
        private Message currentMessage;

        public TextViewHolder(@NonNull View itemView, ViewGroup parent) {
            super(itemView);
            receivedImageView = itemView.findViewById(R.id.received_image_view);
            messageView = itemView.findViewById(R.id.message);
            messageImage = itemView.findViewById(R.id.message_image);
            progressBar = itemView.findViewById(R.id.progress_bar);
            timeView = itemView.findViewById(R.id.time_view);
            messageContainer = itemView.findViewById(R.id.message_container);
            // Returning false leaves the long click unconsumed. The raw message text is copied,
            // not the processed text shown on screen.
            messageContainer.setOnLongClickListener(v -> {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                callback.onCopyText(currentMessage.getText());
                return false;
            });
        }

        public final void bindTextMessage(Message message) {
            this.currentMessage = message;
            // The displayed text is the result of l on the raw message text.
            CharSequence text = f.l.c.a.a().l(message.getText());
            messageView.setText(text);
            // messageImage, progressBar and receivedImageView may be absent from the inflated
            // layout, so each is null-checked before use.
            if (messageImage != null) {
                messageImage.setOnClickListener(v -> callback.onImageClick(message));
                // The member's first photo is loaded from the S3 bucket under its key; the hourly
                // key passed to k0 ties cache entries to the current hour.
                if (member != null && member.getPhotos().size() != 0) {
                    Photo photo = member.getPhotos().get(0);
                    GlideWith.withView(messageImage)
                            .u(new ImageKey(ServiceLocator.s3BucketName, photo.key))
                            .k0(AWSGlideModule.createHourlyKey())
                            .a(com.bumptech.glide.r.f_2.s0())
                            .I0(new com.bumptech.glide.r.e_2<Drawable>() {
                                @Override
                                public boolean a(q_2 e, Object model, i_2<Drawable> target, boolean isFirstResource) {
                                    if (progressBar != null) {
                                        progressBar.setVisibility(View.GONE);
                                    }
                                    return false;
                                }

                                @Override
                                public boolean b(Drawable resource, Object model, i_2<Drawable> target, com.bumptech.glide.load.a dataSource, boolean isFirstResource) {
                                    if (progressBar != null) {
                                        progressBar.setVisibility(View.GONE);
                                    }
                                    return false;
                                }
                            }).E0(messageImage);
                } else {
                    // Without a member photo nothing loads, so the spinner is hidden at once.
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
            timeView.setText(AppUtils.formatMessageTime(message.getCreatedAt()));

            if (receivedImageView != null) {
                // The message counts as read only when lastRead sorts strictly after its
                // createdAt. Read shows the double-check icon in blue, received-but-unread a
                // single check in black, and anything else hides the icon with INVISIBLE, so the
                // space stays reserved.
                boolean read = lastRead != null && lastRead.compareTo(message.getCreatedAt()) > 0;
                if (read) {
                    receivedImageView.setVisibility(View.VISIBLE);
                    Context context = receivedImageView.getContext();
                    // A missing context ends the bind early, after visibility has already been
                    // set.
                    if (context == null) return;
                    receivedImageView.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_twotone_done_all_24px));
                    receivedImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBrightBlueLight), PorterDuff.Mode.SRC_IN);
                } else if (message.isReceived()) {
                    receivedImageView.setVisibility(View.VISIBLE);
                    Context context = receivedImageView.getContext();
                    if (context == null) return;
                    receivedImageView.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_twotone_done_24px));
                    receivedImageView.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);
                } else {
                    receivedImageView.setVisibility(View.INVISIBLE);
                }
            }
        }

        public final ProgressBar getProgressBar() {
            return progressBar;
        }
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        private final TextView timeView;
        private final TextView messageView;
        private GifView gifView;
        private final ImageView receivedImageView;

        public ImageViewHolder(@NonNull View itemView, ViewGroup parent) {
            super(itemView);
            timeView = itemView.findViewById(R.id.time_view);
            messageView = itemView.findViewById(R.id.message);
            gifView = itemView.findViewById(R.id.message_image);
            receivedImageView = itemView.findViewById(R.id.received_image_view);
            // Configured once per holder rather than on every bind.
            gifView.setBackgroundVisible(false);
        }

        public final void bindMessage(Message message) {

            String gifId = message.getContentId();
            // With no content id nothing is loaded, but the time and receipt are still updated.
            if (gifId != null) {
                // The aspect ratio is applied before the load so the view is sized for the
                // incoming content.
                gifView.setFixedAspectRatio((float) message.getContentAspectRatio());
                gifView.setAspectRatio((float) message.getContentAspectRatio());
                // Loads the original rendition with a circle placeholder;
                // GlideErrorLogger.INSTANCE receives the result and logs any error.
                gifView.C(gifId, RenditionType.original, new ShapePlaceholder(ShapePlaceholder.Shape.Circle), GlideErrorLogger.INSTANCE);

            }
            // The caption view is hidden for every image and GIF row.
            messageView.setVisibility(View.GONE);
            timeView.setText(AppUtils.formatMessageTime(message.getCreatedAt()));

            if (receivedImageView != null) {
                // Same read rule as the text rows: lastRead must sort strictly after createdAt.
                boolean read = lastRead != null && lastRead.compareTo(message.getCreatedAt()) > 0;
                if (read) {
                    receivedImageView.setVisibility(View.VISIBLE);
                    Context context = receivedImageView.getContext();
                    if (context == null) return;
                    receivedImageView.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_twotone_done_all_24px));
                    receivedImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBrightBlueLight), PorterDuff.Mode.SRC_IN);
                } else if (message.isReceived()) {
                    receivedImageView.setVisibility(View.VISIBLE);
                    Context context = receivedImageView.getContext();
                    if (context == null) return;
                    receivedImageView.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_twotone_done_24px));
                    receivedImageView.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);
                } else {
                    receivedImageView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public final class PopViewHolder extends RecyclerView.ViewHolder {
        private final ImageView receivedImageView;
        private ConstraintLayout messageContainer;
        private TextView timeView;
        private RecyclerAdapterImageView messageImage;
        private PopImageContainer messageImageContainer;
        private TextView popMessageView;
        private ImageView shareButton;
        private Message currentMessage;

        public PopViewHolder(@NonNull View itemView, ViewGroup parent) {
            super(itemView);
            receivedImageView = itemView.findViewById(R.id.received_image_view);
            messageImage = itemView.findViewById(R.id.message_image);
            timeView = itemView.findViewById(R.id.time_view);
            messageContainer = itemView.findViewById(R.id.message_container);
            messageImageContainer = itemView.findViewById(R.id.message_image_container);
            popMessageView = itemView.findViewById(R.id.pop_message);
            ProgressBar progressBar = itemView.findViewById(R.id.progress_bar);
            shareButton = itemView.findViewById(R.id.button_share);
            // Unlike the text rows, this copies the processed text returned by l, converted with
            // toString.
            messageContainer.setOnLongClickListener(view -> {
                view.playSoundEffect(SoundEffectConstants.CLICK);
                f.l.c.a textProcessor = f.l.c.a.a();
                CharSequence popMessage = textProcessor.l(currentMessage.getText());
                callback.onCopyText(popMessage.toString());
                return false;
            });
            // The container reports entity updates straight to the adapter's listener.
            messageImageContainer.clickListener = callback;
            shareButton.setOnClickListener((view) -> callback.onShareClick(currentMessage));
        }

        public final void bindPopMessage(Message message) {
            this.currentMessage = message;
            String contentId = message.getContentId();
            // The pop image is fetched from the S3 bucket by the message's content id.
            GlideWith.withView(messageImage).u(new ImageKey(ServiceLocator.s3BucketName, contentId))
                    .Y0()
                    .E0(messageImage);
            f.l.c.a textProcessor = f.l.c.a.a();
            CharSequence text = textProcessor.l(message.getText());
            popMessageView.setText(text);
            messageImage.setAspectRatio((float) message.getContentAspectRatio());
            messageImage.setClipToOutline(true);
            // The container needs the image laid out before it can position the message. The
            // listener removes itself, so it runs once per bind, and returns true so the pending
            // draw proceeds.
            messageImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    getMessageImage().getViewTreeObserver().removeOnPreDrawListener(this);
                    getMessageImageContainer().setMessage(message);
                    getMessageImageContainer().invalidate();
                    return true;
                }
            });

            timeView.setText(AppUtils.formatMessageTime(message.getCreatedAt()));

            if (receivedImageView != null) {
                // A missing receipt view skips the read state entirely; otherwise the same
                // three-way rule as the other holders applies.
                boolean read = lastRead != null && lastRead.compareTo(message.getCreatedAt()) > 0;
                if (read) {
                    receivedImageView.setVisibility(View.VISIBLE);
                    Context context = receivedImageView.getContext();
                    if (context == null) return;
                    receivedImageView.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_twotone_done_all_24px));
                    receivedImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBrightBlueLight), PorterDuff.Mode.SRC_IN);
                } else if (message.isReceived()) {
                    receivedImageView.setVisibility(View.VISIBLE);
                    Context context = receivedImageView.getContext();
                    if (context == null) return;
                    receivedImageView.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_twotone_done_24px));
                    receivedImageView.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);

                } else {
                    receivedImageView.setVisibility(View.INVISIBLE);

                }
            }
        }

        public final PopImageContainer getMessageImageContainer() {
            return messageImageContainer;
        }

        public final RecyclerAdapterImageView getMessageImage() {
            return messageImage;
        }
    }

    public static final class TypingViewHolder extends RecyclerView.ViewHolder {
        private ChatTypingIndicatorView typingIndicator;

        public TypingViewHolder(@NonNull View itemView, ViewGroup parent) {
            super(itemView);
            typingIndicator = itemView.findViewById(R.id.typing_indicator);
        }

        public final void setTypingIndicatorVisible(boolean visible) {
            // GONE collapses the row, so a hidden indicator takes no space at the end of the list.
            typingIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
