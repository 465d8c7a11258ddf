/*
 * Confirms unmatching a user. Title and body text are filled from the "name" argument, and
 * pressing the button passes targetUserId and conversationId to the host through UnmatchListener.
 * onAttach requires the host to implement UnmatchListener, onDetach clears it, and sendUnmatch
 * does nothing without a listener. Arguments are parsed by UnmatchDialogFragmentArgs, which throws
 * unless name, targetUserId and conversationId are all present and non-null.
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanvivik.android.R;
import com.lanvivik.android.viewmodel.MessageViewModel;

public class UnmatchDialogFragment extends DialogFragment {
    /**
     * Host callback, held only while the fragment is attached.
     */
    private UnmatchListener listener;

    public interface UnmatchListener {
        void onUnmatch(String targetUserId, String conversationId);
    }

    public void sendUnmatch(String targetUserId, String conversationId) {
        if (this.listener != null) {
            this.listener.onUnmatch(targetUserId, conversationId);
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof UnmatchListener) {
            this.listener = (UnmatchListener) context;
            return;
        }
        // Attaching to a host that does not implement UnmatchListener throws a RuntimeException.
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // No-title is requested before the content is inflated, because a window feature
            // cannot be requested after content is set.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.dialog_fragment_unmatch, container, false);
    }

    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView titleTextView = (TextView) view.findViewById(R.id.unmatch_title_text_view);
        TextView contextTextView = (TextView) view.findViewById(R.id.unmatch_context_text_view);
        Button unmatchButton = (Button) view.findViewById(R.id.unmatch_button);

        // Scoped to the host activity, so the same instance is shared with other fragments of that
        // activity.
        MessageViewModel messageViewModel = new ViewModelProvider(this.requireActivity()).get(MessageViewModel.class);

        UnmatchDialogFragmentArgs args = UnmatchDialogFragmentArgs.fromBundle(getArguments());
        // These are captured as finals so the click listener below can send the values read at
        // view creation.
        final String conversationId = args.getConversationId();
        final String targetUserId = args.getTargetUserId();
        String name = args.getName();

        titleTextView.setText(String.format(getString(R.string.format_unmatch_title), name));
        // Both texts put the same name into different format strings.
        contextTextView.setText(String.format(getString(R.string.format_unmatch_content), name));

        unmatchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendUnmatch(targetUserId, conversationId);
            }
        });
    }
}
