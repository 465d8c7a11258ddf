/*
 * Immutable value holding optional title and body stickers, a list of color strings and an angle.
 * Equality, hashing and the text form all use all four fields.
 */
package com.lanvivik.writepopview.sticker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundContent {
    private final Sticker title;
    private final Sticker body;
    private final List<String> colors;
    private final float angle;

    public BackgroundContent(Sticker title, Sticker body, List<String> colors, float angle) {
        // Only colors is null-checked; title and body may be null.
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.title = title;
        this.body = body;
        this.colors = colors;
        this.angle = angle;
    }

    public final float getAngle() {
        return this.angle;
    }

    public final Sticker getBody() {
        return this.body;
    }

    public final List<String> getColors() {
        return this.colors;
    }

    public final Sticker getTitle() {
        return this.title;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackgroundContent) {
                BackgroundContent backgroundContent = (BackgroundContent) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
                // matches the floatToIntBits used in hashCode.
                if (Intrinsics.areEqual(this.title, backgroundContent.title) && Intrinsics.areEqual(this.body, backgroundContent.body) && Intrinsics.areEqual(this.colors, backgroundContent.colors) && Float.compare(this.angle, backgroundContent.angle) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Sticker sticker = this.title;
        int colorsHash = 0;
        // Combines the fields as ((title*31 + body)*31 + colors)*31 + angle bits, with null
        // counting as 0. For example, both stickers null, empty colors (hash 1) and angle 0 give
        // 31.
        int hashCode = (sticker != null ? sticker.hashCode() : 0) * 31;
        Sticker sticker2 = this.body;
        int hashCode2 = (hashCode + (sticker2 != null ? sticker2.hashCode() : 0)) * 31;
        List<String> list = this.colors;
        if (list != null) {
            colorsHash = list.hashCode();
        }
        return Float.floatToIntBits(this.angle) + ((hashCode2 + colorsHash) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "BackgroundContent(title=" + this.title + ", body=" + this.body + ", colors=" + this.colors + ", angle=" + this.angle + ")";
    }
}
