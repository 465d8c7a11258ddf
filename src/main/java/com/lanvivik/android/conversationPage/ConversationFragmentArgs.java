/*
 * Reads the six navigation arguments of the conversation screen out of a Bundle into an internal
 * map and exposes them through typed getters, with value-based equals, hashCode and toString.
 * fromBundle is the only way to build an instance, since the constructor is private. It checks
 * five required keys in a fixed order and throws IllegalArgumentException at the first one that is
 * missing, or, for the four strings, null. lastRead is optional and may be absent or null, so
 * getLastRead can return null, while the other getters return a value once fromBundle has
 * succeeded.
 */
package com.lanvivik.android.conversationPage;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Generated class from navigation args.
 */
public class ConversationFragmentArgs {
    /**
     * Keyed by argument name and holding Strings and a boxed Boolean. A key is present only if
     * fromBundle stored it, which lets equals tell an absent lastRead from one stored as null.
     */
    private final HashMap arguments = new HashMap();

    private ConversationFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ConversationFragmentArgs fromBundle(Bundle bundle) {
        ConversationFragmentArgs result = new ConversationFragmentArgs();
        // Sets the bundle's class loader before any value is read, so values are unparceled with
        // this app's class loader.
        bundle.setClassLoader(ConversationFragmentArgs.class.getClassLoader());
        // Each required string is checked for presence first and then for null. A key mapped to
        // null passes containsKey but fails the null check, so both cases end in
        // IllegalArgumentException, each with its own message.
        if (bundle.containsKey("sourceUserId")) {
            String sourceUserId;
            sourceUserId = bundle.getString("sourceUserId");
            if (sourceUserId == null) {
                throw new IllegalArgumentException("Argument \"sourceUserId\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("sourceUserId", sourceUserId);
        } else {
            throw new IllegalArgumentException("Required argument \"sourceUserId\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("targetUserId")) {
            String targetUserId;
            targetUserId = bundle.getString("targetUserId");
            if (targetUserId == null) {
                throw new IllegalArgumentException("Argument \"targetUserId\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("targetUserId", targetUserId);
        } else {
            throw new IllegalArgumentException("Required argument \"targetUserId\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("conversationId")) {
            String conversationId;
            conversationId = bundle.getString("conversationId");
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("conversationId", conversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("sourceName")) {
            String sourceName;
            sourceName = bundle.getString("sourceName");
            if (sourceName == null) {
                throw new IllegalArgumentException("Argument \"sourceName\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("sourceName", sourceName);
        } else {
            throw new IllegalArgumentException("Required argument \"sourceName\" is missing and does not have an android:defaultValue");
        }

        // Only presence is checked here, since a boolean cannot be null; Bundle.getBoolean gives
        // false when the stored value is not a boolean.
        if (bundle.containsKey("containsMessages")) {
            boolean containsMessages = bundle.getBoolean("containsMessages");
            result.arguments.put("containsMessages", containsMessages);
        } else {
            throw new IllegalArgumentException("Required argument \"containsMessages\" is missing and does not have an android:defaultValue");
        }

        // Optional: nothing is thrown when the key is absent, and there is no null check when it
        // is present, so a null value is stored under the key.
        if (bundle.containsKey("lastRead")) {
            String lastRead = bundle.getString("lastRead");
            result.arguments.put("lastRead", lastRead);
        }

        return result;
    }

    /**
     * Unboxes the stored Boolean; fromBundle always stores this key, so the cast does not meet a
     * null on instances it built.
     */
    public boolean getContainsMessages() {
        return (boolean) arguments.get("containsMessages");
    }

    @SuppressWarnings("unchecked")
    public String getConversationId() {
        return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public String getLastRead() {
        // Returns null both when lastRead was absent from the bundle and when it was stored as
        // null.
        return (String) arguments.get("lastRead");
    }

    @SuppressWarnings("unchecked")
    public String getSourceName() {
        return (String) arguments.get("sourceName");
    }

    @SuppressWarnings("unchecked")
    public String getSourceUserId() {
        return (String) arguments.get("sourceUserId");
    }

    @SuppressWarnings("unchecked")
    public String getTargetUserId() {
        return (String) arguments.get("targetUserId");
    }

    /**
     * Combines the six values in the same order that equals compares them, multiplying by 31
     * before each add and using 0 for a null string.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + ((getSourceUserId() != null) ? getSourceUserId().hashCode() : 0);
        result = 31 * result + ((getTargetUserId() != null) ? getTargetUserId().hashCode() : 0);
        result = 31 * result + ((getConversationId() != null) ? getConversationId().hashCode() : 0);
        result = 31 * result + ((getSourceName() != null) ? getSourceName().hashCode() : 0);
        // Worked number: containsMessages = true adds 1 here, and the single multiply that follows
        // turns it into 31 in the final hash; the starting 1 alone ends up contributing 31^6 =
        // 887503681.
        result = 31 * result + (getContainsMessages() ? 1 : 0);
        // An absent lastRead and one stored as null both hash to 0, though equals treats them as
        // unequal; unequal objects may share a hash, so the equals/hashCode contract still holds.
        result = 31 * result + ((getLastRead() != null) ? getLastRead().hashCode() : 0);
        return result;
    }

    /**
     * Prints every argument through its getter, so an absent lastRead shows as null.
     */
    @Override
    public String toString() {
        return "ConversationFragmentArgs{"
                + "sourceUserId=" + getSourceUserId()
                + ", targetUserId=" + getTargetUserId()
                + ", conversationId=" + getConversationId()
                + ", sourceName=" + getSourceName()
                + ", containsMessages=" + getContainsMessages()
                + ", lastRead=" + getLastRead()
                + "}";
    }

    /**
     * Requires exactly the same class. Then, for each argument in turn, it checks that both maps
     * agree on whether the key is present and that the values are equal, with two nulls counting
     * as equal; the first difference returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConversationFragmentArgs that = (ConversationFragmentArgs) object;
        if (arguments.containsKey("sourceUserId") != that.arguments.containsKey("sourceUserId")) {
            return false;
        }
        if (getSourceUserId() != null ? !getSourceUserId().equals(that.getSourceUserId()) : that.getSourceUserId() != null) {
            return false;
        }
        if (arguments.containsKey("targetUserId") != that.arguments.containsKey("targetUserId")) {
            return false;
        }
        if (getTargetUserId() != null ? !getTargetUserId().equals(that.getTargetUserId()) : that.getTargetUserId() != null) {
            return false;
        }
        if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
            return false;
        }
        if (arguments.containsKey("sourceName") != that.arguments.containsKey("sourceName")) {
            return false;
        }
        if (getSourceName() != null ? !getSourceName().equals(that.getSourceName()) : that.getSourceName() != null) {
            return false;
        }
        if (arguments.containsKey("containsMessages") != that.arguments.containsKey("containsMessages")) {
            return false;
        }
        // After fromBundle both maps hold this key, so the unboxing getters compare plain
        // booleans.
        if (getContainsMessages() != that.getContainsMessages()) {
            return false;
        }
        if (arguments.containsKey("lastRead") != that.arguments.containsKey("lastRead")) {
            return false;
        }
        if (getLastRead() != null ? !getLastRead().equals(that.getLastRead()) : that.getLastRead() != null) {
            return false;
        }
        return true;
    }
}
