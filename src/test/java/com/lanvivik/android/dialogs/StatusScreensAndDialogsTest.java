/*
 * Robolectric tests that check two things. The first runs the report and unmatch dialogs inside a
 * host activity that records each listener call. The second checks that the banned screen finishes
 * its activity and the update screen starts a view intent. Home appends each callback's arguments
 * to heard, so the test reads the report at index 0 and the unmatch at index 1. open sets
 * arguments, shows the dialog and drains the main looper, in that order, so the dialog's view
 * exists before widgets are looked up. One Bundle carries the keys for both dialogs.
 */
package com.lanvivik.android.dialogs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvivik.android.BannedFragment;
import com.lanvivik.android.R;
import com.lanvivik.android.wNav.UpdateFragment;

import app.model.ReportReason;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The report and unmatch dialogs hand their answers to the home; the banned and update screens. */
@RunWith(RobolectricTestRunner.class)
public class StatusScreensAndDialogsTest {
    /**
     * Host activity implementing both listener interfaces; the assertions depend on the dialogs
     * calling back into this activity and on heard keeping calls in arrival order.
     */
    public static class Home extends FragmentActivity implements ReportDialogFragment.ReportListener, UnmatchDialogFragment.UnmatchListener {
        /**
         * Each entry holds one callback's arguments in parameter order, so assertArrayEquals
         * compares them position by position.
         */
        final List<Object[]> heard = new ArrayList<>();

        @Override
        public void onReport(String targetUserId, ReportReason reason, String justification) {
            // Three elements: target id, reason constant, justification text.
            heard.add(new Object[] {targetUserId, reason, justification});
        }

        @Override
        public void onUnmatch(String targetUserId, String conversationId) {
            // Two elements, so a report entry read here would fail on length alone.
            heard.add(new Object[] {targetUserId, conversationId});
        }
    }

    private static void open(FragmentActivity home, DialogFragment dialog, Bundle args) {
        // Arguments go in before show so they are in place when the dialog is created.
        dialog.setArguments(args);
        dialog.show(home.getSupportFragmentManager(), "dialog");
        // show only schedules the transaction; idling the main looper runs it, so requireView()
        // succeeds right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportCarriesTheReasonOfTheChosenLabelAndUnmatchItsConversation() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show dialogs.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Shared by both dialogs: the report title is built from the name argument, and unmatch
        // reads the conversation id.
        Bundle args = new Bundle();
        args.putString("targetUserId", "user-7");
        args.putString("name", "Kai");
        args.putString("conversationId", "conversation-3");
        ReportDialogFragment report = new ReportDialogFragment();
        open(home, report, args);
        assertEquals("Report Kai", ((TextView) report.requireView().findViewById(R.id.report_title_text_view)).getText().toString());
        ((RadioButton) report.requireView().findViewById(R.id.report_reason_scammer)).setChecked(true);
        ((EditText) report.requireView().findViewById(R.id.justification_edit_text)).setText("asks for money");
        // With the scammer radio checked and text entered, the click should yield one report
        // callback.
        report.requireView().findViewById(R.id.report_button).performClick();
        // The checked radio button maps to ReportReason.SCAMMER, and the edit text is passed
        // through unchanged.
        assertArrayEquals(new Object[] {"user-7", ReportReason.SCAMMER, "asks for money"}, home.heard.get(0));

        UnmatchDialogFragment unmatch = new UnmatchDialogFragment();
        // Same arguments on the same host, so the unmatch lands as the second entry in heard.
        open(home, unmatch, args);
        unmatch.requireView().findViewById(R.id.unmatch_button).performClick();
        assertArrayEquals(new Object[] {"user-7", "conversation-3"}, home.heard.get(1));
    }

    @Test
    public void bannedScreenClosesTheAppAndUpdateOpensTheDownload() {
        // A plain FragmentActivity hosts the screen in android.R.id.content; commitNow attaches it
        // synchronously, so findViewById finds its buttons at once.
        FragmentActivity banned = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        banned.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BannedFragment()).commitNow();
        banned.findViewById(R.id.close_button).performClick();
        // isFinishing turning true shows the close button ended the activity.
        assertTrue(banned.isFinishing());

        FragmentActivity outdated = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        outdated.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UpdateFragment()).commitNow();
        outdated.findViewById(R.id.update_button).performClick();
        // The shadow keeps intents the activity started; this takes the one the update button
        // fired.
        Intent opened = shadowOf(outdated).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.app.example/download", opened.getDataString());
    }
}
