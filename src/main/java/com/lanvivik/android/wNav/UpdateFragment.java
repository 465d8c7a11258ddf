/*
 * Shows a screen whose update button opens a fixed download web page through an ACTION_VIEW
 * intent, leaving the choice of app to the system.
 */
package com.lanvivik.android.wNav;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.lanvivik.android.R;

public class UpdateFragment extends Fragment {
    public UpdateFragment() {
    }

    private void openDownloadPage(View view) {
        Uri uri = Uri.parse("https://www.app.example/download");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_update, container, false);
    }

    @Override
    public void onViewCreated( View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        ((Button) rootView.findViewById(R.id.update_button)).setOnClickListener(view -> {this.openDownloadPage(view);});

    }
}
