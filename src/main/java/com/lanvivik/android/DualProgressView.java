/*
 * Draws an indeterminate spinner made of two arcs: one on the outer rect and one on an inner rect
 * inset by innerPadding. The two arcs share one sweep and are drawn 180 degrees apart.
 * initAttributes sets colours, thickness and duration from XML or resource defaults. onMeasure and
 * onSizeChanged keep the view square and rebuild both rects from diameter. startSpinning chains
 * one AnimatorSet per segment, whose update listeners write the shared fields startAngle,
 * sweepAngle and rotation that onDraw reads. Spinning starts on attach or on turning VISIBLE, and
 * stops on detach or when hidden.
 */
package com.lanvivik.android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

/**
 * A simple dual progress bar which might contain two separate progress bar.
 */
public class DualProgressView extends View
{
	private Paint outerPaint;
	private Paint innerPaint;

	private RectF outerRect; // Used to contain the content
	private RectF innerRect; // Used to contain the content

	/**
	 * Holds the chain built by startSpinning. It is null before the first start and after
	 * stopSpinning.
	 */
	private AnimatorSet animator;

	// Attributes
	private float strokeWidth;
	private float innerPadding;

	private int outerColor;
	private int innerColor;
	private int animDuration;
	private int diameter;
	private int segmentCount;
	/**
	 * Written by the animator listeners and read in onDraw: each arc begins at startAngle +
	 * rotation and spans sweepAngle degrees.
	 */
	private float sweepAngle;
	private float startAngle;
	private float rotation;

	public DualProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initAttributes(attrs, 0);
	}

	private AnimatorSet createSegmentAnimator(final float offset) {
		final float animStart = -90;
		// The arc grows from 15 degrees to 15 plus all but one segment's share of a circle. With
		// segmentCount 4, sweep = 3*360/4 + 15 = 285.
		final float sweep = ((segmentCount - 1) * 360f) / segmentCount + 15;
		// Segment offset i starts where the previous segment's shrink ended. With sweep 285 and
		// offset 1, start = -90 + 270 = 180.
		final float start = animStart + ((sweep - 15) * offset);

		final ValueAnimator sweepAnim = ValueAnimator.ofFloat(15, sweep);
		// All four animators run for half a segment's share of animDuration in integer division,
		// giving a growth half and a shrink half per segment. With 2000 ms and 4 segments, each
		// runs 250 ms.
		sweepAnim.setDuration(animDuration / segmentCount / 2);
		sweepAnim.setInterpolator(new DecelerateInterpolator(1f));
		sweepAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				sweepAngle = (float) animation.getAnimatedValue();
				invalidate();
			}
		});
		sweepAnim.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);

				sweepAnim.removeAllListeners();
				sweepAnim.cancel();
			}
		});

		// Rotation advances 720/segmentCount degrees per segment, half during growth and half
		// during shrink. A full chain therefore turns the arcs by 720 degrees.
		final ValueAnimator rotationAnim = ValueAnimator.ofFloat(
				(720f * offset) / segmentCount,
				(720f * (offset + 0.5f)) / segmentCount);
		rotationAnim.setDuration(animDuration / segmentCount / 2);
		rotationAnim.setInterpolator(new LinearInterpolator());
		rotationAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				rotation = (float) animation.getAnimatedValue();
			}
		});
		rotationAnim.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);

				rotationAnim.removeAllListeners();
				rotationAnim.cancel();
			}
		});

		// In the second half the start edge moves by sweep - 15 while start + sweep stays fixed,
		// so the listener's formula shrinks the arc back to 15 degrees.
		final ValueAnimator startAnim = ValueAnimator.ofFloat(start, start + sweep - 15);
		startAnim.setDuration(animDuration / segmentCount / 2);
		startAnim.setInterpolator(new DecelerateInterpolator(1f));
		startAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				startAngle = (float) animation.getAnimatedValue();
				sweepAngle = sweep - startAngle + start;
				invalidate();

				// Crossing 620 rebuilds the whole chain from default_start_angle. With 4 segments,
				// offset 2 runs startAngle from 450 to 720, so the restart fires partway through
				// that third segment.
				if (startAngle > 620) {
					// Reset positions
					startSpinning();
				}
			}
		});
		startAnim.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);

				startAnim.cancel();
				startAnim.removeAllListeners();
			}
		});

		final ValueAnimator endRotation = ValueAnimator.ofFloat(
				(720f * (offset + 0.5f)) / segmentCount,
				(720f * (offset + 1f)) / segmentCount);
		endRotation.setDuration(animDuration / segmentCount / 2);
		endRotation.setInterpolator(new LinearInterpolator());
		endRotation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				rotation = (float) animation.getAnimatedValue();
			}
		});
		endRotation.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);

				endRotation.removeAllListeners();
				endRotation.cancel();
			}
		});

		AnimatorSet set = new AnimatorSet();
		set.play(sweepAnim).with(rotationAnim);
		// Growth and the first rotation half play together. The shrink and second rotation half
		// start once rotationAnim ends.
		set.play(startAnim).with(endRotation).after(rotationAnim);
		return set;
	}

	private void applyPaintStyle() {
		outerPaint.setColor(outerColor);
		outerPaint.setStyle(Paint.Style.STROKE);
		outerPaint.setStrokeWidth(strokeWidth);
		outerPaint.setStrokeCap(Paint.Cap.BUTT);

		innerPaint.setColor(innerColor);
		innerPaint.setStyle(Paint.Style.STROKE);
		innerPaint.setStrokeWidth(strokeWidth);
		innerPaint.setStrokeCap(Paint.Cap.BUTT);
	}

	private void updateRects() {
		// Define rect
		int leftPadding = getPaddingLeft();
		int topPadding = getPaddingTop();

		// Both rects sit in a diameter-sized box and are inset by strokeWidth, using only the left
		// and top padding for all four edges. The inner rect is inset further by innerPadding.
		outerRect.set(leftPadding + strokeWidth,
				topPadding + strokeWidth,
				diameter - leftPadding - strokeWidth,
				diameter - topPadding - strokeWidth);

		innerRect.set(leftPadding + strokeWidth + innerPadding,
				topPadding + strokeWidth + innerPadding,
				diameter - leftPadding - strokeWidth - innerPadding,
				diameter - topPadding - strokeWidth - innerPadding);
	}

	protected void initAttributes(AttributeSet attrs, int defStyle) {
		outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		outerRect = new RectF();
		innerRect = new RectF();

		Resources resources = getResources();
		// Values are read by index from the SpinningProgressView styleable, each falling back to a
		// resource value when unset. segmentCount and startAngle come only from resources.
		TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.SpinningProgressView, defStyle, 0);

		strokeWidth = attributes.getDimensionPixelSize(4,
				resources.getDimensionPixelSize(R.dimen.default_thickness));
		innerPadding = attributes.getDimensionPixelSize(2,
				resources.getDimensionPixelSize(R.dimen.default_inner_padding));

		outerColor = attributes.getColor(1,
				ContextCompat.getColor(getContext(), R.color.progress_outer_color));
		innerColor = attributes.getColor(3,
				ContextCompat.getColor(getContext(), R.color.progress_inner_color));

		animDuration = attributes.getInteger(0,
				resources.getInteger(R.integer.default_anim_duration));
		segmentCount = resources.getInteger(R.integer.default_anim_step);
		startAngle = resources.getInteger(R.integer.default_start_angle);

		// The TypedArray is recycled after the last read and must not be touched afterwards.
		attributes.recycle();

		// Runs last so the paints pick up the colours and stroke width read above.
		applyPaintStyle();
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////

	public void startSpinning() {
		startAngle = getResources().getInteger(R.integer.default_start_angle);

		// Cancelling a running chain first keeps two chains from writing the angle fields at the
		// same time.
		if (animator != null && animator.isRunning()) {
			animator.cancel();
		}

		sweepAngle = 15;
		animator = new AnimatorSet();

		AnimatorSet prevSet= null;
		// Each segment's set is told to play after the previous one, so the segments run strictly
		// in order with offsets 0 to segmentCount - 1.
		for (int i = 0; i < segmentCount; i++) {
			AnimatorSet set = createSegmentAnimator(i);
			AnimatorSet.Builder builder = animator.play(set);

			if (prevSet != null) {
				builder.after(prevSet);
			}

			prevSet = set;
		}
		animator.start();
	}

	public void resumeSpinning() {
		startSpinning();
	}

	public void stopSpinning() {
		if (animator != null) {
			animator.cancel();
			animator.removeAllListeners();
			animator = null;
		}
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		resumeSpinning();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		stopSpinning();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Adding rotation to startAngle lets the growth, shrink and rotation animations combine
		// into one position.
		canvas.drawArc(outerRect, startAngle + rotation, sweepAngle, false, outerPaint);
		canvas.drawArc(innerRect, startAngle + rotation + 180, sweepAngle, false, innerPaint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Shrinks the larger side so the content area is a square whose side is the smaller padded
		// dimension. For example, 300x200 with 10 px padding on each side gives a size of 180 and
		// a measured size of 200x200.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Force view to measure into a square
		int widthPadding = getPaddingLeft() + getPaddingRight();
		int heightPadding = getPaddingTop() + getPaddingBottom();
		int widthSize = getMeasuredWidth() - widthPadding;
		int heightSize = getMeasuredHeight() - heightPadding;

		// Whichever smallest
		int size = widthSize < heightSize ? widthSize : heightSize;
		diameter = size;

		// Save dimens
		setMeasuredDimension(size + widthPadding, size + heightPadding);

		// Update rects from dimens
		updateRects();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// Here diameter is the full w or h with padding included, unlike in onMeasure, where
		// padding is subtracted.
		diameter = w < h ? w : h;

		// Update rects from dimens
		updateRects();
	}

	@Override
	public void setVisibility(int visibility) {
		// The old visibility is read before super so the change can be detected. Spinning only
		// starts or stops when the value actually changes.
		int currVisibility = getVisibility();

		super.setVisibility(visibility);
		if (visibility != currVisibility) {
			if (visibility == View.VISIBLE) {
				startSpinning();
			} else if (visibility == View.GONE || visibility == View.INVISIBLE) {
				stopSpinning();
			}
		}
	}
}
