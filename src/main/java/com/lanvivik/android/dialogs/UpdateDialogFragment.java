/*
 * Shows an update prompt whose button opens a fixed web address in a viewer app. onCreateView
 * gives the window a transparent background inset by 64 pixels and removes the title before
 * inflating the layout. onViewCreated then wires the button to launch the viewing intent.
 */
package com.lanvivik.android.dialogs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.lanvivik.android.R;

public class UpdateDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
            InsetDrawable drawable = new InsetDrawable(background, 64);
            getDialog().getWindow().setBackgroundDrawable(drawable);
            // No-title must be requested before the content is inflated below.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.dialog_fragment_update, container, false);
    }

    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button updateButton = (Button) view.findViewById(R.id.update_button);

        updateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Uri uri = Uri.parse("https://www.company.example/download");
                Intent browseIntent = new Intent(Intent.CATEGORY_BROWSABLE, uri);
                // ACTION_VIEW replaces the action passed to the constructor, so the system opens
                // the URI in an app that can view it.
                browseIntent.setAction(Intent.ACTION_VIEW);
                // startActivity throws ActivityNotFoundException when no app can handle the
                // intent, and nothing here catches it.
                startActivity(browseIntent);
            }
        });
    }
}
