package com.lanvivik.android;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * A PlayerView whose width is derived from its measured height using a fixed ratio.
 */
public class FixedPlayerView extends PlayerView {

    /**
     * Ratio values used to derive the width from the height.
     */
    private float aspectWidth = 1080;
    /**
     * The ratio is 1080/590, about 1.83. A height of 590 px gives a width of 322 px. The width
     * comes out narrower than the height-based ratio would suggest, because the height is divided
     * by the ratio.
     */
    private float aspectHeight = 590;

    public FixedPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is forced from the height; the height spec is passed through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(heightMeasureSpec) / (aspectWidth / aspectHeight)), MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
