/*
 * Glide model and cache identity for an image: equality, hashing and toString use only the stored
 * value, so it must be non-null for equals and hashCode.
 */
package com.lanvivik.android.Glide;

import androidx.annotation.NonNull;

public class ImageKey {

    private String value;

    // only the second argument is kept
    public ImageKey(String value, String cacheKey) {
        this.value = cacheKey;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means an instance of a subclass never equals an ImageKey.
        if (o == null || ImageKey.class != o.getClass()) return false;
        ImageKey that = (ImageKey) o;
        return this.value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return value;
    }

}
