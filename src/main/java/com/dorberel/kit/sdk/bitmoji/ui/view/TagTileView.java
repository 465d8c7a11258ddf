/*
 * A text view that paints its own colored pill behind the text and, on Lollipop and later, gives
 * itself a matching pill outline. onSizeChanged rebuilds the rounded shape for the new size,
 * setBackgroundColor recolors that shape instead of the view background, and draw paints the shape
 * before the normal drawing.
 */
package com.dorberel.kit.sdk.bitmoji.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatTextView;

public class TagTileView extends AppCompatTextView {
    private final ShapeDrawable backgroundShape;

    public TagTileView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TagTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundShape = new ShapeDrawable();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new RoundOutlineProvider());
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The shape is drawn first so that the text and any standard background render on top of
        // the pill.
        backgroundShape.draw(canvas);
        super.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Smooth pill shape
        final float radius = h / 2.0f;
        // The eight values are the x and y radii of the four corners, each half the height, so a
        // 40 px tall tile gets 20 px radii and fully round ends.
        final float radii[] = new float[] { radius, radius, radius, radius, radius, radius, radius, radius };

        backgroundShape.setShape(new RoundRectShape(radii, null, null));
        backgroundShape.setBounds(0, 0, w, h);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Colors the custom pill drawable instead of the view background.
        backgroundShape.getPaint().setColor(color);
    }

    /**
     * Rounds the outline of the tag into a pill shape.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static final class RoundOutlineProvider extends ViewOutlineProvider {

        @Override
        public void getOutline(View view, Outline outline) {
            // The outline uses the same half-height radius as the drawn shape, so shadows and
            // clipping follow the pill.
            outline.setRoundRect(
                    0, 0, view.getWidth(), view.getHeight(), view.getHeight() / 2.0f);
        }
    }
}
