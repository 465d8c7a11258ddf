/*
 * Draws a row of dots and, while running, plays one dot's animation at a time in a repeating
 * cycle. The constructor first reads styled attributes into the size, count, spacing, color,
 * duration and delay fields, and only then builds the dots from those fields. A Handler posts a
 * TypingTicker, which calls back into animateNext. That method plays the dot chosen by a
 * SequenceGenerator and reposts the ticker while running is set. Attach, visibility and
 * window-focus callbacks call start and stop, which keep the running flag and the pending posts in
 * step.
 */
package com.allevio.library;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatTypingIndicatorView extends LinearLayout {
    private final int fallbackColor;
    /**
     * These defaults apply when the matching attribute is absent. The dimension defaults are raw
     * pixels, because getDimensionPixelSize returns the default value unchanged.
     */
    private final int defaultDotCount;
    private final int defaultDotSize;
    private final int defaultColor;
    private final int defaultAnimationDuration;
    private final int defaultSpacing;
    private final int defaultDelay;

    /**
     * Holds one DotView per dot in the order they were added. animateNext indexes into this list
     * with the sequence's output, so its size has to match dotCount.
     */
    private final List<DotView> dots;
    private int dotCount;
    private int spacing;
    private int dotSize;
    private int color;
    private int secondColor;
    private int animationDuration;
    private int delay;
    /**
     * True between start and stop. animateNext reposts the ticker only while it is set, and start
     * checks it so a second chain of ticks is never posted.
     */
    private boolean running;

    private final SequenceGenerator sequence;
    private final Handler handler;
    private final Runnable ticker;

    /**
     * Static entry point that lets TypingTicker reach the private animateNext.
     */
    public static final void tick(ChatTypingIndicatorView view) {
        view.animateNext();
    }


    public ChatTypingIndicatorView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.fallbackColor = -3355444;
        this.defaultDotCount = 3;
        this.defaultDotSize = 36;
        this.defaultColor = -3355444;
        this.defaultAnimationDuration = 400;
        this.defaultSpacing = 20;
        this.defaultDelay = 100;
        this.dots = new ArrayList<>();
        // readAttributes replaces these initial values before any dot is created.
        this.dotCount = 3;
        this.spacing = 20;
        this.dotSize = 36;
        this.color = this.defaultColor;
        this.secondColor = this.defaultColor;
        this.animationDuration = this.defaultAnimationDuration;
        this.delay = this.defaultDelay;
        this.sequence = new SequenceGenerator();
        // The no-argument Handler binds to the looper of the constructing thread, so every tick
        // runs on that thread.
        this.handler = new Handler();
        this.ticker = new TypingTicker(this);

        // This must run before addDots, because each dot copies size, count, colors and duration
        // when it is created and is not updated afterwards.
        this.readAttributes(attributeSet);
        this.addDots();
    }

    public ChatTypingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each new dot takes the current duration and both colors. Later changes to these fields do
     * not reach dots that already exist.
     */
    private final DotView createDot() {
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        DotView dot = new DotView(context);
        dot.setAnimationDuration(this.animationDuration);
        dot.setColor(this.color);
        dot.setSecondColor(this.secondColor);
        return dot;
    }

    // Animates the next dot in turn and schedules the following tick while running.
    private final void animateNext() {
        // For dotCount 3 the sequence yields 0, 1, 2, 0, and so on, so the dots play in insertion
        // order in a loop.
        int index = this.sequence.next(this.dotCount);
        ((DotView)this.dots.get(index)).playAnimation();
        long tickDelay = (long)this.delay;
        // Reposting only while running ends the chain once stop clears the flag. The delay spaces
        // out dot starts, for example 400 ms apart with default attributes.
        if (this.running) {
            this.handler.postDelayed(this.ticker, tickDelay);
        }

    }

    private final void addDots() {
        // Children are not clipped, so a dot's drawing outside its own bounds or the padding is
        // not cut off.
        this.setClipToPadding(false);
        this.setClipChildren(false);
        // Half the spacing goes on each side of every dot. With spacing 20, neighbours sit 10 + 10
        // = 20 px apart and the outer dots keep 10 px from the edges.
        int margin = this.spacing / 2;

        for(int index = 0; index < this.dotCount; ++index) {
            DotView dot = this.createDot();
            // Each dot gets a square slot of dotSize by dotSize.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.dotSize, this.dotSize);
            params.gravity = 16;
            params.setMargins(margin, 0, margin, 0);
            this.addView((View)dot, (ViewGroup.LayoutParams)params);
            this.dots.add(dot);
        }

    }

    private final void readAttributes(AttributeSet attributeSet) {
        int[] attrs = R.styleable.TypingIndicatorView;
        Intrinsics.checkNotNullExpressionValue(attrs, "R.styleable.TypingIndicatorView");
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Resources.Theme theme = context.getTheme();
        // Both the default style attribute and the default style resource are 0, so only the XML
        // attribute set and the theme supply values.
        TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
        if (typedArray != null) {
            try {
                this.dotSize = typedArray.getDimensionPixelSize(R.styleable.TypingIndicatorView_dotSize, this.defaultDotSize);
                this.dotCount = typedArray.getInteger(R.styleable.TypingIndicatorView_dotCount, this.defaultDotCount);
                this.spacing = typedArray.getDimensionPixelSize(R.styleable.TypingIndicatorView_dotSpacing, this.defaultSpacing);
                this.color = typedArray.getColor(R.styleable.TypingIndicatorView_dotColor, this.defaultColor);
                // The second color falls back to the resolved first color rather than the default,
                // so leaving it unset makes both colors match dotColor.
                this.secondColor = typedArray.getColor(R.styleable.TypingIndicatorView_dotSecondColor, this.color);
                this.animationDuration = typedArray.getInteger(R.styleable.TypingIndicatorView_dotAnimationDuration, this.defaultAnimationDuration);
                typedArray.getColor(R.styleable.TypingIndicatorView_fallbackColor, this.fallbackColor);
                // The delay defaults to the larger of duration and 100. With duration 400, each
                // dot starts 400 ms after the previous one; with duration 50, the gap is 100 ms.
                this.delay = typedArray.getInteger(R.styleable.TypingIndicatorView_animationDelay, Math.max(this.animationDuration, this.defaultDelay));
            } finally {
                // Recycling happens in finally, so the TypedArray is released even if a read
                // throws.
                typedArray.recycle();
            }
        }

    }

    public final void start() {
        // The guard keeps repeated start calls from posting extra tickers that would speed up the
        // cycle.
        if (!this.running) {
            this.running = true;
            this.handler.post(this.ticker);
        }

    }

    public final void stop() {
        this.running = false;
        // A null token removes every pending callback and message on this handler, including an
        // already queued ticker.
        this.handler.removeCallbacksAndMessages((Object)null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached while hidden does not start until a visibility change or focus gain
        // occurs.
        if (this.getVisibility() == VISIBLE) {
            this.start();
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stop();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        Intrinsics.checkNotNullParameter(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        // VISIBLE restarts the ticks, and any other value stops them.
        if (visibility == View.VISIBLE) {
            this.start();
        } else {
            this.stop();
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing window focus stops the ticks. Regaining focus restarts them only if this view is
        // visible.
        if (hasWindowFocus) {
            if (this.getVisibility() == VISIBLE) {
                this.start();
            }
        } else {
            this.stop();
        }

    }


}
