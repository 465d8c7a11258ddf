/*
 * Shows the banned-screen layout, whose close button finishes the hosting activity instead of
 * popping back within it.
 */
package com.lanvivik.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

public class BannedFragment extends Fragment {

    private void closeActivity(View view) {
        //Close up activity
        requireActivity().finish();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_banned, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after onCreateView has returned the inflated layout, so the lookup searches
        // that fresh view. The lambda captures this fragment to reach its activity.
        Button closeButton = (Button) view.findViewById(R.id.close_button);

        closeButton.setOnClickListener(v -> closeActivity(v) );
    }
}
