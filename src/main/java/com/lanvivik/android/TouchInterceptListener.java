/*
 * Watches touches on a RecyclerView without consuming them. It records where a press starts, and
 * once a move has drifted more than 50 pixels from there, mostly vertically, it asks the
 * RecyclerView's parent not to intercept the rest of the gesture.
 */
package com.lanvivik.android;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class TouchInterceptListener implements RecyclerView.OnItemTouchListener {

    private float deltaX;
    private float deltaY;
    private float currentX;
    private float currentY;

    private float downX;
    private float downY;

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Only DOWN and MOVE are handled; other actions leave the stored positions unchanged.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                currentX = e.getX();
                currentY = e.getY();

                deltaX = Math.abs(currentX - downX);
                deltaY = Math.abs(currentY - downY);
                // Squared distance avoids a square root, since 2500 is 50 squared. Example: dx 10
                // and dy 60 give 100 + 3600 = 3700 > 2500, and 60 > 10, so the parent is blocked.
                if (deltaX * deltaX + deltaY * deltaY > 2500 && deltaY > deltaX) {
                    // Mostly vertical movement: keep the parent from intercepting the touch events
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
        }
        // Always returns false, so the RecyclerView keeps handling the events itself.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }
}
