package com.android.motionviews.entity;

/**
 * Model of a selection rectangle. width and height are canvas pixels before the layer's scale;
 * color is eight hex digits, alpha first ("80FF0000" is half-transparent red), as stickers store
 * it.
 */
public class SelectionEntity extends MotionEntity {
    public float width;
    public float height;
    private String color = "80000000";

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
