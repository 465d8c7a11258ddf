package com.android.motionviews.widget.layer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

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

    /**
     * A GIF picked in the composer, by its media id and size: the layer holds a frame of that size
     * in the GIF placeholder colour.
     */
    public GiphyLayer(View parent, String mediaId, float width, float height, MotionEntity model, int canvasWidth, int canvasHeight, int version) {
        this(model, placeholderFrame(width, height, Color.MAGENTA), mediaId, canvasWidth, canvasHeight, version);
    }

    public String getResourceId() {
        return resourceId;
    }
}
