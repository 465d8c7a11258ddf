package com.android.motionviews.widget.layer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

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

    /**
     * An avatar sticker from its image URL and size, as a pop is shown again: the layer holds a
     * frame of that size in the avatar placeholder colour.
     */
    public BitmojiLayer(View parent, MotionEntity model, String imageUrl, float width, float height, int canvasWidth, int canvasHeight, int version) {
        this(model, placeholderFrame(width, height, Color.YELLOW), imageUrl, canvasWidth, canvasHeight, version);
    }

    public String getResourceId() {
        return resourceId;
    }
}
