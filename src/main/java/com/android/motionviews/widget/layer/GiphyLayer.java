package com.android.motionviews.widget.layer;

import android.graphics.Bitmap;

import com.android.motionviews.entity.MotionEntity;

/**
 * A GIF sticker, shown as the frame bitmap it is given. The bitmap stays the caller's.
 */
public class GiphyLayer extends BitmapLayer {
    private final String resourceId;

    /**
     * resourceId is the GIF's media id, which the sticker keeps.
     */
    public GiphyLayer(MotionEntity model, Bitmap frame, String resourceId, int canvasWidth, int canvasHeight, int version) {
        super(model, frame, false, canvasWidth, canvasHeight, version);
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }
}
