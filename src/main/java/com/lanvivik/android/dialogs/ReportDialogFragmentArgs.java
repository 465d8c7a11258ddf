/*
 * Reads a report dialog's two required arguments from a Bundle, checking "targetUserId" and then
 * "name", and offers them with value equality, hashing and a readable string. fromBundle is the
 * only construction path. It throws IllegalArgumentException naming the first key that is absent
 * or null, so every instance holds both strings.
 */
package com.lanvivik.android.dialogs;

import android.os.Bundle;

import java.util.HashMap;

public class ReportDialogFragmentArgs {
    private final HashMap arguments;

    private ReportDialogFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ReportDialogFragmentArgs fromBundle(Bundle bundle) {
        ReportDialogFragmentArgs __result = new ReportDialogFragmentArgs();
        // The class loader is set before reading, so values in the bundle unparcel with this
        // class's loader.
        bundle.setClassLoader(ReportDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("targetUserId")) {
            String targetUserId = bundle.getString("targetUserId");
            if (targetUserId == null) {
                throw new IllegalArgumentException("Argument \"targetUserId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("targetUserId", targetUserId);
        } else {
            throw new IllegalArgumentException("Required argument \"targetUserId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("name")) {
            String name = bundle.getString("name");
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("name", name);
        } else {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        return __result;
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
        ReportDialogFragmentArgs that = (ReportDialogFragmentArgs) object;
        // Presence of each key is compared before its value, in the same order fromBundle reads
        // them.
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
        if (this.arguments.containsKey("name") != that.arguments.containsKey("name")) {
            return false;
        }
        if (getName() != null) {
            return getName().equals(that.getName());
        }
        return that.getName() == null;
    }

    public int hashCode() {
        int targetUserIdHash;
        if (getTargetUserId() != null) {
            targetUserIdHash = getTargetUserId().hashCode();
        } else {
            targetUserIdHash = 0;
        }
        // The hash is (31 + targetHash) * 31 + nameHash, and int overflow wraps silently. A target
        // hash of 1 and a name hash of 2 give 32 * 31 + 2 = 994.
        return ((targetUserIdHash + 31) * 31) + (getName() != null ? getName().hashCode() : 0);
    }

    public String toString() {
        return "ReportDialogFragmentArgs{targetUserId=" + getTargetUserId() + ", name=" + getName() + "}";
    }
}
