/*
 * Holds an optional int navigation argument, promptIndex, which fromBundle, the only factory,
 * copies from a Bundle into a private map. A bundle without the key still yields an instance, with
 * an empty map.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.os.Bundle;

import java.util.HashMap;

public class PromptPickerFragmentArgs {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private PromptPickerFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static PromptPickerFragmentArgs fromBundle(Bundle bundle) {
        PromptPickerFragmentArgs __result = new PromptPickerFragmentArgs();
        // Set before any read so that values unparcelled from the bundle resolve their classes
        // through this class's loader.
        bundle.setClassLoader(PromptPickerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("promptIndex")) {
            int promptIndex;
            promptIndex = bundle.getInt("promptIndex");
            __result.arguments.put("promptIndex", promptIndex);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPromptIndex() {
        // The cast unboxes the stored Integer; if fromBundle found no promptIndex the lookup
        // returns null and this throws NullPointerException, as do hashCode and toString, which
        // call it.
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
        PromptPickerFragmentArgs that = (PromptPickerFragmentArgs) object;
        // Two instances differ when only one of them had the key.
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
        result = 31 * result + getPromptIndex();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "PromptPickerFragmentArgs{"
            + "promptIndex=" + getPromptIndex()
            + "}";
    }
}
