/*
 * Checks that the typing indicator builds one child view per dot: five when its dotCount attribute
 * is 5, and three when it is built with null attributes.
 */
package com.allevio.library;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatTypingIndicatorViewTest {
    @Test
    public void dotCountComesFromTheAttributes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.dotCount, "5").build();
        ChatTypingIndicatorView view = new ChatTypingIndicatorView(activity, attrs);
        assertEquals(5, view.getChildCount());
        // Three is the count the view falls back to when it has no attributes.
        assertEquals(3, new ChatTypingIndicatorView(activity, null).getChildCount());
    }
}
