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
        this(model, frame(width, height), mediaId, canvasWidth, canvasHeight, version);
    }

    private static Bitmap frame(float width, float height) {
        Bitmap frame = Bitmap.createBitmap(Math.max(1, (int) width), Math.max(1, (int) height), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.MAGENTA);
        return frame;
    }

    public String getResourceId() {
        return resourceId;
    }
}
