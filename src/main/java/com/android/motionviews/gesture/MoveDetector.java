package com.android.motionviews.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Drag detector. getFocusDelta is how far the focus, the mean position of the fingers that stay
 * down, moved since the last event the listener used, in pixels. A finger going down or up moves
 * the focus without a drag, so the focus is taken afresh then.
 */
public class MoveDetector {

    /**
     * onMove returns whether the change was used; an unused change adds up into the next one.
     */
    public static class MoveListener {
        public boolean onMove(MoveDetector detector) {
            return false;
        }

        public boolean onMoveBegin(MoveDetector detector) {
            return true;
        }

        public void onMoveEnd(MoveDetector detector) {
        }
    }

    private final MoveListener listener;
    private final PointF previousFocus = new PointF();
    private final PointF focusDelta = new PointF();
    private boolean inProgress;

    public MoveDetector(Context context, MoveListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                focus(event, previousFocus);
                focusDelta.set(0, 0);
                inProgress = listener.onMoveBegin(this);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                focus(event, previousFocus);
                focusDelta.set(0, 0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress) {
                    PointF current = new PointF();
                    focus(event, current);
                    focusDelta.set(current.x - previousFocus.x, current.y - previousFocus.y);
                    if (listener.onMove(this)) {
                        previousFocus.set(current);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    inProgress = false;
                    listener.onMoveEnd(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Leaves out the finger that is going up, so the focus is that of the fingers that stay.
     */
    private static void focus(MotionEvent event, PointF out) {
        int leaving = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0;
        float sumY = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != leaving) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                count++;
            }
        }
        if (count > 0) {
            out.set(sumX / count, sumY / count);
        }
    }

    public PointF getFocusDelta() {
        return focusDelta;
    }

    public boolean isInProgress() {
        return inProgress;
    }
}
