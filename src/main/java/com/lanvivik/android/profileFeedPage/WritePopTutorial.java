/*
 * Full-size overlay that darkens its area and draws dashed white arrows with centred labels
 * pointing at controls along the top and bottom edges. The constructor reads two flags from styled
 * attributes and builds the paints. onDraw fills the background, then places each label by a
 * horizontal distance and a vertical offset through drawRightLabel or drawBottomLabel, both of
 * which build one arrow at a time in the shared arrowPath. showPass and showBackgroundSelection
 * decide which bottom labels appear and where Comment sits.
 */
package com.lanvivik.android.profileFeedPage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.lanvivik.writepopview.StyleableAttrs;

import static com.lanvivik.android.util.AppUtils.dpToPx;
import static com.lanvivik.android.util.AppUtils.parseColorOrDefault;

/*
 * A helper class to show some tutorial information about writePopView features
 */
public final class WritePopTutorial extends View {
    /**
     * Read only by the label position initializers below; with its default 0 the slots are 40
     * apart: Text 148, Selection 188, Sticker 228, Gif 268 and Delete 308, before dpToPx.
     */
    private int gap;

    private final String colorWhite = "#FFFFFFFF";
    private final String backgroundColor = "#AA000000";
    private final int iconSize = 128;
    private final int smallIconSize = 40;
    private final int largeIconSize = 56;

    /**
     * Half of iconSize, 64, puts Color at the centre of a 128-wide slot at the right edge.
     */
    private final float colorLabelX = iconSize / 2f;
    private final float textLabelX = iconSize + gap * 2 + smallIconSize / 2f;
    private final float selectionLabelX = textLabelX + smallIconSize + gap * 2;
    private final float stickerLabelX = selectionLabelX + smallIconSize + gap * 2;
    private final float gifLabelX = stickerLabelX + smallIconSize + gap * 2;
    private final float deleteLabelX = gifLabelX + smallIconSize + gap * 2;

    /**
     * 8 + 28 = 36, the centre of a 56-wide icon set 8 in from the edge.
     */
    private final float likeLabelX = 8 + largeIconSize / 2f;

    private final float textSize = dpToPx(14);
    private final float arrowLength = dpToPx(12);

    private Paint arrowPaint;
    private Paint textPaint;
    private Paint backgroundPaint;
    private Path arrowPath;

    private boolean showPass = true;
    private boolean showBackgroundSelection = false;

    public boolean getShowPass() {
        return showPass;
    }
    /**
     * Sets the same field as setShowPass; neither setter calls invalidate, so a change shows only
     * on the next draw.
     */
    public void setPassVisible(final boolean visible) {
        showPass = visible;
    }

    public void setShowPass(final boolean show) {
        showPass = show;
    }

    public boolean getShowBackgroundSelection() {
        return showBackgroundSelection;
    }

    public void setShowBackgroundSelection(final boolean show) {
        showBackgroundSelection = show;
    }

    public WritePopTutorial(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, StyleableAttrs.attrsArray, 0, 0);

        try {
            // The indices refer into StyleableAttrs.attrsArray, and the defaults match the field
            // initializers, so an unset attribute leaves behaviour unchanged.
            showPass = typedArray.getBoolean(1, true);
            showBackgroundSelection =
                    typedArray.getBoolean(0, false);
        } finally {
            // A TypedArray must be recycled after use; the finally block does this even if a read
            // throws.
            typedArray.recycle();
        }

        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        arrowPaint.setStyle(Paint.Style.STROKE);
        arrowPaint.setColor(parseColorOrDefault(colorWhite));
        arrowPaint.setStrokeJoin(Paint.Join.ROUND);
        arrowPaint.setStrokeCap(Paint.Cap.ROUND);
        // A 5-on, 5-off dash pattern gives the arrows their dotted look.
        arrowPaint.setPathEffect(new DashPathEffect(new float[]{dpToPx(5), dpToPx(5)}, 0));
        arrowPaint.setStrokeWidth(dpToPx(2));// Ширина линии

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(parseColorOrDefault(colorWhite));
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create("sans-serif-black", Typeface.NORMAL));

        backgroundPaint = new Paint();
        backgroundPaint.setColor(parseColorOrDefault(backgroundColor));

        arrowPath = new Path();

        setWillNotDraw(true);
    }

    private void drawArrow(final Canvas c, PointF begin, PointF end, boolean horizontal) {
        // The flag only picks the sign of the head strokes so they slant back toward begin: true
        // gives a head pointing up at y 0, and false gives one pointing down at the bottom edge.
        // Example: with arrowLength L and a tip at (x, 0), true draws strokes to (x+L, L) and
        // (x-L, L).
        final float a = horizontal ? -arrowLength : arrowLength;

        // One Path is reused for every arrow, so it is cleared before each one.
        arrowPath.reset();

        arrowPath.moveTo(begin.x, begin.y);
        arrowPath.lineTo(end.x, end.y);

        arrowPath.moveTo(end.x, end.y);
        arrowPath.lineTo(end.x - a, end.y - a);

        arrowPath.moveTo(end.x, end.y);
        arrowPath.lineTo(end.x + a, end.y - a);

        c.drawPath(arrowPath, arrowPaint);
    }

    private void drawRightLabel(final Canvas canvas,
                                final String label,
                                final float horizontalPx,
                                final float verticalPx) {
        // horizontalPx is measured from the right edge. The arrow runs from verticalPx up to the
        // top edge, and the text baseline sits one text height below the arrow tail.
        drawArrow(canvas,
                new PointF(getWidth() - horizontalPx, verticalPx),
                new PointF(getWidth() - horizontalPx, 0),
                true);

        canvas.drawText(label,
                getWidth() - horizontalPx,
                verticalPx + textSize,
                textPaint);
    }

    private void drawBottomLabel(final Canvas canvas,
                                 final String label,
                                 final float horizontalPx,
                                 final float verticalPx) {
        // Mirror of drawRightLabel: the arrow runs down to the bottom edge, and the text baseline
        // sits half a text height above the tail.
        drawArrow(canvas,
                new PointF(getWidth() - horizontalPx, getHeight() - verticalPx),
                new PointF(getWidth() - horizontalPx, getHeight()),
                false);

        canvas.drawText(label,
                getWidth() - horizontalPx,
                getHeight() - verticalPx - textSize/2,
                textPaint);
    }

    @Override
    protected void onDraw(final Canvas c) {
        final float width = getWidth();
        final float height = getHeight();
        c.drawRect(0,0,width,height,backgroundPaint);

        drawRightLabel(c, "Color",
                dpToPx(colorLabelX),// margin from the right
                dpToPx(45));// margin from the top

        drawRightLabel
                (c, "Text",
                dpToPx(textLabelX),
                dpToPx(45));

        // Selection and Gif use 90 instead of 45, staggering them onto a second row between
        // neighbours that are only 40 apart.
        drawRightLabel(c,
                "Selection",
                dpToPx(selectionLabelX),
                dpToPx(90));

        drawRightLabel(c,
                "Sticker",
                dpToPx(stickerLabelX),
                dpToPx(45));

        drawRightLabel(c,
                "Gif",
                dpToPx(gifLabelX),
                dpToPx(90));

        drawRightLabel(c,
                "Delete",
                dpToPx(deleteLabelX),
                dpToPx(45));

        // Passing the width minus a distance flips it to the left edge, so Exit's x ends up at
        // dpToPx(20).
        drawRightLabel(c,
                "Exit",
                getWidth() - dpToPx(smallIconSize/2f),
                dpToPx(45));

        drawBottomLabel(c,
                "Like",
                dpToPx(likeLabelX),
                dpToPx(45));

        // Pass appears only when showPass is set and showBackgroundSelection is not; like Exit, it
        // is measured from the left, at dpToPx(36).
        if (showPass) {
            if (!showBackgroundSelection)
                drawBottomLabel(c,
                        "Pass",
                        getWidth() - dpToPx(8 + largeIconSize/2f),
                        dpToPx(45));

            // Comment is centred when showPass is set; otherwise x = (width - dpToPx(36)) / 2,
            // halfway between the left edge and Like. With a width of 1080 px and dpToPx(36) = 108
            // px, that is 486 px.
            drawBottomLabel(c,
                    "Comment",
                    getWidth() / 2f,
                    dpToPx(45));
        } else
            drawBottomLabel(c,
                    "Comment",
                    (getWidth() + dpToPx(likeLabelX)) / 2,
                    dpToPx(45));

        // arrowPath still holds the last arrow built by drawBottomLabel, so this strokes that
        // arrow once more.
        c.drawPath(arrowPath, arrowPaint);
    }
}
