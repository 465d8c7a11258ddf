/*
 * Image view whose height is forced to its measured width divided by aspectRatio.
 */
package com.lanvivik.android.profileFeedPage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RecyclerAdapterImageView extends AppCompatImageView {
    /**
     * The ratio is width over height; the default 1 makes the view square, and 1.5 turns a 1080 px
     * width into a 720 px height.
     */
    private float aspectRatio = 1;

    public RecyclerAdapterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Height is derived from the width and the aspect ratio
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                (int) (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio),
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * No re-layout is requested here, so a new ratio applies on the next measure pass.
     */
    public void setAspectRatio(final float ratio) {
        aspectRatio = ratio;
    }
}
