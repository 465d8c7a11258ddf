// Stand-in for the GIF picker SDK (not served by the registry): a GIF's renditions.
package com.giphy.sdk.core.models;

public class Images {
    private final Image fixedWidth;

    public Images(Image fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    public Image getFixedWidth() {
        return fixedWidth;
    }
}
