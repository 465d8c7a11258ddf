/*
 * Axis-aligned rectangle with a color string, stored with top not above bottom and left not above
 * right, whatever order the corners arrive in.
 */
package com.lanvivik.writepopview.sticker;

import android.graphics.RectF;

import java.util.Objects;

public class ColoredRect {
    private float originX;
    private float originY;
    public float top;
    public float bottom;
    public float left;
    public float right;
    private String color;

    /**
     * Arguments are the y pair, then the x pair. For example, (10, 2, 5, 1) gives top 2, bottom
     * 10, left 1, right 5. The public fields can later be reassigned without this ordering.
     */
    public ColoredRect(float y1, float y2, float x1, float x2, String color) {
        this.top = Math.min(y1, y2);
        this.bottom = Math.max(y1, y2);
        this.left = Math.min(x1, x2);
        this.right = Math.max(x1, x2);
        this.color = color;
    }

    public ColoredRect scale(float scaleX, float scaleY) {
        // Scaling goes through the constructor, so a negative factor still yields an ordered rect:
        // top 2 and bottom 10 scaled by -1 become top -10 and bottom -2.
        return new ColoredRect(scaleY * this.top, scaleY * this.bottom, scaleX * this.left, scaleX * this.right, this.color);
    }

    public float getCenterX() {
        return (this.left + this.right) / 2.0f;
    }

    public float getCenterY() {
        return (this.top + this.bottom) / 2.0f;
    }

    public String getColor() {
        return this.color;
    }

    public RectF toRectF() {
        return new RectF(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so subclass instances never compare equal. originX and
        // originY also take part.
        if (obj == null || ColoredRect.class != obj.getClass()) {
            return false;
        }
        ColoredRect coloredRect = (ColoredRect) obj;
        return this.top == coloredRect.top && this.bottom == coloredRect.bottom && this.left == coloredRect.left && this.right == coloredRect.right && this.originX == coloredRect.originX && this.originY == coloredRect.originY && Objects.equals(this.color, coloredRect.color);
    }

    @Override
    public String toString() {
        return "Top : " + this.top + " Left: " + this.left + " Bottom: " + this.bottom + " Right: " + this.right + "Color: " + this.color;
    }
}
