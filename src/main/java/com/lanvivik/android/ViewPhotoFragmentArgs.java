/*
 * Unpacks three required navigation arguments from a Bundle into a private map: a non-null String
 * "path", a boolean "isLocal" and a String "prompt". It fails fast with IllegalArgumentException
 * when any key is absent. The getters cast the map values back, and equals, hashCode and toString
 * cover all three.
 */
package com.lanvivik.android;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class ViewPhotoFragmentArgs {
    /**
     * Raw map keyed by argument name; isLocal is stored as a boxed Boolean.
     */
    private final HashMap arguments = new HashMap();

    private ViewPhotoFragmentArgs() {
    }

    @NonNull
    public static ViewPhotoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ViewPhotoFragmentArgs __result = new ViewPhotoFragmentArgs();
        bundle.setClassLoader(ViewPhotoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("path")) {
            String path;
            path = bundle.getString("path");
            // "path" must be both present and non-null.
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("path", path);
        } else {
            throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isLocal")) {
            boolean isLocal;
            isLocal = bundle.getBoolean("isLocal");
            __result.arguments.put("isLocal", isLocal);
        } else {
            throw new IllegalArgumentException("Required argument \"isLocal\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("prompt")) {
            String prompt;
            // Unlike "path", "prompt" must be present but may be null; a null is stored as it is,
            // and getPrompt then returns null.
            prompt = bundle.getString("prompt");
            __result.arguments.put("prompt", prompt);
        } else {
            throw new IllegalArgumentException("Required argument \"prompt\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLocal() {
        return (boolean) arguments.get("isLocal");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPath() {
        return (String) arguments.get("path");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPrompt() {
        return (String) arguments.get("prompt");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ViewPhotoFragmentArgs that = (ViewPhotoFragmentArgs) object;
        if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
            return false;
        }
        // Null-safe comparison: equal when both paths are null or both are equal strings.
        if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
            return false;
        }
        if (arguments.containsKey("isLocal") != that.arguments.containsKey("isLocal")) {
            return false;
        }
        if (getIsLocal() != that.getIsLocal()) {
            return false;
        }
        if (arguments.containsKey("prompt") != that.arguments.containsKey("prompt")) {
            return false;
        }
        // Same null-safe rule for the prompt.
        if (getPrompt() != null ? !getPrompt().equals(that.getPrompt()) : that.getPrompt() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
        // Example: path "a" (hash 97), isLocal true and prompt null give 31 * 1 + 97 = 128, then
        // 31 * 128 + 1 = 3969, then 31 * 3969 + 0 = 123039.
        result = 31 * result + (getIsLocal() ? 1 : 0);
        result = 31 * result + (getPrompt() != null ? getPrompt().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ViewPhotoFragmentArgs{"
                + "path=" + getPath()
                + ", isLocal=" + getIsLocal()
                + ", prompt=" + getPrompt()
                + "}";
    }
}
