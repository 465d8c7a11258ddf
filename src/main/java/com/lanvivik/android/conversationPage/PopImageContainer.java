/*
 * Draws a message card in layers: a rounded, clipped background bitmap rendered from the message's
 * background content, an optional outlined selection rectangle, and the message's stickers in an
 * embedded `StaticPopMotionView`. `setMessage` swaps the content and drops the cached bitmap, so
 * the next draw renders it again at the canvas size. Taps on the container are forwarded to
 * `clickListener` along with the motion view's track.
 */
package com.lanvivik.android.conversationPage;

import timber.log.Timber;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvivik.android.StaticPopMotionView;
import com.lanvivik.android.util.AppUtils;
import com.lanvivik.android.util.NotificationConstants;
import com.lanvivik.android.viewmodel.Message;
import com.lanvivik.writepopview.TextEntity;
import com.lanvivik.writepopview.sticker.BackgroundContent;
import com.lanvivik.writepopview.sticker.ColoredRect;

public class PopImageContainer extends FrameLayout {
    /**
     * Optional; when null, taps do nothing.
     */
    StaticPopMotionView.EntityUpdateListener clickListener;
    /**
     * Rendered lazily in `dispatchDraw` and recycled by `setMessage`.
     */
    private Bitmap cachedBitmap;
    private ColoredRect selectionArea;
    private Paint strokePaint = new Paint();
    private BackgroundContent popImage;

    private StaticPopMotionView motionView;

    public PopImageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts `NotificationConstants.defaultLimit` from dp to pixels for the selection
        // outline.
        float borderWidth = TypedValue.applyDimension(1, NotificationConstants.defaultLimit, getResources().getDisplayMetrics());
        motionView = new StaticPopMotionView(context, attrs);

        addView(motionView);

        strokePaint.setStrokeWidth(borderWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onEntityUpdated(motionView.getTrack(), motionView);
                }
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (popImage != null) {
            Timber.d("CANVAS " + canvas.getWidth() + ", " + canvas.getHeight());
            // The bitmap is rendered only once per message, at the size of the first canvas that
            // draws it.
            if (cachedBitmap == null) {
                cachedBitmap = TextEntity.Companion.render(popImage, canvas.getWidth(), canvas.getHeight()).getBitmap();
            }

            Path path = new Path();
            path.addRoundRect(new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight()), AppUtils.dpToPx(6.0F), AppUtils.dpToPx(6.0F), Path.Direction.CW);
            // No save/restore follows, so this rounded clip also bounds the selection rectangle
            // and the stickers drawn later.
            canvas.clipPath(path);

            canvas.drawBitmap(cachedBitmap, 0f, 0f, strokePaint);
        }

        if (selectionArea != null) {
            String selectionAreaColor = selectionArea.getColor();
            // The outline colour is reapplied on every draw, taking `parseColorOrDefault`'s result
            // for the area's colour string.
            strokePaint.setColor(AppUtils.parseColorOrDefault(selectionAreaColor));
            canvas.drawRect(selectionArea.left, selectionArea.top, selectionArea.right, selectionArea.bottom, strokePaint);
        }

        // Drawn last so the stickers sit above the background and the selection outline.
        motionView.draw(canvas);
    }

    public void setMessage(Message message) {
        motionView.setStickers(message.getStickers());
        popImage = message.getBackgroundContent();

        // Recycling and nulling the old bitmap makes the next `dispatchDraw` render the new
        // background.
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

    public void setSelectionArea(ColoredRect selectionArea) {
        // Nothing is invalidated here, so the new area shows up on the next redraw.
        this.selectionArea = selectionArea;
    }
}
