/*
 * Builds an AnimatedButton with its text attribute set to Continue. Tapping the inner enabled
 * button must fire the outer view's click listener. After the button is disabled, the inner
 * enabled button must be gone and the disabled one visible.
 */
package com.lanvivik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens' next button: its label from the layout, taps through its inner button, disabled look. */
@RunWith(RobolectricTestRunner.class)
public class AnimatedButtonTest {
    @Test
    public void labelComesFromTheLayoutAndTapsReachTheListenerWhileEnabled() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnimatedButton next = new AnimatedButton(screen,
                Robolectric.buildAttributeSet().addAttribute(R.attr.animatedButtonText, "Continue").build());
        AtomicBoolean tapped = new AtomicBoolean();
        // The listener is set on the outer view while the click lands on the inner button, so the
        // test proves that the inner button forwards its taps.
        next.setOnClickListener(v -> tapped.set(true));

        Button enabled = next.findViewById(R.id.button_enabled);
        assertEquals("Continue", enabled.getText().toString());
        enabled.performClick();
        assertTrue(tapped.get());

        next.setEnabled(false);
        assertEquals(View.GONE, enabled.getVisibility());
        assertEquals(View.VISIBLE, next.findViewById(R.id.button_disabled).getVisibility());
    }
}
