package com.android.motionviews.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import com.android.spotifyintegration.ui.SpotifyWidget2;

/**
 * The track card of the music layer: SpotifyWidget2 made in code and loaded by track id. The layer
 * draws it through its matrix, at the size the card takes within the container, and hears when
 * that size changes.
 */
public class TrackView extends SpotifyWidget2 {
    /** Hears the card's size, in pixels, once it is measured. */
    public interface SizeListener {
        void onSizeChanged(float width, float height);
    }

    private final Matrix matrix = new Matrix();
    private SizeListener listener;
    private int containerWidth;
    private int containerHeight;

    public TrackView(Context context) {
        super(context, null);
    }

    public void setTrackId(String trackId) {
        loadTrack(trackId, loaded -> measureCard());
    }

    public void setListener(SizeListener listener) {
        this.listener = listener;
    }

    public void setContainerWidth(int containerWidth) {
        this.containerWidth = containerWidth;
        measureCard();
    }

    public void setContainerHeight(int containerHeight) {
        this.containerHeight = containerHeight;
        measureCard();
    }

    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    /** Lays the card out at its own size within the container and reports that size. */
    private void measureCard() {
        if (containerWidth <= 0 || containerHeight <= 0) {
            return;
        }
        measure(View.MeasureSpec.makeMeasureSpec(containerWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(containerHeight, View.MeasureSpec.AT_MOST));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        if (listener != null && getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            listener.onSizeChanged(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        super.draw(canvas);
        canvas.restore();
    }
}
