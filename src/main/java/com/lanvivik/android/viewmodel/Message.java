/*
 * Value object for one chat message. The conversation, sender and type are final, and only the
 * read flag can change after construction, through setRead. Getters return the fields directly,
 * equals compares a subset of the fields, and toString prints all of them.
 */
package com.lanvivik.android.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvivik.android.profile.enums.ContentType;
import com.lanvivik.writepopview.sticker.BackgroundContent;
import com.lanvivik.writepopview.sticker.Sticker;

import java.util.ArrayList;
import java.util.Objects;

public final class Message {

    @NonNull
    private final String conversationId;

    @NonNull
    private final String sourceUserId;

    @NonNull
    private final ContentType messageType;

    @Nullable
    private String text;

    @NonNull
    private String createdAt;

    @Nullable
    private String contentId;

    @Nullable
    private BackgroundContent backgroundContent;

    /**
     * getStickers returns this list itself, so changes made through the returned list change the
     * message.
     */
    @NonNull
    private ArrayList<Sticker> stickers;

    private double contentAspectRatio;

    private boolean isReceived;

    private boolean isRead;

    private boolean isOpeningMessage;

    public Message(@NonNull String conversationId,
                   @NonNull String sourceUserId,
                   @NonNull ContentType messageType,
                   @Nullable String text, @NonNull String createdAt,
                   @Nullable String contentId, @NonNull ArrayList<Sticker> stickers,
                   double contentAspectRatio, boolean isReceived, boolean isRead, boolean isOpeningMessage,
                   @Nullable BackgroundContent backgroundContent) {
        this.conversationId = conversationId;
        this.sourceUserId = sourceUserId;
        this.messageType = messageType;
        this.text = text;
        this.createdAt = createdAt;
        this.contentId = contentId;
        this.stickers = stickers;
        this.contentAspectRatio = contentAspectRatio;
        this.isReceived = isReceived;
        this.isRead = isRead;
        this.isOpeningMessage = isOpeningMessage;
        this.backgroundContent = backgroundContent;
    }

    @Nullable
    public final BackgroundContent getBackgroundContent() {
        return backgroundContent;
    }

    public final double getContentAspectRatio() {
        return contentAspectRatio;
    }

    @Nullable
    public final String getContentId() {
        return contentId;
    }

    @NonNull
    public final String getConversationId() {
        return conversationId;
    }

    @NonNull
    public final String getCreatedAt() {
        return createdAt;
    }

    /**
     * Two messages are equal when sender, createdAt, isReceived and isRead match; conversationId,
     * text, content ids and stickers are ignored. Because isRead is compared, calling setRead can
     * change the result.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison matches only exact Message instances, which fits the class being
        // final.
        if (o == null || Message.class != o.getClass()) {
            return false;
        }
        Message that = (Message) o;
        return Objects.equals(sourceUserId, that.sourceUserId) &&
                Objects.equals(createdAt, that.createdAt) &&
                isReceived == that.isReceived &&
                isRead == that.isRead;
    }


    @NonNull
    public final ContentType getMessageType() {
        return messageType;
    }

    @NonNull
    public final String getSourceUserId() {
        return sourceUserId;
    }

    @NonNull
    public final ArrayList<Sticker> getStickers() {
        return stickers;
    }

    /**
     * Combines the fields with the usual multiply-by-31 scheme, starting from sourceUserId; text,
     * contentId and backgroundContent add 0 when null.
     */
    @Override
    public int hashCode() {
        int result = sourceUserId.hashCode();
        result = result * 31 + createdAt.hashCode();
        result = result * 31 + (text != null ? text.hashCode() : 0);
        result = result * 31  + conversationId.hashCode();
        result = result * 31  + (contentId != null ? contentId.hashCode() : 0);
        result = result * 31  + messageType.hashCode();
        result = result * 31  + (stickers != null ? stickers.hashCode() : null);
        result = result * 31  + Double.hashCode(contentAspectRatio);
        result = result * 31  + Boolean.hashCode(isReceived);
        result = result * 31  + Boolean.hashCode(isRead);
        result = result * 31  + Boolean.hashCode(isOpeningMessage);
        result = result * 31  + (backgroundContent != null ? backgroundContent.hashCode() : 0);
        return result;
    }


    @Nullable
    public final String getText() {
        return text;
    }

    public final boolean isOpeningMessage() {
        return isOpeningMessage;
    }

    public final boolean isRead() {
        return isRead;
    }

    public final boolean isReceived() {
        return isReceived;
    }

    /**
     * This is the only setter. isRead takes part in equals and hashCode, so changing it while the
     * message sits in a hash-based collection changes where the message belongs.
     */
    public final void setRead(boolean read) {
        isRead = read;
    }

    @NonNull
    @Override
    public String toString() {
        return "Message(conversationId=" + conversationId +
                ", sourceUserId=" + sourceUserId +
                ", messageType=" + messageType +
                ", text=" + text +
                ", createdAt=" + createdAt +
                ", contentId=" + contentId +
                ", stickers=" + stickers +
                ", contentAspectRatio=" + contentAspectRatio +
                ", isReceived=" + isReceived +
                ", isRead=" + isRead +
                ", isOpeningMessage=" + isOpeningMessage +
                ", backgroundContent=" + backgroundContent + ")";
    }
}
