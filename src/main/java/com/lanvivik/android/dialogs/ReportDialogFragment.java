/*
 * Collects a report about another user. It shows a title built from the "name" argument, a radio
 * group of reasons and a free-text justification, and passes the choice to the host. onAttach
 * requires the host Context to implement ReportListener and stores it. onDetach clears the
 * listener, and sendReport drops the call whenever none is set. Arguments come through
 * ReportDialogFragmentArgs, so a bundle missing targetUserId or name throws when the view is
 * created.
 */
package com.lanvivik.android.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.model.ReportReason;

import com.lanvivik.android.R;

public class ReportDialogFragment extends DialogFragment {
    /**
     * Host callback, set only between onAttach and onDetach.
     */
    private ReportListener listener;

    public interface ReportListener {
        void onReport(String targetUserId, ReportReason reason, String justification);
    }

    public void sendReport(String targetUserId, ReportReason reason, String justification) {
        if (this.listener != null) {
            this.listener.onReport(targetUserId, reason, justification);
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ReportListener) {
            this.listener = (ReportListener) context;
            return;
        }
        // A host that does not implement ReportListener fails at attach time with a
        // RuntimeException.
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // FEATURE_NO_TITLE has to be requested before the window's content is set, which is
            // why this happens before inflating.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.dialog_fragment_report, container, false);
    }

    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView titleTextView = (TextView) view.findViewById(R.id.report_title_text_view);
        final RadioGroup reasonRadioGroup = (RadioGroup) view.findViewById(R.id.report_reason_radio_group);
        final EditText justificationEditText = (EditText) view.findViewById(R.id.justification_edit_text);
        Button reportButton = (Button) view.findViewById(R.id.report_button);

        // getArguments() goes straight into fromBundle, which throws IllegalArgumentException if a
        // required key is missing.
        ReportDialogFragmentArgs args = ReportDialogFragmentArgs.fromBundle(getArguments());
        final String targetUserId = args.getTargetUserId();
        String name = args.getName();

        titleTextView.setText(String.format(getString(R.string.format_report), name));

        reportButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int checkedId = reasonRadioGroup.getCheckedRadioButtonId();
                // -1 means no radio button is checked. In that case the listener receives all
                // three values as null.
                if (checkedId == -1) {
                    sendReport(null, null, null);
                    return;
                }
                // The reason is chosen by comparing the checked button's label with four string
                // resources. Any label that matches none of them stays OTHER, so labels must equal
                // those strings exactly.
                String reasonText = ((Button) view.findViewById(checkedId)).getText().toString();
                ReportReason reasonEnum = ReportReason.OTHER;
                if (reasonText.equals(getResources().getString(R.string.inappropriate_photos))) {
                    reasonEnum = ReportReason.INAPPROPRIATE;
                } else if (reasonText.equals(getResources().getString(R.string.abusive_behavior))) {
                    reasonEnum = ReportReason.ABUSIVE;
                } else if (reasonText.equals(getResources().getString(R.string.scammer))) {
                    reasonEnum = ReportReason.SCAMMER;
                } else if (reasonText.equals(getResources().getString(R.string.fake_profile))) {
                    reasonEnum = ReportReason.FAKE;
                }
                sendReport(targetUserId, reasonEnum, justificationEditText.getText().toString());
            }
        });
    }
}
