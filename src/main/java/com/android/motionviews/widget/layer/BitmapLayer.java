package com.android.motionviews.widget.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.android.motionviews.entity.MotionEntity;
import com.android.motionviews.layer.Layer;

/**
 * A layer that shows one bitmap, fitted inside the canvas and then placed, turned and scaled by
 * its model. Shared by the sticker, GIF and avatar layers.
 */
public abstract class BitmapLayer extends Layer {
    private final Bitmap bitmap;
    private final boolean ownsBitmap;

    /**
     * With ownsBitmap, release recycles the bitmap; otherwise it stays the caller's.
     */
    protected BitmapLayer(MotionEntity model, Bitmap bitmap, boolean ownsBitmap, int canvasWidth, int canvasHeight, int version) {
        super(model, canvasWidth, canvasHeight, version);
        this.bitmap = bitmap;
        this.ownsBitmap = ownsBitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // Fits the longer side: a 512x256 bitmap on a 1080x1920 canvas gets min(2.1, 7.5) = 2.1.
        baseScale = Math.min(canvasWidth / width, canvasHeight / height);
        setOutline(width, height);
    }

    /** A frame of the given size, at least one pixel, filled with a placeholder colour. */
    protected static Bitmap placeholderFrame(float width, float height, int color) {
        Bitmap frame = Bitmap.createBitmap(Math.max(1, (int) width), Math.max(1, (int) height), Bitmap.Config.ARGB_8888);
        frame.eraseColor(color);
        return frame;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    protected void drawContent(Canvas canvas, Paint paint) {
        if (!bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void release() {
        if (ownsBitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
