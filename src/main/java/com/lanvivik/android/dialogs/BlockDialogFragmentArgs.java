/*
 * Reads a block dialog's arguments from a Bundle into a private map and offers typed getters, plus
 * value equality, hashing and a readable string over the same four keys. The constructor is
 * private, so fromBundle is the only way to build an instance, and every instance has passed its
 * checks. "name" and "targetUserId" must be present and non-null. "contentId" and "conversationId"
 * are copied only when present and may hold null. The getters read the map directly, so an absent
 * optional key and a key stored with null both return null.
 */
package com.lanvivik.android.dialogs;

import android.os.Bundle;

import java.util.HashMap;

public class BlockDialogFragmentArgs {
    /**
     * Holds each argument under its bundle key. Only fromBundle fills it, and nothing changes it
     * afterwards.
     */
    private final HashMap arguments;

    private BlockDialogFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static BlockDialogFragmentArgs fromBundle(Bundle bundle) {
        BlockDialogFragmentArgs __result = new BlockDialogFragmentArgs();
        // Sets this class's loader on the bundle before any value is read, so stored values
        // unparcel with it.
        bundle.setClassLoader(BlockDialogFragmentArgs.class.getClassLoader());
        // "name" is checked first and "targetUserId" only after name passes, so a bundle missing
        // both reports the missing name.
        if (bundle.containsKey("name")) {
            String name = bundle.getString("name");
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("name", name);
            if (bundle.containsKey("targetUserId")) {
                String targetUserId = bundle.getString("targetUserId");
                if (targetUserId == null) {
                    throw new IllegalArgumentException("Argument \"targetUserId\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("targetUserId", targetUserId);
            } else {
                throw new IllegalArgumentException("Required argument \"targetUserId\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        // Absent optional keys are left out of the map entirely. equals treats that differently
        // from a key stored with null.
        if (bundle.containsKey("contentId")) {
            __result.arguments.put("contentId", bundle.getString("contentId"));
        }
        if (bundle.containsKey("conversationId")) {
            __result.arguments.put("conversationId", bundle.getString("conversationId"));
        }
        return __result;
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }

    public String getTargetUserId() {
        return (String) this.arguments.get("targetUserId");
    }

    public String getContentId() {
        return (String) this.arguments.get("contentId");
    }

    public String getConversationId() {
        return (String) this.arguments.get("conversationId");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BlockDialogFragmentArgs that = (BlockDialogFragmentArgs) object;
        // For each key, presence in the map must match before values are compared. An absent
        // contentId and a contentId stored as null are therefore unequal, even though both getters
        // return null.
        if (this.arguments.containsKey("name") != that.arguments.containsKey("name")) {
            return false;
        }
        if (getName() != null) {
            if (!getName().equals(that.getName())) {
                return false;
            }
        } else if (that.getName() != null) {
            return false;
        }
        if (this.arguments.containsKey("targetUserId") != that.arguments.containsKey("targetUserId")) {
            return false;
        }
        if (getTargetUserId() != null) {
            if (!getTargetUserId().equals(that.getTargetUserId())) {
                return false;
            }
        } else if (that.getTargetUserId() != null) {
            return false;
        }
        if (this.arguments.containsKey("contentId") != that.arguments.containsKey("contentId")) {
            return false;
        }
        if (getContentId() != null) {
            if (!getContentId().equals(that.getContentId())) {
                return false;
            }
        } else if (that.getContentId() != null) {
            return false;
        }
        if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null) {
            return getConversationId().equals(that.getConversationId());
        }
        return that.getConversationId() == null;
    }

    public int hashCode() {
        int nameHash;
        int contentIdHash;
        int conversationIdHash;
        if (getName() != null) {
            nameHash = getName().hashCode();
        } else {
            nameHash = 0;
        }
        // Follows the multiply-by-31 pattern seeded with 1, so (nameHash + 31) * 31 equals (1 * 31
        // + nameHash) * 31. With contentId and conversationId absent, the final result is
        // ((nameHash + 31) * 31 + targetHash) * 961. Key presence is not hashed; equal objects
        // still get equal hashes because their values match.
        int result = ((nameHash + 31) * 31) + (getTargetUserId() != null ? getTargetUserId().hashCode() : 0);
        if (getContentId() != null) {
            contentIdHash = getContentId().hashCode();
        } else {
            contentIdHash = 0;
        }
        int result2 = (result * 31) + contentIdHash;
        if (getConversationId() != null) {
            conversationIdHash = getConversationId().hashCode();
        } else {
            conversationIdHash = 0;
        }
        return (result2 * 31) + conversationIdHash;
    }

    public String toString() {
        return "BlockDialogFragmentArgs{name=" + getName() + ", targetUserId=" + getTargetUserId() + ", contentId=" + getContentId() + ", conversationId=" + getConversationId() + "}";
    }
}
