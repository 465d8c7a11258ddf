/*
 * Touch listener that returns true for every event, so the view it is set on takes all touches and
 * handles each one itself.
 */
package com.lanvivik.android.profileFeedPage2;

import android.view.MotionEvent;
import android.view.View;

final class NoOpTouchListener implements View.OnTouchListener {

    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
