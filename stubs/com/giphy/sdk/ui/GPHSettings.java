// Stand-in for the GIF picker SDK (not served by the registry): the picker's settings, which the
// stand-in picker does not need.
package com.giphy.sdk.ui;

public class GPHSettings {
    public GPHSettings() {
    }
}
