/*
 * Holds one conversation's metadata and derives three values when it is built: the squared cosine
 * of the target's latitude, a display name with a fallback for a missing profile name, and whether
 * the conversation holds real messages. Only lastRead, memberName, cosLatSquared, isNew and
 * containsMessages can change after construction, through their setters. Equality rests on the
 * conversation id and last message, while the hash mixes in most fields.
 */
package com.lanvivik.android.model2;

import com.lanvivik.android.util.AppUtils;
import com.lanvivik.android.viewmodel.Message;

import java.util.Objects;

/**
 * Conversation metadata.
 */
public final class Conversation {

    private String userId;
    private String conversationId;
    private String createdAt;
    private String memberId;
    private UserProfile targetPublicProfile;
    private String lastActive;
    private String lastRead;
    /**
     * Required: the constructor reads its latitude at once, so a null location makes construction
     * throw.
     */
    private final GeoLocation targetLocation;
    private Message lastMessage;

    /**
     * Cached so callers need not recompute it; the setter can overwrite it without touching
     * targetLocation.
     */
    private double cosLatSquared;
    private String memberName;

    /**
     * Starts true for every constructed conversation; only setNew clears it.
     */
    private boolean isNew;
    /**
     * For example, a conversation whose only message is the opener reports no messages until
     * setContainsMessages says otherwise.
     */
    private boolean containsMessages;

    public Conversation(
	    String userId,
	    String conversationId,
	    String createdAt,
	    String memberId,
	    UserProfile targetPublicProfile,
	    String lastActive,
	    String lastRead,
	    GeoLocation targetLocation,
	    Message lastMessage) {

	this.userId = userId;
	this.conversationId = conversationId;
	this.createdAt = createdAt;
	this.memberId = memberId;
	this.targetPublicProfile = targetPublicProfile;
	this.lastActive = lastActive;
	this.lastRead = lastRead;
	this.targetLocation = targetLocation;
	this.lastMessage = lastMessage;
	// The latitude is converted from degrees to radians before the cosine is taken; a latitude of
	// 60 gives a cosine of 0.5 and stores 0.25, and the equator stores 1.
	this.cosLatSquared = Math.pow(Math.cos(targetLocation.lat * Math.PI / 180), 2);

	// avoid nulls in the display name
	String name = targetPublicProfile.getName();
	// The profile must be non-null because its name is read here; only a null name is replaced.
	this.memberName = name == null ? "Deleted User" : name;

	// new conversations
	this.isNew = true;

	// no messages when there is no last message or it is an opening message
	this.containsMessages =  (lastMessage != null ? !lastMessage.isOpeningMessage() :  false);

    }

    public final boolean hasMessages() { return containsMessages; }

    public final String getConversationId() {
	return conversationId;
    }

    public final double getCosLatSquared() {
	return cosLatSquared;
    }

    public final String getCreatedAt() {
	return createdAt;
    }

    public final String getLastActive() {
	return lastActive;
    }

    public final Message getLastMessage() {
	return lastMessage;
    }

    public final String getLastRead() {
	return lastRead;
    }

    public final String getMemberId() {
	return memberId;
    }

    public final String getMemberName() {
	return memberName;
    }

    public final GeoLocation getTargetLocation() {
	return targetLocation;
    }

    public final UserProfile getTargetPublicProfile() {
	return targetPublicProfile;
    }

    public final String getUserId() {
	return userId;
    }

    public final boolean isNew() {
	return isNew;
    }

    public final void setContainsMessages(boolean containsMessages) {
	this.containsMessages = containsMessages;
    }

    public final void setCosLatSquared(double cosLatSquared) {
	this.cosLatSquared = cosLatSquared;
    }

    public final void setLastRead(String lastRead) {
	this.lastRead = lastRead;
    }

    public final void setMemberName(String memberName) {
	this.memberName = memberName;
    }

    public final void setNew(boolean isNew) {
	this.isNew = isNew;
    }

    @Override
    public String toString() {
	return "Conversation(userId=" + userId + ", conversationId=" + conversationId + ", createdAt=" + createdAt + ", memberId=" + memberId + ", targetPublicProfile=" + targetPublicProfile + ", lastActive=" + lastActive + ", lastRead=" + lastRead + ", targetLocation=" + targetLocation + ", lastMessage=" + lastMessage + ")";
    }

    @Override
    public boolean equals(Object o) {
	if (this == o) return true;
	if (o == null || !Objects.equals(Conversation.class, o.getClass())) {
	    return false;
	}
	Conversation that = (Conversation) o;
	// Names, read markers, flags and location play no part, so two objects with the same id and
	// last message are equal even if those differ.
	return AppUtils.objectsEqual(this.conversationId, that.conversationId) &&
		AppUtils.objectsEqual(this.lastMessage, that.lastMessage);
    }

    @Override
    public int hashCode() {
	// Each String and profile field used here must be non-null or this throws; lastMessage alone
	// gets a null guard, and lastRead, targetLocation and cosLatSquared are left out.
	int result = userId.hashCode();
	result = 31 * result + conversationId.hashCode();
	result = 31 * result + createdAt.hashCode();
	result = 31 * result + memberId.hashCode();
	result = 31 * result + targetPublicProfile.hashCode();
	result = 31 * result + (lastMessage != null ? lastMessage.hashCode() : 0);
	result = 31 * result + lastActive.hashCode();
	result = 31 * result + memberName.hashCode();
	result = 31 * result + Boolean.hashCode(isNew);
	result = 31 * result + Boolean.hashCode(containsMessages);
	return result;
    }
}
