/*
 * Shows an inflated tooltip layout that moves up and down for a while and then hides itself.
 * showDelayed posts showAnimated after startDelay. showAnimated makes the view visible and runs a
 * reversing translationY animation between 0 and offsetY. When that animation ends, the view is
 * set to GONE.
 */
package com.lanvivik.android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.lanvivik.android.util.AppUtils;

import timber.log.Timber;

public class ToolTipView extends FrameLayout {

    /**
     * With cycleDuration 1400, each pass lasts 700 ms. The repeat count is 7000 / 1400 * 2 = 10,
     * so there are 11 passes, about 7700 ms in total.
     */
    private static int totalDuration = 7000;
    private static int cycleDuration = 1400;
    private static int startDelay = 5000;
    /**
     * Converted from 16 dp to pixels once, when the class loads.
     */
    private static float offsetY = AppUtils.dpToPx(16.0F);


    public ToolTipView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.component_tool_tip, this);
    }

    public void showAnimated()
    {
        // An already visible tooltip returns early, so repeated calls do not stack animations.
        if (getVisibility() == VISIBLE)
            return;

        Timber.d("Begin tooltip animation.");
        setVisibility(VISIBLE);

        ObjectAnimator anim = ObjectAnimator.ofFloat(this, "translationY", 0, offsetY);
        anim.setDuration(cycleDuration / 2);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(totalDuration / cycleDuration * 2);
        anim.setRepeatMode(ValueAnimator.REVERSE);

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(GONE);
            }
        });

        anim.start();
    }

    public void showDelayed()
    {
        Timber.d("Tooltip Will start after %dms", startDelay);
        // Posted on this view's message queue, so showAnimated runs later on the UI thread.
        postDelayed(() -> showAnimated(), startDelay);
    }
}
