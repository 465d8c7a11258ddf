/*
 * Content view for a snackbar announcing a match. It inflates its own layout into itself, shows a
 * circle-cropped image loaded by content id, and shows a message formatted with a name. When the
 * snackbar animates content in, the image pops in with an overshooting scale and fade, and the
 * parent's gradient background starts cycling between two colours. Animating out does nothing.
 */
package com.lanvivik.android;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.ContentViewCallback;
import com.lanvivik.android.Glide.GlideWith;
import com.lanvivik.android.Glide.ImageKey;
import com.lanvivik.android.awsUtils.ServiceLocator;

import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;

public class MatchSnackBarView extends ConstraintLayout implements ContentViewCallback {

    /**
     * Message line filled by setName.
     */
    private TextView messageText;
    /**
     * Image filled by setContentId and animated in animateContentIn.
     */
    private ImageView chefImage;

    public MatchSnackBarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MatchSnackBarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The layout is inflated into this view, so the two lookups below find its children.
        inflate(context, R.layout.view_snack_bar_match, this);
        setClipToPadding(false);

        this.chefImage = findViewById(R.id.chef_image);
        this.messageText = findViewById(R.id.message);
    }

    /**
     * Builds an ImageKey from the configured bucket name and the given id, and loads it
     * circle-cropped into chefImage.
     */
    public void setContentId(String contentId) {
        GlideWith.withView(this)
                .load(new ImageKey(ServiceLocator.s3BucketName, contentId))
                .circleCrop()
                .into(chefImage);
    }

    public void setName(String name) {
        // The name is substituted into the format_snack_bar_match string resource.
        messageText.setText(String.format(getResources().getString(R.string.format_snack_bar_match), name));
    }

    /**
     * The event and duration passed in by the snackbar are not used; fixed timings of 1000 ms and
     * 500 ms apply instead.
     */
    @Override
    public void animateContentIn(int event, int duration) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(chefImage, View.SCALE_X, 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(chefImage, View.SCALE_Y, 0f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(chefImage, View.ALPHA, 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();

        // The overshoot carries the scale slightly past 1 before it settles.
        animatorSet
                .setDuration(1000)
                .setInterpolator(new OvershootInterpolator());

        animatorSet.playTogether(scaleX, scaleY, alpha);

        animatorSet.start();

        int startColor = ContextCompat.getColor(getContext(), R.color.colorBrightBlueLight);
        int endColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);

        ArgbEvaluator evaluator = new ArgbEvaluator();
        // Precondition: this view must have a parent whose background is a GradientDrawable.
        // Otherwise this line throws, a NullPointerException with no parent or a
        // ClassCastException for another drawable.
        GradientDrawable background = (GradientDrawable) ((View)this.getParent()).getBackground();

        // Runs from 0 to 1 over 500 ms, then back, with no end count.
        ValueAnimator timeAnimator = TimeAnimator.ofFloat(0.0f, 1.0f);
        timeAnimator.setDuration(500);
        timeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        timeAnimator.setRepeatMode(ValueAnimator.REVERSE);
        timeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float fraction = animation.getAnimatedFraction();

                // The two gradient stops move in opposite directions. At fraction 0 the gradient
                // runs from startColor to endColor, at 0.5 both stops are the same blend, and at 1
                // it is reversed, so the colours appear to swap ends.
                int[] colors = new int[2];
                colors[0] = (int) evaluator.evaluate(fraction, startColor, endColor);
                colors[1] = (int) evaluator.evaluate(fraction, endColor, startColor);

                background.setColors(colors);
            }
        });
        timeAnimator.start();

    }

    /**
     * No exit animation; the colour cycle started above is left running.
     */
    @Override
    public void animateContentOut(int event, int duration) {}
}
