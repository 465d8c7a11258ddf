/*
 * Mutable model of one placed sticker: its kind, resource id or text, position, rotation, scale,
 * size, text size, color string and protocol version. The no-argument constructor leaves
 * stickerType unset. Both getStickerType and toString throw until setStickerType or the full
 * constructor supplies it. The full constructor takes doubles and narrows them to float.
 */
package com.lanvivik.writepopview.sticker;

import kotlin.jvm.internal.Intrinsics;

public final class Sticker {
    /**
     * Starts at 1 under both constructors; only the full constructor's argument or the setter
     * changes it.
     */
    private int protocolVersion;
    private String colorHex;
    private float width;
    private float height;
    /**
     * Public and null until assigned. Reads through getStickerType are checked, but direct field
     * access is not.
     */
    public StickerType stickerType;
    private String resourceId;
    private String text;
    private float rotation;
    private float x;
    private float y;
    private float scale;
    /**
     * Only toString reads this field in this class; it is set only by the full constructor.
     */
    private float holyScale;
    private float textSize;

    public Sticker() {
        this.protocolVersion = 1;
        // Default color string, used when no color is given.
        this.colorHex = "FF000000";
    }

    public Sticker(StickerType stickerType, String resourceId, String text, double rotation, double x, double y, double scale, Double holyScale, String colorHex, double textSize, double width, double height, int protocolVersion) {
        // Type and color are required, while resource id and text may be null.
        Intrinsics.checkNotNullParameter(stickerType, "stickerType");
        Intrinsics.checkNotNullParameter(colorHex, "colorHex");
        this.protocolVersion = 1;
        this.colorHex = "FF000000";
        this.stickerType = stickerType;
        this.resourceId = resourceId;
        this.text = text;
        // Narrowing from double to float can lose precision; for example, 0.1 becomes the nearest
        // float value.
        this.rotation = (float) rotation;
        this.x = (float) x;
        this.y = (float) y;
        this.scale = (float) scale;
        // A null holyScale means 1.0f; for example, null gives 1.0 and 2.5 gives 2.5.
        this.holyScale = holyScale != null ? (float) holyScale.doubleValue() : 1.0f;
        this.textSize = (float) textSize;
        this.colorHex = colorHex;
        this.width = (float) width;
        this.height = (float) height;
        this.protocolVersion = protocolVersion;
    }

    public final String getColorHex() {
        return this.colorHex;
    }

    public final float getHeight() {
        return this.height;
    }

    public final int getProtocolVersion() {
        return this.protocolVersion;
    }

    public final String getResourceId() {
        return this.resourceId;
    }

    public final float getRotation() {
        return this.rotation;
    }

    public final float getScale() {
        return this.scale;
    }

    public final StickerType getStickerType() {
        // Instead of returning null, this throws the uninitialized-property exception. The
        // trailing throw is never reached, because the call before it always throws.
        StickerType stickerType = this.stickerType;
        if (stickerType != null) {
            return stickerType;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stickerType");
        throw null;
    }

    public final String getText() {
        return this.text;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final float getWidth() {
        return this.width;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final void setColorHex(String colorHex) {
        // Rejects null, so colorHex stays non-null after construction.
        Intrinsics.checkNotNullParameter(colorHex, "<set-?>");
        this.colorHex = colorHex;
    }

    public final void setHeight(float height) {
        this.height = height;
    }

    public final void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public final void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public final void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }

    public final void setStickerType(StickerType stickerType) {
        // Rejects null, so a type set here can never be cleared back to unset.
        Intrinsics.checkNotNullParameter(stickerType, "<set-?>");
        this.stickerType = stickerType;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public final void setWidth(float width) {
        this.width = width;
    }

    public final void setX(float x) {
        this.x = x;
    }

    public final void setY(float y) {
        this.y = y;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("Sticker: stickerType=");
        StickerType stickerType = this.stickerType;
        // With stickerType unset, building stops with the same exception that getStickerType
        // throws.
        if (stickerType != null) {
            builder.append(stickerType);
            builder.append(", resourceId=");
            builder.append(this.resourceId);
            builder.append(", text=");
            builder.append(this.text);
            builder.append(", rotation=");
            builder.append(this.rotation);
            builder.append(", x=");
            builder.append(this.x);
            builder.append(", y=");
            builder.append(this.y);
            builder.append(", holyScale=");
            builder.append(this.holyScale);
            builder.append(" textSize=");
            builder.append(this.textSize);
            builder.append(" colorHex=");
            builder.append(this.colorHex);
            builder.append(" width=");
            builder.append(this.width);
            builder.append(" height=");
            builder.append(this.height);
            builder.append(" protocolVersion=");
            builder.append(this.protocolVersion);
            return builder.toString();
        }
        Intrinsics.throwUninitializedPropertyAccessException("stickerType");
        throw null;
    }
}
