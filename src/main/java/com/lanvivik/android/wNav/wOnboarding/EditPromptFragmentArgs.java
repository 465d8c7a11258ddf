/*
 * Wraps a navigation argument for a destination that needs one int, promptIndex, read from a
 * Bundle into a private map. fromBundle is the only way to build an instance, and it rejects a
 * bundle without the key, so every instance holds promptIndex. The getter, equals, hashCode and
 * toString all read that single entry.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.os.Bundle;

import java.util.HashMap;

public class EditPromptFragmentArgs {
    /**
     * Raw map keyed by argument name; values are boxed, so readers cast and unbox them.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private EditPromptFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static EditPromptFragmentArgs fromBundle(Bundle bundle) {
        EditPromptFragmentArgs __result = new EditPromptFragmentArgs();
        // Set before any read so that values unparcelled from the bundle resolve their classes
        // through this class's loader.
        bundle.setClassLoader(EditPromptFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("promptIndex")) {
            int promptIndex;
            promptIndex = bundle.getInt("promptIndex");
            __result.arguments.put("promptIndex", promptIndex);
        } else {
            throw new IllegalArgumentException("Required argument \"promptIndex\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPromptIndex() {
        return (int) arguments.get("promptIndex");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditPromptFragmentArgs that = (EditPromptFragmentArgs) object;
        if (arguments.containsKey("promptIndex") != that.arguments.containsKey("promptIndex")) {
            return false;
        }
        if (getPromptIndex() != that.getPromptIndex()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With result starting at 1, a promptIndex of 2 gives 31 + 2 = 33, so equal indexes give
        // equal hashes.
        result = 31 * result + getPromptIndex();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "EditPromptFragmentArgs{"
                + "promptIndex=" + getPromptIndex()
                + "}";
    }
}
