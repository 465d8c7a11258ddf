/*
 * Draws a text entity onto a motion canvas by rendering its text into a bitmap and painting that
 * bitmap through the layer's matrix. updateBitmap calls renderText first. renderText styles the
 * paint from the entity's font, lays the text out centred and writes textWidth and textHeight.
 * updateBitmap then reads those two sizes to build the destPoints rectangle. Field mode selects
 * between two placements. With mode 1 the text is one measured line at the origin. Otherwise the
 * text wraps to the canvas width and is centred horizontally. refresh re-renders and keeps the
 * layer's current centre, and each render reuses the previous bitmap when its size has not
 * changed.
 */
package com.android.motionviews.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.emoji.text.EmojiCompat;

import com.android.motionviews.entity.TextMotionEntity;
import com.android.motionviews.util.MotionDefaults;

public class TextLayer extends Layer {
    private final MotionDefaults style;
    private final TextPaint textPaint;
    private Bitmap bitmap;
    /**
     * Set by renderText on each render and read right after in updateBitmap, so they always
     * describe the latest text.
     */
    private float textWidth = 0;
    private float textHeight = 0;
    /**
     * Only stored and returned here, nothing in this class draws with it.
     */
    private float rotation = 0;

    public TextLayer(TextMotionEntity model, int screenWidth, int screenHeight, MotionDefaults style, int flipFlags) {
        super(model, screenWidth, screenHeight, flipFlags);
        this.style = style;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        updateBitmap(false);
    }

    /**
     * breakText measures forward from charCount and returns how many characters fit in boxWidth.
     * The loop advances by that count and keeps the widest width seen. For example, pieces
     * measuring 300, 420 and 180 px return 420.
     */
    private float measureLines(CharSequence text, float boxWidth) {
        float widestLine = 0;
        int charCount = 0;
        int charPosition = 0;
        float[] lineWidth = new float[1];

        while (charCount < text.length()) {
            charPosition = textPaint.breakText(text, charCount, text.length(), true, boxWidth, lineWidth);
            charCount += charPosition;
            widestLine = Math.max(widestLine, lineWidth[0]);
        }
        return widestLine;
    }

    private void updateBitmap(boolean preserveLocation) {
        // The centre is taken before destPoints change so that preserveLocation can move the layer
        // back to it afterwards.
        PointF center = getCenter();
        Bitmap recycler = bitmap;
        bitmap = renderText(getModel(), recycler);
        // The old bitmap is recycled only when renderText made a new one. When it was reused,
        // recycling it would destroy the bitmap about to be drawn.
        if (recycler != null && recycler != bitmap && !recycler.isRecycled()) {
            recycler.recycle();
        }
        float textLayerWidth = textWidth;
        float textLayerHeight = textHeight;
        float viewWidth = canvasWidth;
        // Text is already drawn at canvas pixel size (font size times canvas width), so no extra
        // base scaling is applied.
        baseScale = (float) 1.0;
        if (mode == 1) {
            baseScale = (float) 1.0;
        }
        // The rectangle height uses the measured layout height, not the bitmap height, which may
        // be taller. In the other branch, a 600 px wide text on a 1080 px canvas spans x = 240 to
        // 840.
        if (mode == 1) {
            float[] points = this.destPoints;
            points[0] = 0;
            points[1] = 0;
            points[2] = textLayerWidth;
            points[3] = 0;
            points[4] = textLayerWidth;
            points[5] = textLayerHeight;
            points[6] = 0;
            points[7] = textLayerHeight;
            points[8] = 0;
            points[9] = 0;
        } else {
            float[] points = this.destPoints;
            points[0] = viewWidth / 2 - textLayerWidth / 2;
            points[1] = 0;
            points[2] = viewWidth / 2 + textLayerWidth / 2;
            points[3] = 0;
            points[4] = viewWidth / 2 + textLayerWidth / 2;
            points[5] = textLayerHeight;
            points[6] = viewWidth / 2 - textLayerWidth / 2;
            points[7] = textLayerHeight;
            points[8] = viewWidth / 2 - textLayerWidth / 2;
            points[9] = 0;
        }

        // The constructor passes false because there is no earlier position to keep.
        if (preserveLocation) {
            moveCenterTo(center);
        }
    }

    private Bitmap renderText(TextMotionEntity model, Bitmap recycle) {
        textPaint.setStyle(Paint.Style.FILL);

        // Font size is a fraction of canvas width, so 0.05 on a 1080 px canvas gives 54 px text.
        textPaint.setTextSize(model.getFont().getSize() * canvasWidth);
        textPaint.setColor(model.getFont().getColor());
        textPaint.setShadowLayer(20, 0, 0, Color.GRAY);

        Typeface typeface = style.getTypeface(model.getFont().getTypefaceName());
        textPaint.setTypeface(typeface);
        StaticLayout staticLayout;
        CharSequence text;
        int desiredWidth;
        // An empty string measures 0, and the fallback to canvas width keeps the bitmap width
        // above zero. Bitmap.createBitmap rejects a zero width. Only this branch skips EmojiCompat
        // processing.
        if (mode == 1) {
            text = model.getText();
            float preferredWidth = textPaint.measureText(model.getText(), 0, text.length());
            desiredWidth = Math.min(canvasWidth, (int) preferredWidth);
            if (desiredWidth == 0) desiredWidth = canvasWidth;
            textWidth = desiredWidth;

        } else {
            desiredWidth = canvasWidth;
            CharSequence input = model.getText();
            text = EmojiCompat.get().process(input);
            textWidth = measureLines(text, desiredWidth);
        }
        // StaticLayout wraps at desiredWidth and centres each line, with includePad set to true.
        staticLayout = new StaticLayout(text,
                textPaint,
                desiredWidth,
                Layout.Alignment.ALIGN_CENTER,
                1.0f,//line spread
                1.0f,//line extra
                true);
        int t = staticLayout.getHeight();
        textHeight = t;
        int scale = canvasHeight;
        // The bitmap is at least 13% of canvas height. For example, a 120 px layout on a 1920 px
        // canvas gives 120/1920 = 0.0625, which is raised to 0.13, giving 249 px.
        t = (int) (scale * Math.max(0.13f, textHeight * 1.0f / scale));

        Bitmap b;
        // Only an exact width and height match lets the old bitmap be reused.
        if (recycle == null || recycle.getWidth() != desiredWidth
                || recycle.getHeight() != t) {
            b = Bitmap.createBitmap(desiredWidth, t,
                    Bitmap.Config.ARGB_8888);
        } else {
            b = recycle;
        }
        // A reused bitmap still holds the previous text, so it is cleared first.
        b.eraseColor(Color.TRANSPARENT);
        // create a canvas for the given bitmap
        Canvas canvas = new Canvas(b);
        canvas.save();
        // Continuing the example, (249 - 120) / 2 = 64 in integer division, so the text starts 64
        // px down.
        if (textHeight < t) {
            // move text to the vertical center
            canvas.translate(0, (t - (int) textHeight) / 2);
        }
        staticLayout.draw(canvas);
        canvas.restore();

        return b;
    }


    public float getRotation() {
        return this.rotation;
    }

    @Override
    public TextMotionEntity getModel() {
        // The cast holds because the constructor only accepts a TextMotionEntity. getEntity and
        // getLayer return this same object.
        return (TextMotionEntity) model;
    }

    @Override
    public TextMotionEntity getEntity() {
        return getModel();
    }

    @Override
    public TextMotionEntity getLayer() {
        return getModel();
    }

    public void setRotation(float theta) {
        this.rotation = theta;
    }

    public void refresh() {
        updateBitmap(true);
    }


    @Override
    protected void drawContent(Canvas canvas, Paint paint) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    @Override
    public int getHeight() {
        // Sizes come from the bitmap, so they include the 13% minimum height.
        return bitmap != null ? bitmap.getHeight() : 0;
    }

    @Override
    public int getWidth() {
        return bitmap != null ? bitmap.getWidth() : 0;
    }


    @Override
    public void release() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
