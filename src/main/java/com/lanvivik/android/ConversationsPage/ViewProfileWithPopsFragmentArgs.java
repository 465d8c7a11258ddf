/*
 * Reads three required string arguments, userId, conversationId and memberUserId, from a
 * navigation Bundle and keeps them in a map behind typed getters. fromBundle is the only way to
 * build an instance, and it either stores all three as non-null strings or throws, so the getters
 * on an instance it returned never yield null. equals, hashCode and toString all read through
 * those getters, so two instances built from bundles holding the same three strings compare equal
 * and hash alike.
 */
package com.lanvivik.android.ConversationsPage;

import android.os.Bundle;

import java.util.HashMap;

public class ViewProfileWithPopsFragmentArgs {
    /**
     * Raw map keyed by argument name; the getters cast its values back to String, so only strings
     * may be put here.
     */
    private final HashMap values = new HashMap();

    private ViewProfileWithPopsFragmentArgs() {
    }

    public static ViewProfileWithPopsFragmentArgs fromBundle(Bundle bundle) {
        ViewProfileWithPopsFragmentArgs args = new ViewProfileWithPopsFragmentArgs();
        // Set before any read so the bundle can unparcel its contents with this app's class
        // loader.
        bundle.setClassLoader(ViewProfileWithPopsFragmentArgs.class.getClassLoader());
        // Checks run in the order userId, conversationId, memberUserId; the first missing or null
        // value throws IllegalArgumentException, and later arguments are not examined.
        if (!bundle.containsKey("userId")) {
            throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
        }
        String userId = bundle.getString("userId");
        // A key that is present but maps to null, or to a non-string value that getString cannot
        // return, is caught by this null check.
        if (userId == null) {
            throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
        }
        args.values.put("userId", userId);
        if (!bundle.containsKey("conversationId")) {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        String conversationId = bundle.getString("conversationId");
        if (conversationId == null) {
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }
        args.values.put("conversationId", conversationId);
        if (!bundle.containsKey("memberUserId")) {
            throw new IllegalArgumentException("Required argument \"memberUserId\" is missing and does not have an android:defaultValue");
        }
        String memberUserId = bundle.getString("memberUserId");
        if (memberUserId == null) {
            throw new IllegalArgumentException("Argument \"memberUserId\" is marked as non-null but was passed a null value.");
        }
        args.values.put("memberUserId", memberUserId);
        return args;
    }

    public String getConversationId() {
        return (String) this.values.get("conversationId");
    }

    public String getMemberUserId() {
        return (String) this.values.get("memberUserId");
    }

    public String getUserId() {
        return (String) this.values.get("userId");
    }

    /**
     * Each argument must match both in presence as a map key and in value, with null matching only
     * null; memberUserId is compared last and its result is returned directly.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ViewProfileWithPopsFragmentArgs that = (ViewProfileWithPopsFragmentArgs) object;
        if (this.values.containsKey("userId") != that.values.containsKey("userId")) {
            return false;
        }
        if (getUserId() != null) {
            if (!getUserId().equals(that.getUserId())) {
                return false;
            }
        } else if (that.getUserId() != null) {
            return false;
        }
        if (this.values.containsKey("conversationId") != that.values.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null) {
            if (!getConversationId().equals(that.getConversationId())) {
                return false;
            }
        } else if (that.getConversationId() != null) {
            return false;
        }
        if (this.values.containsKey("memberUserId") != that.values.containsKey("memberUserId")) {
            return false;
        }
        if (getMemberUserId() != null) {
            return getMemberUserId().equals(that.getMemberUserId());
        } else if (that.getMemberUserId() != null) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int i = 0;
        // Computes ((31 + h(userId)) * 31 + h(conversationId)) * 31 + h(memberUserId), with null
        // counting as 0 and overflow wrapping; with all three null that is 961 * 31 = 29791.
        int result = ((getUserId() != null ? getUserId().hashCode() : 0) + 31) * 31;
        if (getConversationId() != null) {
            i = getConversationId().hashCode();
        }
        return ((result + i) * 31) + (getMemberUserId() != null ? getMemberUserId().hashCode() : 0);
    }

    public String toString() {
        return "ViewProfileWithPopsFragmentArgs{userId=" + getUserId() + ", conversationId=" + getConversationId() + ", memberUserId=" + getMemberUserId() + "}";
    }
}
