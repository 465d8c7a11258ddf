/*
 * Holds one photo's storage location, size and prompt. Two photos count as equal when their keys
 * match, whatever their other fields hold.
 */
package com.lanvivik.android.model2;

import com.lanvivik.android.util.AppUtils;

public class Photo {

    public String key;
    public String uri;
    public String bucket;
    public String region;
    public String thumbnailKey;

    public int width;
    public int height;
    public double aspectRatio;
    public PhotoPrompt prompt;

    public Photo()
    {

    }

    /**
     * Leaves uri, bucket and region null, and stores aspect as given rather than computing it from
     * width and height.
     */
    public Photo(String key, String thumbnailKey, int width, int height, double aspect, PhotoPrompt prompt)
    {
        this.key = key;
        this.thumbnailKey = thumbnailKey;
        this.width = width;
        this.height = height;
        this.aspectRatio = aspect;
        this.prompt = prompt;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Photo)) {
            return false;
        }
        Photo photo = (Photo) o;
        /* photos are identified by their key */
        return AppUtils.objectsEqual(photo.key, key);
    }
}
