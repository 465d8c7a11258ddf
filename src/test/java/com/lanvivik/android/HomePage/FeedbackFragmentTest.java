/*
 * Opens the feedback dialog in a test activity and submits it twice, first untouched and then
 * filled in, checking what reaches the host's listener each time.
 */
package com.lanvivik.android.HomePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;

import com.lanvivik.android.R;
import com.lanvivik.android.profile.enums.FeedbackCategory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feedback dialog hands its category, rating and text to the screen that opened it. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {
    /**
     * The dialog reports through FeedbackListener, which this host implements; each submission is
     * appended, so index 0 is the first click and index 1 the second.
     */
    public static class Host extends FragmentActivity implements FeedbackFragment.FeedbackListener {
        /**
         * Each entry holds category, rating and text at positions 0, 1 and 2; the success flag is
         * not kept.
         */
        final List<Object[]> sent = new ArrayList<>();

        @Override
        public void onFeedbackSubmitted(FeedbackCategory category, float ranking, String text, Boolean success) {
            sent.add(new Object[] {category, ranking, text});
        }
    }

    @Test
    public void feedbackCarriesTheChosenKindRatingAndTextAndDefaultsToOther() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        FeedbackFragment dialog = new FeedbackFragment();
        dialog.show(host.getSupportFragmentManager(), "feedback");
        // show() only queues the fragment transaction; idling the main looper runs it so that
        // requireView finds a view.
        shadowOf(Looper.getMainLooper()).idle();

        // Clicking before choosing anything sends the dialog's defaults, which the first entry is
        // checked against.
        dialog.requireView().findViewById(R.id.feedback_button).performClick();
        ((RadioButton) dialog.requireView().findViewById(R.id.radio_bug)).setChecked(true);
        ((RatingBar) dialog.requireView().findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) dialog.requireView().findViewById(R.id.feedback_edit_text)).setText("crashes on save");
        // The second submission, after choosing bug, four stars and a text.
        dialog.requireView().findViewById(R.id.feedback_button).performClick();

        assertEquals(FeedbackCategory.OTHER, host.sent.get(0)[0]);
        // The untouched text field arrives as null rather than as an empty string.
        assertNull("an empty text is no text", host.sent.get(0)[2]);
        assertEquals(FeedbackCategory.BUG, host.sent.get(1)[0]);
        assertEquals(4f, (float) host.sent.get(1)[1], 0f);
        assertEquals("crashes on save", host.sent.get(1)[2]);
    }
}
