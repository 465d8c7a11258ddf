/*
 * Holds a minimum and a suggested version, each as a numeric code and a display name. Both names
 * must be non-null at construction, and only the two codes have getters.
 */
package com.lanvivik.android.model2;

import kotlin.jvm.internal.Intrinsics;

public final class VersionInfo {
    private int minVersionCode;
    private String minVersionName;

    private int suggestedVersionCode;
    private String suggestedVersionName;

    /**
     * Rejects a null name before assigning any field, so a failed call creates no object.
     */
    public VersionInfo(int minVersionCode, String minVersionName, int suggestedVersionCode, String suggestedVersionName) {
        Intrinsics.checkNotNullParameter(minVersionName, "minVersionName");
        Intrinsics.checkNotNullParameter(suggestedVersionName, "suggestedVersionName");
        this.minVersionCode = minVersionCode;
        this.minVersionName = minVersionName;
        this.suggestedVersionCode = suggestedVersionCode;
        this.suggestedVersionName = suggestedVersionName;
    }

    public final int getMinVersionCode() {
        return this.minVersionCode;
    }

    public final int getSuggestedVersionCode() {
        return this.suggestedVersionCode;
    }
}
