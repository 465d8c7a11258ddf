// Stand-in for the GIF picker SDK (not served by the registry): the picked GIF, as the composer
// reads it: its id and the size of its fixed-width rendition.
package com.giphy.sdk.core.models;

public class Media {
    private final String id;
    private final Images images;

    public Media(String id, Images images) {
        this.id = id;
        this.images = images;
    }

    public String getId() {
        return id;
    }

    public Images getImages() {
        return images;
    }
}
