/*
 * Value object pairing an avatar URL with a Drawable; both fields are set only in the constructor
 * and compared by value.
 */
package com.lanvivik.snapkitintegration;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class BitmojiData {
    private String url;
    private Drawable image;

    public final String getUrl() {
        return this.url;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so two instances with a null url and a null
     * image match.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BitmojiData) {
                BitmojiData data = (BitmojiData) other;
                if (Intrinsics.areEqual(this.url, data.url) && Intrinsics.areEqual(this.image, data.image)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String url = this.url;
        // A null field contributes 0: url "a" with no image hashes to "a".hashCode() * 31.
        int hashCodeUrl = (url != null ? url.hashCode() : 0) * 31;
        Drawable image = this.image;
        return hashCodeUrl + (image != null ? image.hashCode() : 0);
    }

    public String toString() {
        return "BitmojiData(url=" + this.url + ", image=" + this.image + ")";
    }

    public BitmojiData(String url, Drawable image) {
        this.url = url;
        this.image = image;
    }
}
