/*
 * Immutable title and body pair for a profile prompt. Both parts are required at construction, and
 * equality and hashing use both of them.
 */
package com.lanvivik.android.model2;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePrompt {

    private final String title;
    private final String body;

    public ProfilePrompt(String title, String body) {
        // Throws before assigning if either argument is null, so the getters never return null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.title = title;
        this.body = body;
    }

    public final String getBody() {
        return body;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProfilePrompt) {
                ProfilePrompt other = (ProfilePrompt)o;
                if (Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(body, other.body)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int hashRes = 0;
        String titleValue = title;
        int titleHash = (titleValue != null?titleValue.hashCode():0) * 31;
        String bodyValue = body;
        if(bodyValue != null) {
            hashRes = bodyValue.hashCode();
        }
        return titleHash + (hashRes);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProfilePrompt(title=");
        builder.append(title);
        builder.append(", body=");
        builder.append(body);
        builder.append(")");
        return builder.toString();
    }
}
