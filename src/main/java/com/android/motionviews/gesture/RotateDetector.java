package com.android.motionviews.gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Two-finger rotation detector. getRotationDelta is the change of the angle of the line through
 * the first two fingers since the last event the listener used, in degrees; positive when the
 * fingers turn counter-clockwise on screen.
 */
public class RotateDetector {

    /**
     * onRotate returns whether the change was used; an unused change adds up into the next one.
     */
    public static class RotateListener {
        public boolean onRotate(RotateDetector detector) {
            return false;
        }

        public boolean onRotateBegin(RotateDetector detector) {
            return true;
        }

        public void onRotateEnd(RotateDetector detector) {
        }
    }

    private final RotateListener listener;
    private boolean inProgress;
    private double previousAngle;
    private double currentAngle;

    public RotateDetector(Context context, RotateListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2 && !inProgress) {
                    previousAngle = angle(event);
                    currentAngle = previousAngle;
                    inProgress = listener.onRotateBegin(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() >= 2) {
                    currentAngle = angle(event);
                    if (listener.onRotate(this)) {
                        previousAngle = currentAngle;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Rotation needs two fingers; lifting one of two ends it.
                if (inProgress && event.getPointerCount() <= 2) {
                    end();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    end();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void end() {
        inProgress = false;
        listener.onRotateEnd(this);
    }

    private static double angle(MotionEvent event) {
        return Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
    }

    /**
     * Within -180..180, so crossing the left-pointing direction does not read as a whole turn.
     */
    public float getRotationDelta() {
        double degrees = Math.toDegrees(previousAngle - currentAngle);
        if (degrees > 180) {
            degrees -= 360;
        } else if (degrees < -180) {
            degrees += 360;
        }
        return (float) degrees;
    }

    public boolean isInProgress() {
        return inProgress;
    }
}
