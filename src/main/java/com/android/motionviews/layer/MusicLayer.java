/*
 * Places a track player view on a motion canvas as a movable layer. The constructor builds a
 * TrackView, attaches it to the given parent and sizes the layer from the width and height passed
 * in. Later size reports from the view run through updateSize. updateSize recomputes baseScale and
 * the destPoints rectangle, rebuilds the matrix and hands it to the view. Drawing applies the
 * current matrix again and lets the view paint itself. Playback calls go straight to the view, and
 * release posts removal of the view from its parent.
 */
package com.android.motionviews.layer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ViewGroup;

import app.spotify.client.MainThread;
import app.spotify.model.PlaybackController;
import app.spotify.model.Track;
import com.android.motionviews.entity.MotionEntity;
import com.android.motionviews.ui.TrackView;

public class MusicLayer extends Layer implements PlaybackController {
    private TrackView trackView;
    private float width;
    private float height;

    public MusicLayer(ViewGroup parent, String trackId,
                      float width,
                      float height,
                      MotionEntity model,
                      int viewWidth,
                      int viewHeight,
                      int flipFlags) {
        super(model, viewWidth, viewHeight, flipFlags);
        trackView = new TrackView(parent.getContext());
        trackView.setTrackId(trackId);
        // The view reports its own new size through this listener. Each report reruns updateSize,
        // so the layer's scale and corner points follow the player's real size.
        trackView.setListener((newWidth, newHeight) -> updateSize(newWidth, newHeight));
        // Width and height are divisors in updateSize. A zero gives an infinite float ratio, not
        // an exception.
        updateSize(width, height);
        trackView.setContainerWidth(viewWidth);
        trackView.setContainerHeight(viewHeight);
        parent.addView(trackView);
    }


    private void detachTrackView() {
        ViewGroup parent = (ViewGroup) trackView.getParent();
        if (parent != null) {
            parent.removeView(trackView);
        }
    }

    private void updateSize(float playerWidth, float playerHeight) {
        this.width = playerWidth;
        this.height = playerHeight;
        // This keeps the player's aspect ratio while fitting it into the canvas. For example, a
        // 1080x1920 canvas and a 540x240 player give min(2.0, 8.0) = 2.0.
        baseScale = Math.min(canvasWidth * 1.0f / playerWidth, canvasHeight * 1.0f / playerHeight);
        // The five x,y pairs trace the player rectangle from the origin clockwise and close back
        // on the first corner.
        float[] points = this.destPoints;
        points[0] = 0;
        points[1] = 0;
        points[2] = playerWidth;
        points[3] = 0;
        points[4] = playerWidth;
        points[5] = playerHeight;
        points[6] = 0;
        points[7] = playerHeight;
        points[8] = 0;
        points[9] = 0;
        updateMatrix();
        trackView.setMatrix(matrix);
        trackView.invalidate();
    }

    public Track getTrack() {
        return trackView.getTrack();
    }

    @Override
    public void pause() {
        trackView.pause();
    }

    @Override
    public void resume() {
        trackView.resume();
    }

    @Override
    protected void drawContent(Canvas canvas, Paint paint) {
        trackView.setMatrix(matrix);
        trackView.draw(canvas);
    }

    @Override
    public int getHeight() {
        // The stored float sizes are cut to int, so 240.7 becomes 240.
        return (int) height;
    }

    @Override
    public int getWidth() {
        return (int) width;
    }

    @Override
    public void stop() {
        trackView.stop();
    }

    @Override
    public void release() {
        // The view leaves its parent only when the posted task runs, not before release returns.
        MainThread.post(() -> detachTrackView());
    }

}
