/*
 * Image view whose measured height is forced from its width and aspectRatio.
 */
package com.lanvivik.writepopview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageViewWithAspect extends AppCompatImageView {
    private float aspectRatio = 1.0F;

    public ImageViewWithAspect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is width over aspectRatio, truncated, in EXACTLY mode: width 300 with ratio 1.5
        // gives 200, and the default 1.0 makes the view square.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec((int)((float)MeasureSpec.getSize(widthMeasureSpec) / this.aspectRatio),
                        MeasureSpec.EXACTLY));
    }

    public final void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
