/*
 * Builds the shared press-feedback animator for touchable tiles: calling start() shrinks the
 * target view, and calling reverse() grows it back to full size.
 */
package com.dorberel.kit.sdk.bitmoji.ui.animation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class ScaleAnimations {

    /**
     * Creates an animator that shrinks the view to 85% of its size.
     */
    public static ObjectAnimator createPressAnimator(View view) {
        // Both axes use the same range so the view shrinks evenly about its pivot, and reverse()
        // runs the values back to 1.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.85f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.85f));
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }
}
