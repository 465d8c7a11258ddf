/*
 * Draws a given list of layers without any touch handling and forwards playback control to the
 * music layer among them. setEntities replaces the list, picks the music layer and invalidates the
 * view. pause, resume, stop and getTrack delegate to that layer; with none, they do nothing and
 * getTrack returns null.
 */
package com.android.motionviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.motionviews.layer.Layer;
import com.android.motionviews.layer.MusicLayer;

import app.spotify.model.PlaybackController;
import app.spotify.model.Track;

import java.util.ArrayList;
import java.util.List;

public class MotionTrackView extends FrameLayout implements PlaybackController {
    /**
     * List order is draw order, so later layers paint over earlier ones.
     */
    protected final List<Layer> entities = new ArrayList<>();
    private final Paint overlayPaint = new Paint();
    private MusicLayer musicLayer;

    public MotionTrackView(Context context) {
        super(context);
        overlayPaint.setAntiAlias(true);
        overlayPaint.setFilterBitmap(true);
    }

    public MotionTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayPaint.setAntiAlias(true);
        overlayPaint.setFilterBitmap(true);
    }

    private void drawEntities(final Canvas canvas) {
        for(int i = 0; i < entities.size(); i++) {
            Layer entity = entities.get(i);
            entity.draw(canvas, overlayPaint);
        }
    }

    @Override
    public void pause() {
        if (musicLayer != null) {
            musicLayer.pause();
        }
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        // Only the layers are painted; super.dispatchDraw is not called, so child views are not
        // drawn.
        drawEntities(canvas);
    }

    @Override
    public void resume() {
        if (musicLayer != null) {
            musicLayer.resume();
        }
    }

    public Track getTrack(){
        if(musicLayer == null){
            return null;
        }
        return musicLayer.getTrack();
    }

    public void setEntities(ArrayList<Layer> src){
        entities.clear();
        // Reset first, so a new list without a music layer leaves none from the previous call.
        musicLayer = null;
        entities.addAll(src);


        // remember the last music layer for playback control
        for (Layer layer : src) {
            // A later match overwrites an earlier one: with two music layers, the second controls
            // playback.
            if (layer instanceof MusicLayer) {
                musicLayer = (MusicLayer)layer;
            }
        }

        invalidate();
    }

    @Override
    public void stop() {
        if (musicLayer != null) {
            musicLayer.stop();
        }
    }
}
