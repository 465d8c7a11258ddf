/*
 * Shows a message's text in a dialog and copies that text to the system clipboard when the popup
 * card is tapped. The text reaches the instance through the argument bundle built by
 * `createArguments` and read by `newInstance`.
 */
package com.lanvivik.android.conversationPage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.lanvivik.android.R;

public class CopyMessageFragment extends DialogFragment {
    private String messageText;

    /**
     * Stores the text under the "text" key, which `newInstance` reads back.
     */
    public static Bundle createArguments(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("text", str);
        return bundle;
    }

    private void copyToClipboard(View view) {
        ((ClipboardManager) getActivity().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("message", this.messageText));
        v();
    }

    public static CopyMessageFragment newInstance(Bundle bundle) {
        CopyMessageFragment copyMessageFragment = new CopyMessageFragment();
        copyMessageFragment.setArguments(bundle);
        // The text is kept in a field so the click handler can use it without reading the
        // arguments again.
        copyMessageFragment.messageText = bundle.getString("text");
        return copyMessageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Window tweaks are skipped when there is no dialog window. With a window, the dialog gets
        // a transparent background and no title bar.
        if (!(getDialog() == null || getDialog().getWindow() == null)) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getDialog().getWindow().requestFeature(1);
        }
        return layoutInflater.inflate(R.layout.fragment_copy_message, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((CardView) view.findViewById(R.id.message_popup)).setOnClickListener(clicked -> copyToClipboard(clicked));
    }
}
