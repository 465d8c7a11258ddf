/*
 * Lets a GestureDetector watch the list's touches while the RecyclerView goes on handling scrolls
 * and item taps itself.
 */
package com.lanvivik.android.PopFeedPage;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

// passes touches to the gesture detector without consuming them
public final class TouchListener implements RecyclerView.OnItemTouchListener {
    final GestureDetector detector;

    TouchListener(GestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        this.detector.onTouchEvent(motionEvent);
        // Returning false means onTouchEvent above is never called for these events.
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
