package com.android.motionviews.widget.layer;

import android.graphics.Bitmap;

import com.android.motionviews.entity.MotionEntity;

/**
 * An avatar sticker, shown as the image loaded from its URL. The bitmap stays the caller's.
 */
public class BitmojiLayer extends BitmapLayer {
    private final String resourceId;

    /**
     * resourceId is the avatar image URL, which the sticker keeps.
     */
    public BitmojiLayer(MotionEntity model, Bitmap image, String resourceId, int canvasWidth, int canvasHeight, int version) {
        super(model, image, false, canvasWidth, canvasHeight, version);
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }
}
