/*
 * Draws a translucent full-view overlay with dashed arrows and short labels pointing at controls
 * along the top and bottom edges. Each control's place is a dp distance from the right edge,
 * converted to pixels at draw time, and neighbouring top labels alternate between 45 and 90 dp
 * from the edge. Paints and one shared arrow path are created in the constructor and reused on
 * every draw. The hasPass and hasBackgroundContent flags decide whether a Pass label appears and
 * where the Comment label sits.
 */
package com.lanvivik.writepopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.lanvivik.android.util.AppUtils;

public final class WritePopTutorial extends View {
    private final String arrowColor = "#FFFFFFFF";
    private final String backgroundColor = "#AA000000";
    private final int strokeGap = 4;
    private final int iconSize = 40;
    private final int buttonSize = 56;
    // padding and spacing are read before any assignment, so they are 0 here.
    private final float textX = this.padding + this.spacing * 2 + iconSize / 2f;
    /**
     * With padding and spacing at 0 each column lies iconSize plus strokeGap, 44 dp, further from
     * the right edge: Text 20, Selection 64, Sticker 108, Gif 152, Bitmoji 196, Music 240, Delete
     * 284.
     */
    private final float selectionX = textX + iconSize + this.spacing * 2 + strokeGap;
    private final float stickerX = selectionX + iconSize + this.spacing * 2 + strokeGap;
    private final float gifX = stickerX + iconSize + this.spacing * 2 + strokeGap;
    private final float bitmojiX = gifX + iconSize + this.spacing * 2 + strokeGap;
    private final float musicX = bitmojiX + iconSize + this.spacing * 2 + strokeGap;
    private final float deleteX = musicX + iconSize + this.spacing * 2 + strokeGap;
    /**
     * Like sits 36 dp from the right edge: an 8 dp margin plus half of the 56 dp button.
     */
    private final float likeX = 8 + buttonSize / 2f;

    private Paint arrowPaint;
    private Paint textPaint;
    private Paint backgroundPaint;
    private Path arrowPath;

    private int padding;
    private int spacing;

    /**
     * Read only in onDraw; the setters just store the value and request no redraw.
     */
    private boolean hasBackgroundContent;
    private boolean hasPass;

    private final float textSize = AppUtils.dpToPx(14f);

    private final float arrowSize = AppUtils.dpToPx(12f);

    public final boolean getHasBackgroundContent() {
        return this.hasBackgroundContent;
    }

    public final void setHasBackgroundContent(final boolean hasBackgroundContent) {
        this.hasBackgroundContent = hasBackgroundContent;
    }

    public final boolean getHasPass() {
        return this.hasPass;
    }

    public final void setHasPass(final boolean hasPass) {
        this.hasPass = hasPass;
    }

    private final void drawArrow(Canvas canvas, PointF start, PointF end, boolean isTopArrow) {
        // The sign flips the head so its two strokes open away from the edge: a top arrow ending
        // at y 0 spreads down to y = arrowSize, a bottom arrow ending at the view height spreads
        // up to height minus arrowSize.
        final float headOffset = (float)(isTopArrow ? -arrowSize : arrowSize);
        // Every arrow shares this path, so it is cleared first; otherwise earlier arrows would be
        // drawn again.
        arrowPath.reset();
        arrowPath.moveTo(start.x, start.y);
        arrowPath.lineTo(end.x, end.y);
        arrowPath.moveTo(end.x, end.y);
        arrowPath.lineTo(end.x - headOffset, end.y - headOffset);
        arrowPath.moveTo(end.x, end.y);
        arrowPath.lineTo(end.x + headOffset, end.y - headOffset);
        canvas.drawPath(arrowPath, arrowPaint);
    }

    private final void drawTopLabel(Canvas canvas, String titleText, float x, float y) {
        // The arrow runs from height y up to the top edge, and the centered text's baseline sits
        // one text size below y, just under the arrow's start.
        drawArrow(canvas, new PointF((float)this.getWidth() - x, y), new PointF((float)this.getWidth() - x, 0f), true);
        canvas.drawText(titleText, (float)this.getWidth() - x, y + this.textSize, textPaint);
    }

    private final void drawBottomLabel(Canvas canvas, String titleText, float x, float y) {
        // Mirror of the top label: the arrow runs from y above the bottom edge down to it, and the
        // baseline sits half a text size above the arrow's start.
        drawArrow(canvas, new PointF((float)this.getWidth() - x, (float)this.getHeight() - y), new PointF((float)this.getWidth() - x, (float)this.getHeight()), false);
        canvas.drawText(titleText, (float)this.getWidth() - x, (float)this.getHeight() - y - this.textSize / (float)2, textPaint);
    }

    private final void initPaints() {
        /* 箭头 画笔 */
        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        arrowPaint.setStyle(Paint.Style.STROKE);
        arrowPaint.setColor(Color.parseColor(arrowColor));
        arrowPaint.setStrokeJoin(Paint.Join.ROUND);
        arrowPaint.setStrokeCap(Paint.Cap.ROUND);
        arrowPaint.setPathEffect(new DashPathEffect(new float[]{AppUtils.dpToPx(5f), AppUtils.dpToPx(5f)}, 0f));
        arrowPaint.setStrokeWidth(AppUtils.dpToPx(2f));

        /* 指示文字 画笔*/
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor(arrowColor));
        textPaint.setTextSize(textSize);
        // Centered alignment makes the x given to drawText the label's middle, so it lines up with
        // its arrow.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create("sans-serif-black", Typeface.NORMAL));

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor(backgroundColor));

        arrowPath = new Path();

        setWillNotDraw(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float viewWidth = this.getWidth();
        float viewHeight = this.getHeight();

        canvas.drawRect(0f, 0f, viewWidth, viewHeight, backgroundPaint);

        // Top Layer
        drawTopLabel(canvas, "Selection", AppUtils.dpToPx(selectionX), AppUtils.dpToPx(90f));
        drawTopLabel(canvas, "Text", AppUtils.dpToPx(textX), AppUtils.dpToPx(45f));
        drawTopLabel(canvas, "Sticker", AppUtils.dpToPx(stickerX), AppUtils.dpToPx(45f));
        drawTopLabel(canvas, "Gif", AppUtils.dpToPx(gifX), AppUtils.dpToPx(90f));
        drawTopLabel(canvas, "Bitmoji", AppUtils.dpToPx(bitmojiX), AppUtils.dpToPx(45f));
        drawTopLabel(canvas, "Music", AppUtils.dpToPx(musicX), AppUtils.dpToPx(90f));
        drawTopLabel(canvas, "Delete", AppUtils.dpToPx(deleteX), AppUtils.dpToPx(45f));
        // drawTopLabel subtracts x from the width again, so width minus 20 dp puts Exit 20 dp from
        // the left edge.
        drawTopLabel(canvas, "Exit", (float)this.getWidth() - AppUtils.dpToPx(iconSize / 2f), AppUtils.dpToPx(45f));

        // Bottom Layer
        drawBottomLabel(canvas, "Like", AppUtils.dpToPx(likeX), AppUtils.dpToPx(45f));

        float xIfHasPass;

        if (this.hasPass) {
            if (!hasBackgroundContent) {
                // Pass mirrors Like at 36 dp from the left edge and is shown only without
                // background content.
                drawBottomLabel(canvas, "Pass", (float)this.getWidth() - AppUtils.dpToPx(8 + buttonSize / 2f), AppUtils.dpToPx(45f));
            }

            // With Pass, Comment lands at the center, midway between Pass and Like; without it, x
            // = (width + 36 dp) / 2 puts Comment 18 dp left of center, midway between the left
            // edge and Like.
            xIfHasPass = this.getWidth();
        } else {
            xIfHasPass = this.getWidth() + AppUtils.dpToPx(likeX);
        }

        float drawBottomLabel = xIfHasPass / 2f;

        drawBottomLabel(canvas, "Comment", drawBottomLabel, AppUtils.dpToPx(45f));

        canvas.drawPath(arrowPath, arrowPaint);
    }

    public WritePopTutorial(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initPaints();
    }
}
