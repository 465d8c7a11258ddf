package com.android.motionviews.entity;

/**
 * The model behind every layer: where it sits and how it is turned and scaled. The one model API
 * of the motion views; the older names (model.LayerModel, props.LayerProps, viewmodel.*) are
 * adapters onto it.
 *
 * x and y are the layer's top-left corner as fractions of the canvas, so 0.5 on a 1080 px wide
 * canvas is 540 px. rotation is in degrees, clockwise; scale multiplies the layer's fitted size.
 * Layer.getTransform() hands this object to MotionView's gestures.
 */
public class MotionEntity {
    private static final float MIN_SCALE = 0.06f;
    private static final float MAX_SCALE = 4.0f;
    private static final float INITIAL_SCALE = 0.4f;

    private float x;
    private float y;
    private float rotation;
    private float scale = 1.0f;
    private boolean locked;
    private boolean scaling;
    private String color;

    /** The layer's colour as eight hex digits, alpha first; null for layers without one. */
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /**
     * Old name of getRotation (viewmodel.TextLayer callers).
     */
    public float getRotationInDegrees() {
        return getRotation();
    }

    /**
     * Old name of setRotation (viewmodel.TextLayer callers).
     */
    public void setRotationInDegrees(float rotation) {
        setRotation(rotation);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * The scale MotionView gives a layer it places with defaults.
     */
    public float getInitialScale() {
        return INITIAL_SCALE;
    }

    /**
     * Adds the difference to the scale; a result outside 0.06..4 is ignored, so a pinch stops at
     * the limits instead of flipping or blowing up the layer.
     */
    public void postScale(float scaleDiff) {
        float newScale = scale + scaleDiff;
        if (newScale >= MIN_SCALE && newScale <= MAX_SCALE) {
            scale = newScale;
        }
    }

    /**
     * Kept within one turn: 350 + 20 gives 10.
     */
    public void postRotate(float degreesDiff) {
        rotation = (rotation + degreesDiff) % 360.0f;
    }

    /**
     * dx and dy are fractions of the canvas, like x and y.
     */
    public void postTranslate(float dx, float dy) {
        x += dx;
        y += dy;
    }

    /**
     * A locked layer is not moved by drag gestures.
     */
    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * True while a pinch is in progress on this layer.
     */
    public boolean isScaling() {
        return scaling;
    }

    public void setScaling(boolean scaling) {
        this.scaling = scaling;
    }
}
