package com.lanvivik.android;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lanvivik.android.util.AppUtils;

/**
 * Holds two stacked buttons sharing one label. Only one is visible at a time, and only the enabled
 * one shows the animated gradient.
 */
public class AnimatedButton extends ConstraintLayout {

    GradientDrawable gradientDrawable;
    Button enabledButton;
    Button disabledButton;
    /**
     * Shadows View's own enabled state. isEnabled and setEnabled use only this field and switch
     * visibility instead of disabling the inner buttons.
     */
    boolean enabled = true;
    ValueAnimator animator; //animator to change colors
    String text; // button text

    int startColor;
    int centerColor;
    int endColor;

    /** Sets up view */
    public AnimatedButton(final Context context, AttributeSet attrs) {
        //Set context and get xml attributes
        super(context, attrs);

        // Index 0 is the first attribute in StyleableAttrs.attrsSingle. The finally block recycles
        // the TypedArray even if reading throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.attrsSingle, 0, 0);

        try {
            //Get the text of the button from xml
            text = a.getString(0);
        } finally { a.recycle(); }

        //If no text is provided use a default label
        if (text == null || text.isEmpty()) {
            text = "Next";
        }

        //Create main components
        setupViews(context);
    }

    /** Inflates the layout, animator, and components */
    private void setupViews(Context context) {

        inflate(getContext(), R.layout.component_animated_button, this);

        //Get named views
        enabledButton = findViewById(R.id.button_enabled);
        disabledButton = findViewById(R.id.button_disabled);

        // Set button text
        enabledButton.setText(text);
        disabledButton.setText(text);

        //Create initial gradient
        startColor = ContextCompat.getColor(context, R.color.colorGradientStart);
        centerColor = ContextCompat.getColor(context, R.color.colorGradientCenter);
        endColor = ContextCompat.getColor(context, R.color.colorGradientEnd);

        gradientDrawable =
                (GradientDrawable) context.getDrawable(R.drawable.anim_button_gradient);

        // The 6dp top and bottom insets keep the gradient off the button's vertical edges.
        enabledButton.setBackground(
                new InsetDrawable(gradientDrawable, 0, (int) AppUtils.dpToPx(6), 0, (int) AppUtils.dpToPx(6)));

        //Start gradient changing animation
        animator = createAnimator();
        // Starts immediately. onAttachedToWindow creates another animator only after
        // onDetachedFromWindow has cleared this one, so the first attach does not start a second.
        animator.start();
    }

    /** Changes button gradient colors */
    private void updateGradientColors(float[] startHsv,
                                      float[] startHsvOriginal,
                                      float hueOffsetStart,
                                      float hueOffsetEnd,
                                      float[] centerHsv,
                                      float[] centerHsvOriginal,
                                      float[] endHsv,
                                      float[] endHsvOriginal,
                                      ValueAnimator animator) {

        // Gets value from 0 to 1 representing animation progress
        float animatedFraction = animator.getAnimatedFraction();

        // Update gradient's start hsv hue
        startHsv[0] = (startHsvOriginal[0] + hueOffsetStart +
                (hueOffsetEnd - hueOffsetStart) * animatedFraction) % 360;

        // Update gradient's center hsv hue
        centerHsv[0] = (centerHsvOriginal[0] + hueOffsetStart +
                (hueOffsetEnd - hueOffsetStart) * animatedFraction) % 360;

        // Update gradient's end hsv hue
        endHsv[0] = (endHsvOriginal[0] + hueOffsetStart +
                (hueOffsetEnd - hueOffsetStart) * animatedFraction) % 360;

        // Update gradient colors from new hsv's
        gradientDrawable.setColors(new int[] {
                Color.HSVToColor(startHsv), Color.HSVToColor(centerHsv), Color.HSVToColor(endHsv)
        });
    }

    /** Returns true if component is enabled, false otherwise */
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /** Loads animator */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator == null) {
            animator = createAnimator();
            animator.start();
        }
    }

    /** Unloads animator from memory */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling and removing listeners drops the update lambda that references this view.
        // Nulling the field lets a later attach build a fresh animator.
        animator.cancel();
        animator.removeAllUpdateListeners(); //Remove references
        //Delete objects in memory
        animator = null;
    }

    /** Switches view based on True or False */
    @Override
    public void setEnabled(boolean enabled) {
        //Don't show state change if already in that state
        if (this.enabled == enabled) return;

        // The early return above keeps repeated calls from restarting or stopping the animator.
        this.enabled = enabled;

        if (enabled) {
            //Show enabled layout
            enabledButton.setVisibility(VISIBLE);
            disabledButton.setVisibility(GONE);
            // Restarts the gradient cycle from the start; end() below stops it while the gradient
            // button is hidden.
            animator.start();

        } else {
            //Show disabled layout
            enabledButton.setVisibility(GONE);
            disabledButton.setVisibility(VISIBLE);
            animator.end();
        }
    }

    /** Sets click listener on internal button */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Only the enabled button gets the listener, so clicks are ignored while the disabled
        // button is showing.
        enabledButton.setOnClickListener(l);
    }

    /** Sets animated gradients button text */
    public void setText(String label) {
        text = label;
        enabledButton.setText(text);
        disabledButton.setText(text);
    }

    /** Used to create the gradient changing animator */
    public ValueAnimator createAnimator() {
        // Colors to define gradient
        float[] startHsv = new float[] { 0f, 0f, 0f };
        float[] centerHsv = new float[] { 0f, 0f, 0f };
        float[] endHsv = new float[] { 0f, 0f, 0f };

        // Define initial and final gradients
        Color.colorToHSV(startColor, startHsv);
        Color.colorToHSV(centerColor, centerHsv);
        Color.colorToHSV(endColor, endHsv);

        // Working copies of the colors that the animator updates; the originals stay unchanged
        float[] startCopy = startHsv.clone();
        float[] centerCopy = centerHsv.clone();
        float[] endCopy = endHsv.clone();

        //Creates the animator to change colors
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

        //Set parameters on animator
        animator.setDuration(1500);
        // With REVERSE, the fraction runs 0 to 1 over 1500 ms and back again. The hue therefore
        // sweeps back and forth instead of jumping at each repeat.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);

        //Create listener on the animator.  This will fire when the values are changed and then
        //update the button colors accordingly
        animator.addUpdateListener( animUpdate -> {
            // The clones are overwritten each frame and the arrays filled by colorToHSV are read
            // as originals, so hue never accumulates. Hue becomes (original + 220 + 110 ×
            // fraction) mod 360, with saturation and value unchanged. For example, original hue 30
            // at fraction 0.5 gives 305.
            updateGradientColors(
                    startCopy, startHsv,
                    220f, 330f,
                    centerCopy, centerHsv,
                    endCopy, endHsv,
                    animUpdate
            );
        });
        return animator;
    }
}
