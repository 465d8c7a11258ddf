package com.android.motionviews.entity;

/**
 * How a text layer's text looks. textSize is a fraction of the canvas width (0.05 on a 1080 px
 * canvas is 54 px); color is an ARGB int; a null typeface means the default font of
 * MotionDefaults. Also stands under the old names viewmodel.Font and the text model's "font".
 */
public class TextStyle {
    private int color = 0xFF000000;
    private float textSize = 0.075f;
    private float lineSpacing = 1.0f;
    private String typeface;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * Old name of getTextSize (viewmodel.Font and layer.TextLayer callers).
     */
    public float getSize() {
        return getTextSize();
    }

    /**
     * Old name of setTextSize (viewmodel.Font callers).
     */
    public void setSize(float size) {
        setTextSize(size);
    }

    /**
     * Line spacing multiplier; 1 is the font's own spacing.
     */
    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    /**
     * The font name, as MotionDefaults.getTypeface takes it.
     */
    public String getTypeface() {
        return typeface;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    /**
     * Old name of getTypeface (layer.TextLayer callers).
     */
    public String getTypefaceName() {
        return getTypeface();
    }
}
