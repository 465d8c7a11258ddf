package com.android.motionviews.widget.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.android.motionviews.entity.MotionEntity;

/**
 * A sticker: a drawable resource, or a bitmap the caller already has.
 */
public class ImageLayer extends BitmapLayer {
    /**
     * Side of the bitmap for a drawable without its own size (a colour, a shape). The layer fits
     * any size to the canvas, so this only sets the sharpness.
     */
    private static final int DEFAULT_SIZE = 512;

    private final int resourceId;

    /**
     * Renders the drawable resource into a bitmap that the layer owns.
     */
    public ImageLayer(Context context, MotionEntity model, int resourceId, int canvasWidth, int canvasHeight, int version) {
        super(model, renderDrawable(context, resourceId), true, canvasWidth, canvasHeight, version);
        this.resourceId = resourceId;
    }

    /**
     * Shows the caller's bitmap, which stays the caller's; getResourceId is then 0.
     */
    public ImageLayer(MotionEntity model, Bitmap bitmap, int canvasWidth, int canvasHeight, int version) {
        super(model, bitmap, false, canvasWidth, canvasHeight, version);
        this.resourceId = 0;
    }

    private static Bitmap renderDrawable(Context context, int resourceId) {
        Drawable drawable = ContextCompat.getDrawable(context, resourceId);
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : DEFAULT_SIZE;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_SIZE;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The drawable resource id, which the sticker registry turns into the sticker's name.
     */
    public int getResourceId() {
        return resourceId;
    }
}
