package com.android.motionviews.widget.layer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.android.motionviews.entity.SelectionEntity;
import com.android.motionviews.layer.Layer;
import com.lanvivik.android.util.AppUtils;

/**
 * The highlight rectangle of a pop: its model's width by height, filled with its model's colour.
 * An editable selection (the one the composer adds) shows a handle on its bottom-right corner that
 * resizes it; one rebuilt from a sticker has none.
 */
public class SelectionLayer extends Layer {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean editable;
    private final float handleRadius;
    private final float[] corner = new float[2];
    private boolean resizing;

    public SelectionLayer(SelectionEntity model, int canvasWidth, int canvasHeight, boolean editable, int version) {
        super(model, canvasWidth, canvasHeight, version);
        // A new selection starts at half the canvas wide and a quarter high.
        if (model.width == 0 && model.height == 0) {
            model.width = canvasWidth * 0.5f;
            model.height = canvasHeight * 0.25f;
        }
        this.editable = editable;
        // 3% of the shorter side: 32 px on a 1080 px wide canvas.
        handleRadius = Math.min(canvasWidth, canvasHeight) * 0.03f;
        fillPaint.setStyle(Paint.Style.FILL);
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(Color.WHITE);
        updateOutline();
    }

    @Override
    public SelectionEntity getEntity() {
        return (SelectionEntity) model;
    }

    /**
     * The outline follows the model, so a resize shows in hit tests and in the border at once.
     */
    @Override
    protected void updateMatrix() {
        updateOutline();
        super.updateMatrix();
    }

    private void updateOutline() {
        float width = getEntity().width;
        float height = getEntity().height;
        setOutline(width, height);
    }

    /**
     * The colour's own alpha is multiplied by the paint's, so a half-transparent paint halves it.
     */
    @Override
    protected void drawContent(Canvas canvas, Paint paint) {
        fillPaint.setColor(AppUtils.parseColorOrDefault(getEntity().getColor()));
        if (paint != null) {
            fillPaint.setAlpha(fillPaint.getAlpha() * paint.getAlpha() / 255);
        }
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(0, 0, getEntity().width, getEntity().height, fillPaint);
        canvas.restore();

        if (editable && isSelected()) {
            mapCorner();
            canvas.drawCircle(corner[0], corner[1], handleRadius, handlePaint);
        }
    }

    private void mapCorner() {
        corner[0] = getEntity().width;
        corner[1] = getEntity().height;
        matrix.mapPoints(corner);
    }

    /**
     * Claims the gesture when it starts within two handle radii of the handle.
     */
    @Override
    public boolean onTouchDown(MotionEvent event) {
        if (!editable) {
            return false;
        }
        updateMatrix();
        mapCorner();
        float dx = event.getX() - corner[0];
        float dy = event.getY() - corner[1];
        resizing = dx * dx + dy * dy <= 4 * handleRadius * handleRadius;
        return resizing;
    }

    /**
     * Moves the bottom-right corner under the finger; the rectangle keeps at least the handle's
     * size.
     */
    @Override
    public void handleTouch(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && resizing) {
            updateMatrix();
            Matrix inverse = new Matrix();
            if (matrix.invert(inverse)) {
                float[] point = {event.getX(), event.getY()};
                inverse.mapPoints(point);
                getEntity().setWidth(Math.max(2 * handleRadius, point[0]));
                getEntity().setHeight(Math.max(2 * handleRadius, point[1]));
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            resizing = false;
        }
    }

    @Override
    public int getWidth() {
        return (int) getEntity().width;
    }

    @Override
    public int getHeight() {
        return (int) getEntity().height;
    }
}
