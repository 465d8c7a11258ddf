/*
 * A frame layout that shrinks to 85% while pressed and grows back on release or cancel, using the
 * shared press animator. It then passes each touch event on to normal FrameLayout handling.
 */
package com.dorberel.kit.sdk.bitmoji.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.dorberel.kit.sdk.bitmoji.ui.animation.ScaleAnimations;

/**
 * Container for tag tiles to add some dynamic touch feedback.
 */
public class TagTileContainerView extends FrameLayout {

    private final ObjectAnimator pressAnimator;

    public TagTileContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagTileContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pressAnimator = ScaleAnimations.createPressAnimator(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch(action)
        {
            case MotionEvent.ACTION_DOWN:
                pressAnimator.start();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressAnimator.reverse();
                break;
        }

        // Later UP or CANCEL events, and with them the reverse animation, arrive only if this call
        // consumes DOWN, as it does for a clickable view.
        return super.onTouchEvent(event);
    }
}
