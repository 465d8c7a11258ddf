/*
 * Tracks a vertical offset driven by RecyclerView scrolls, clamps it to the range zero to
 * maxOffset, and reports every change to a host. When the offset comes to rest partway, a
 * main-thread handler waits three seconds and then animates it back to zero. Any new scroll or
 * offset update cancels that pending hide first.
 */
package com.dorberel.kit.sdk.bitmoji.ui.picker;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollAutoHider extends RecyclerView.OnScrollListener {

    public interface ScrollHost {
        boolean canScroll();
        void onOffsetChanged(int yOffset);
    }

    private final ScrollHost host;
    /**
     * Bound to the main looper, so the hide runnable and the animator it starts run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int maxOffset;
    // Animates the offset back to zero, scaled so a full offset takes 300 ms.
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            ValueAnimator animator = ValueAnimator.ofInt(scrollOffset, 0);
            // For example, with maxOffset 200 and offset 100 the animation lasts 100 / 200 * 300 =
            // 150 ms. The runnable is only posted while the offset is strictly between zero and
            // maxOffset, so maxOffset is positive here.
            long duration = (long) ((float) scrollOffset / maxOffset * 300.0F);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Uses setOffset rather than updateOffset, so each animation frame notifies
                    // the host without rescheduling the hide.
                    setOffset((Integer) animation.getAnimatedValue());
                }
            });
            animator.setInterpolator(new AccelerateInterpolator());
            animator.setDuration(duration);
            animator.start();
            // Cancels any earlier hide animation so that two animators never write the offset at
            // once; the new one has already started.
            if (ScrollAutoHider.this.animator != null) {
                ScrollAutoHider.this.animator.cancel();
            }
            ScrollAutoHider.this.animator = animator;
        }
    };

    private ValueAnimator animator;
    private int scrollOffset = 0;

    public ScrollAutoHider(ScrollHost host, int maxOffset) {
        this.host = host;
        this.maxOffset = maxOffset;
    }

    /**
     * Clamps and publishes the offset, then drops any pending hide. A new hide is scheduled only
     * when the offset rests partway; at zero or exactly maxOffset no hide is queued.
     */
    public void updateOffset(int offset) {
        setOffset(offset);
        handler.removeCallbacks(hideRunnable);
        if (scrollOffset > 0 && scrollOffset < maxOffset) {
            handler.postDelayed(hideRunnable, 3000L);
        }
    }

    private void setOffset(int offset) {
        // Clamp example: with maxOffset 200, an offset of -30 becomes 0 and 250 becomes 200.
        scrollOffset = Math.max(0, Math.min(offset, maxOffset));
        host.onOffsetChanged(scrollOffset);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // When the host refuses scrolling, the offset stays put and the hide timer is not touched.
        if (!host.canScroll()) {
            return;
        }

        // Accumulates dy, so scrolling down raises the offset and scrolling up lowers it.
        updateOffset(scrollOffset + dy);
    }
}
