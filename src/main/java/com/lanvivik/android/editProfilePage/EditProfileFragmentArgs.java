/*
 * Reads an optional Uri under the key "addPhotoUri" from a Bundle into a private map and exposes
 * it. Equality, hashing and toString all work from that one entry. The constructor is private, so
 * fromBundle is the only way to get an instance, and a Bundle without the key yields an empty
 * instance rather than an error.
 */
package com.lanvivik.android.editProfilePage;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class EditProfileFragmentArgs {
    private final HashMap arguments;

    @SuppressWarnings("unchecked")
    private EditProfileFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public static EditProfileFragmentArgs fromBundle(Bundle bundle) {
        EditProfileFragmentArgs __result = new EditProfileFragmentArgs();
        // Setting this class's loader lets the Bundle unparcel the Uri with the app's own class
        // loader.
        bundle.setClassLoader(EditProfileFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("addPhotoUri")) {
            if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
                // A key present with a null value is stored as null and still counts as present in
                // equals.
                Uri addPhotoUri = (Uri) bundle.get("addPhotoUri");
                __result.arguments.put("addPhotoUri", addPhotoUri);
            } else {
                throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Returns null both when the key was absent and when it was stored with a null value.
     */
    public Uri getAddPhotoUri() {
        return (Uri) arguments.get("addPhotoUri");
    }

    @SuppressWarnings("unchecked")

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            EditProfileFragmentArgs that = (EditProfileFragmentArgs) object;
            // Key presence is compared on its own, so an instance without the key differs from one
            // holding an explicit null.
            if (arguments.containsKey("addPhotoUri") != that.arguments.containsKey("addPhotoUri")) {
                return false;
            }
            if (getAddPhotoUri() != null ? !getAddPhotoUri().equals(that.getAddPhotoUri()) : that.getAddPhotoUri() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the Uri feeds the hash, so absent and null entries both give 31*1+0 = 31 even
        // though equals tells them apart.
        result = 31 * result + (getAddPhotoUri() != null ? getAddPhotoUri().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditProfileFragmentArgs{"
                + "addPhotoUri=" + getAddPhotoUri()
                + "}";
    }
}
