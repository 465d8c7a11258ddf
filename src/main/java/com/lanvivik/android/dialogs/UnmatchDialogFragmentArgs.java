/*
 * Reads an unmatch dialog's three required arguments, "name", "targetUserId" and "conversationId",
 * from a Bundle, and offers them with value equality, hashing and a readable string. fromBundle is
 * the only way to build an instance. It checks the keys in that order and throws
 * IllegalArgumentException at the first one that is absent or null, so every instance holds three
 * non-null strings.
 */
package com.lanvivik.android.dialogs;

import android.os.Bundle;

import java.util.HashMap;

public class UnmatchDialogFragmentArgs {
    private final HashMap arguments;

    private UnmatchDialogFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static UnmatchDialogFragmentArgs fromBundle(Bundle bundle) {
        UnmatchDialogFragmentArgs __result = new UnmatchDialogFragmentArgs();
        // Sets this class's loader on the bundle before reading any value.
        bundle.setClassLoader(UnmatchDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("name")) {
            String name = bundle.getString("name");
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("name", name);
            // targetUserId is checked only after name passes, so a bundle missing both reports
            // name.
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
        // conversationId is required here and rejected when null, so getConversationId never
        // returns null on a built instance.
        if (bundle.containsKey("conversationId")) {
            String conversationId = bundle.getString("conversationId");
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("conversationId", conversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getConversationId() {
        return (String) this.arguments.get("conversationId");
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }

    public String getTargetUserId() {
        return (String) this.arguments.get("targetUserId");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UnmatchDialogFragmentArgs that = (UnmatchDialogFragmentArgs) object;
        // Each key's presence is compared before its value, so a missing key never equals a stored
        // null.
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
        int conversationIdHash;
        if (getName() != null) {
            nameHash = getName().hashCode();
        } else {
            nameHash = 0;
        }
        // The multiply-by-31 pattern is seeded with 1, so (nameHash + 31) * 31 + targetHash equals
        // (31 + nameHash) * 31 + targetHash.
        int result = ((nameHash + 31) * 31) + (getTargetUserId() != null ? getTargetUserId().hashCode() : 0);
        if (getConversationId() != null) {
            conversationIdHash = getConversationId().hashCode();
        } else {
            conversationIdHash = 0;
        }
        // With hashes 1, 2 and 3 for name, targetUserId and conversationId, result is 32 * 31 + 2
        // = 994, and the return is 994 * 31 + 3 = 30817.
        return (result * 31) + conversationIdHash;
    }

    public String toString() {
        return "UnmatchDialogFragmentArgs{name=" + getName() + ", targetUserId=" + getTargetUserId() + ", conversationId=" + getConversationId() + "}";
    }
}
