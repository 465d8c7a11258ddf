// Stand-in for the colour seek bar library (not served by the registry): a bar of colours where a
// touch position, from 0 at the left to 1 at the right, picks the colour blended at that point and
// tells the listener. Only the members the composer calls.
package com.divyanshu.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

public class ColorSeekBar extends View {
    private static final int[] COLORS = {Color.WHITE, Color.RED, 0xFFFF8800, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, 0xFF8800FF, Color.BLACK};

    /** The bar's defaults: a() the colour and b() the position it starts at. */
    public static final Defaults I = new Defaults();

    public static final class Defaults {
        public int a() {
            return colorAt(b());
        }

        public float b() {
            return 0f;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private a listener;
    private float position = I.b();

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The colour blended at a position between 0 and 1. */
    public static int colorAt(float position) {
        float scaled = Math.max(0f, Math.min(1f, position)) * (COLORS.length - 1);
        int index = Math.min((int) scaled, COLORS.length - 2);
        float t = scaled - index;
        return ColorUtils.blendARGB(COLORS[index], COLORS[index + 1], t);
    }

    public void setOnColorChangeListener(a listener) {
        this.listener = listener;
    }

    public void setPosition(float position) {
        this.position = position;
        invalidate();
    }

    public float getPosition() {
        return position;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) {
            return false;
        }
        setPosition(Math.max(0f, Math.min(1f, event.getX() / getWidth())));
        if (listener != null) {
            listener.a(colorAt(position), position);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
