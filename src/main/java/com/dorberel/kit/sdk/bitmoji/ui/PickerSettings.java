/*
 * Holds picker options as a serializable value object. Search and recents start enabled and can be
 * switched off, while defaultTab keeps PickerTabs.defaultTab because no setter changes it.
 */
package com.dorberel.kit.sdk.bitmoji.ui;

import com.dorberel.kit.sdk.internal.PickerTabs;

import java.io.Serializable;

/**
 * The settings used to configure the Bitmoji picker.
 */
public final class PickerSettings implements Serializable {

    private boolean searchEnabled = true;
    private boolean recentsEnabled = true;
    /**
     * Read from PickerTabs when the object is constructed.
     */
    private int defaultTab = PickerTabs.defaultTab;

    public void setSearchEnabled(boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
    }

    public boolean getSearchEnabled() {
        return searchEnabled;
    }

    public void setRecentsEnabled(boolean recentsEnabled) {
        this.recentsEnabled = recentsEnabled;
    }

    public boolean getRecentsEnabled() {
        return recentsEnabled;
    }

    public int getDefaultTab() {
        return defaultTab;
    }

}
