package com.android.motionviews.entity;

/**
 * Model of a text layer: the text and its style. Text starts empty and the style starts with the
 * defaults of TextStyle, so a model that was never filled in still renders (as nothing).
 */
public class TextMotionEntity extends MotionEntity {
    private String text = "";
    private TextStyle style = new TextStyle();

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public TextStyle getStyle() {
        return style;
    }

    public void setStyle(TextStyle style) {
        this.style = style;
    }

    /**
     * Old name of getStyle (layer.TextLayer and viewmodel.TextLayer callers).
     */
    public TextStyle getFont() {
        return getStyle();
    }

    /**
     * Old name of setStyle (viewmodel.TextLayer callers).
     */
    public void setFont(TextStyle font) {
        setStyle(font);
    }

    /**
     * The style's colour as eight hex digits, alpha first ("FF3F51B5"), the form stickers store.
     */
    public String getColor() {
        return String.format("%08X", style.getColor());
    }

    /** Sets the text colour from eight hex digits, alpha first ("ffff0000" is red). */
    @Override
    public void setColor(String color) {
        style.setColor((int) Long.parseLong(color, 16));
    }
}
