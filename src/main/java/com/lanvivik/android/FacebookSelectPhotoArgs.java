/*
 * Parses two navigation arguments from a Bundle: an optional long "albumId" and a required,
 * non-null String "albumName". Both go into a private map when present. The getters cast them
 * back, and equals, hashCode and toString combine both values.
 */
package com.lanvivik.android;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class FacebookSelectPhotoArgs {
    /**
     * Raw map keyed by argument name; albumId is stored as a boxed Long.
     */
    private final HashMap arguments = new HashMap();

    private FacebookSelectPhotoArgs() {
    }

    @NonNull
    public static FacebookSelectPhotoArgs fromBundle(@NonNull Bundle bundle) {
        FacebookSelectPhotoArgs __result = new FacebookSelectPhotoArgs();
        bundle.setClassLoader(FacebookSelectPhotoArgs.class.getClassLoader());
        // When "albumId" is absent, nothing is stored and no default is put in its place.
        if (bundle.containsKey("albumId")) {
            long albumId;
            albumId = bundle.getLong("albumId");
            __result.arguments.put("albumId", albumId);
        }
        if (bundle.containsKey("albumName")) {
            String albumName;
            albumName = bundle.getString("albumName");
            // A key that is present but maps to null is rejected, just as a missing key is
            // rejected below, only with a different message.
            if (albumName == null) {
                throw new IllegalArgumentException("Argument \"albumName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("albumName", albumName);
        } else {
            throw new IllegalArgumentException("Required argument \"albumName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getAlbumId() {
        return (long) arguments.get("albumId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAlbumName() {
        return (String) arguments.get("albumName");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FacebookSelectPhotoArgs that = (FacebookSelectPhotoArgs) object;
        if (arguments.containsKey("albumId") != that.arguments.containsKey("albumId")) {
            return false;
        }
        // Compares the unboxed primitive ids by value.
        if (getAlbumId() != that.getAlbumId()) {
            return false;
        }
        if (arguments.containsKey("albumName") != that.arguments.containsKey("albumName")) {
            return false;
        }
        // Null-safe string comparison: two null names count as equal, and one null against a
        // non-null name does not.
        if (getAlbumName() != null ? !getAlbumName().equals(that.getAlbumName()) : that.getAlbumName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into an int by XOR-ing its high and low halves. For example, albumId
        // 1 gives 31 * 1 + 1 = 32, and the next line then adds 31 * 32 to the name's hash.
        result = 31 * result + (int) (getAlbumId() ^ (getAlbumId() >>> 32));
        result = 31 * result + (getAlbumName() != null ? getAlbumName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FacebookSelectPhotoArgs{"
                + "albumId=" + getAlbumId()
                + ", albumName=" + getAlbumName()
                + "}";
    }
}
