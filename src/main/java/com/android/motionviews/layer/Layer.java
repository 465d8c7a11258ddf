package com.android.motionviews.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.android.motionviews.entity.MotionEntity;

/**
 * Something MotionView draws: content of getWidth by getHeight pixels, fitted to the canvas by
 * baseScale and then placed, turned and scaled by its model. Subclasses draw their content through
 * matrix in drawContent and keep the outline of that content in destPoints.
 */
public abstract class Layer {
    /**
     * Position, rotation and scale of the layer. getModel, getEntity and getTransform all return
     * it.
     */
    protected final MotionEntity model;

    /**
     * Maps content pixels to canvas pixels; rebuilt by updateMatrix before every draw and hit test.
     */
    protected final Matrix matrix = new Matrix();

    /**
     * The content outline in content pixels: the four corners clockwise from the top left, then
     * the first corner again, as x, y pairs.
     */
    protected final float[] destPoints = new float[10];

    /** Sets the outline to a width by height rectangle, closed back at its first corner. */
    protected final void setOutline(float width, float height) {
        float[] corners = {0, 0, width, 0, width, height, 0, height, 0, 0};
        System.arraycopy(corners, 0, destPoints, 0, corners.length);
    }

    /**
     * Scale that fits the content to the canvas before the model's own scale is applied.
     */
    protected float baseScale = 1.0f;

    protected int canvasWidth;
    protected int canvasHeight;

    /**
     * The protocol version the layer was built with (stickers carry it). Version 1 text is laid
     * out to its own width, version 2 across the whole canvas.
     */
    protected final int mode;

    private final float[] mappedPoints = new float[10];
    private Paint borderPaint = new Paint();
    private boolean selected;
    private float colorPosition;

    public Layer(MotionEntity model, int canvasWidth, int canvasHeight, int mode) {
        this.model = model;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.mode = mode;
    }

    /**
     * Scale about the centre, then rotate about the centre, after moving the fitted content to the
     * model's top-left corner.
     */
    protected void updateMatrix() {
        matrix.reset();
        float topLeftX = model.getX() * canvasWidth;
        float topLeftY = model.getY() * canvasHeight;
        float centerX = topLeftX + getWidth() * baseScale * 0.5f;
        float centerY = topLeftY + getHeight() * baseScale * 0.5f;
        matrix.preScale(model.getScale(), model.getScale(), centerX, centerY);
        matrix.preRotate(model.getRotation(), centerX, centerY);
        matrix.preTranslate(topLeftX, topLeftY);
        matrix.preScale(baseScale, baseScale);
    }

    public float getCenterX() {
        return model.getX() * canvasWidth + getWidth() * baseScale * 0.5f;
    }

    public float getCenterY() {
        return model.getY() * canvasHeight + getHeight() * baseScale * 0.5f;
    }

    /**
     * The centre in canvas pixels. Scale and rotation turn about it, so they do not move it.
     */
    public PointF getCenter() {
        return new PointF(getCenterX(), getCenterY());
    }

    public void moveCenterTo(PointF center) {
        PointF current = getCenter();
        model.postTranslate((center.x - current.x) / canvasWidth, (center.y - current.y) / canvasHeight);
    }

    public void moveToCenter() {
        moveCenterTo(new PointF(canvasWidth * 0.5f, canvasHeight * 0.5f));
    }

    /**
     * Tests the point against the turned and scaled outline, as two triangles.
     */
    public boolean containsPoint(PointF point) {
        updateMatrix();
        matrix.mapPoints(mappedPoints, destPoints);
        PointF a = new PointF(mappedPoints[0], mappedPoints[1]);
        PointF b = new PointF(mappedPoints[2], mappedPoints[3]);
        PointF c = new PointF(mappedPoints[4], mappedPoints[5]);
        PointF d = new PointF(mappedPoints[6], mappedPoints[7]);
        return inTriangle(point, a, b, c) || inTriangle(point, a, d, c);
    }

    private static boolean inTriangle(PointF p, PointF a, PointF b, PointF c) {
        float d1 = cross(p, a, b);
        float d2 = cross(p, b, c);
        float d3 = cross(p, c, a);
        boolean hasNegative = d1 < 0 || d2 < 0 || d3 < 0;
        boolean hasPositive = d1 > 0 || d2 > 0 || d3 > 0;
        return !(hasNegative && hasPositive);
    }

    private static float cross(PointF p, PointF a, PointF b) {
        return (p.x - b.x) * (a.y - b.y) - (a.x - b.x) * (p.y - b.y);
    }

    /**
     * Draws the content and, when selected, the outline in the border paint. The border takes the
     * given paint's alpha, so a faded draw fades the border too.
     */
    public final void draw(Canvas canvas, Paint paint) {
        updateMatrix();
        canvas.save();
        drawContent(canvas, paint);
        if (selected) {
            int storedAlpha = borderPaint.getAlpha();
            if (paint != null) {
                borderPaint.setAlpha(paint.getAlpha());
            }
            matrix.mapPoints(mappedPoints, destPoints);
            canvas.drawLines(mappedPoints, 0, 8, borderPaint);
            canvas.drawLines(mappedPoints, 2, 8, borderPaint);
            borderPaint.setAlpha(storedAlpha);
        }
        canvas.restore();
    }

    protected abstract void drawContent(Canvas canvas, Paint paint);

    public void setBorderPaint(Paint borderPaint) {
        this.borderPaint = borderPaint;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Called on ACTION_DOWN while the layer is selected. Returning true claims the gesture: the
     * following events go to handleTouch instead of MotionView's gesture detectors.
     */
    public boolean onTouchDown(MotionEvent event) {
        return false;
    }

    public void handleTouch(MotionEvent event) {
    }

    /**
     * Frees what the layer holds; called when MotionView drops it.
     */
    public void release() {
    }

    /**
     * Content width in content pixels, before baseScale and the model's scale.
     */
    public abstract int getWidth();

    public abstract int getHeight();

    public MotionEntity getModel() {
        return model;
    }

    /**
     * Same as getModel.
     */
    public MotionEntity getEntity() {
        return getModel();
    }

    /**
     * Same as getModel; MotionView's gestures move, turn and scale through it.
     */
    public MotionEntity getTransform() {
        return getModel();
    }

    /** The layer's model, as the composer names it. */
    public MotionEntity getLayer() {
        return getModel();
    }

    /** Where on the colour seek bar the layer's colour was picked, from 0 to 1. */
    public float getColorPosition() {
        return colorPosition;
    }

    public void setColorPosition(float colorPosition) {
        this.colorPosition = colorPosition;
    }

    public float getRotationInDegrees() {
        return model.getRotationInDegrees();
    }

    public void setRotationInDegrees(float rotation) {
        model.setRotationInDegrees(rotation);
    }

    public int getVersion() {
        return mode;
    }
}
