/*
 * Wraps a photo prompt title and resolves it once, at construction, to a predefined prompt value.
 * The first enum value whose display name equals the title wins; any other non-empty title becomes
 * Custom; a null or empty title that matches nothing leaves no prompt. Equality, hash and text
 * form use the title alone.
 */
package com.lanvivik.android.model2;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPrompt {

    private final String title;

    /**
     * Null when the title is null, or empty with no display name equal to it.
     */
    private com.lanvivik.android.profile.enums.PhotoPrompt photoPrompt;

    public PhotoPrompt() {
        // Passes mask 1, so the title becomes the empty string rather than null.
        this(null,1,null);
    }

    public PhotoPrompt(String title) {
        this.title = title;
        if (title != null) {
            // Linear search over every enum value; the break means duplicate display names resolve
            // to the earlier value.
            com.lanvivik.android.profile.enums.PhotoPrompt[] values = com.lanvivik.android.profile.enums.PhotoPrompt.values();
            int count = values.length;

            for (int index = 0; index < count; index++) {
                com.lanvivik.android.profile.enums.PhotoPrompt value = values[index];
                if (Intrinsics.areEqual(value.getDisplayName(), this.title)) {
                    this.photoPrompt = value;
                    break;
                }
            }
        }
        // A null title and an empty title both count as empty here, so neither becomes Custom.
        boolean isEmpty;
        if (this.title != null) {
            isEmpty = this.title.length() == 0;
        } else {
            isEmpty = true;
        }
        // a non-empty title that matches no predefined prompt is a custom one
        if (!isEmpty && this.photoPrompt == null) {
            this.photoPrompt = com.lanvivik.android.profile.enums.PhotoPrompt.Custom;
        }
    }

    // default-argument constructor: bit 0 of the mask means the title was omitted
    public PhotoPrompt(String title, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title);
    }
    /**
     * Returns the title only for Custom or unresolved prompts and null for a predefined one; a
     * title matching no display name resolves to Custom and comes back unchanged.
     */
    public final String getCustomTitle() {
        return this.photoPrompt == null || this.photoPrompt == com.lanvivik.android.profile.enums.PhotoPrompt.Custom?this.title:(String)null;
    }

    public final com.lanvivik.android.profile.enums.PhotoPrompt getPrompt() {
        return this.photoPrompt;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * True for unresolved titles as well as the explicit NoPrompt value.
     */
    public final boolean hasNoPrompt() {
        return this.photoPrompt == null || this.photoPrompt == com.lanvivik.android.profile.enums.PhotoPrompt.NoPrompt;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PhotoPrompt) {
                PhotoPrompt other = (PhotoPrompt)o;
                if (Intrinsics.areEqual(this.title, other.title)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Agrees with equals: both depend on title alone, and a null title hashes to 0.
     */
    public int hashCode() {
        String value = this.title;
        return value != null?value.hashCode():0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PhotoPrompt(title=");
        builder.append(this.title);
        builder.append(")");
        return builder.toString();
    }


}
