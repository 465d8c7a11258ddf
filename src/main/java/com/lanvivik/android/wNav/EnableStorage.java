/*
 * Asks for external-storage read permission and, after the user grants it, moves on to profile
 * editing through the navigation graph. A click starts the request with code 3, and
 * onRequestPermissionsResult checks that code and a grant before logging analytics and navigating.
 * A back-press callback bound to the view's lifecycle sends the user to the main destination
 * instead of the default back behavior. The host activity must implement DeepLinkListener for
 * onAttach to succeed.
 */
package com.lanvivik.android.wNav;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.lanvivik.android.R;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.mainActivity.DeepLinkListener;

public class EnableStorage extends Fragment {
    private DeepLinkListener listener;

    /**
     * Navigation happens in onRequestPermissionsResult, once a request started here is answered
     * with a grant.
     */
    private void onEnableClicked(View v) {
        requestStoragePermission();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws RuntimeException if the host does not implement DeepLinkListener.
        if (context instanceof DeepLinkListener) {
            listener = (DeepLinkListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_enable_storage, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Request code 3 matches requestStoragePermission. Empty results or a denial leave the
        // user on this screen.
        if (requestCode == 3 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            int permissionStatus = ContextCompat.checkSelfPermission(getContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                ServiceLocator.getAnalyticsService().logStorageGranted();
                // Moves on through a graph action rather than a deep link to the host.
                NavHostFragment.findNavController(this).navigate(
                        R.id.action_enableStorage_to_editProfile
                );
            }
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        Button button = rootView.findViewById(R.id.enable_storage_button);
        button.setOnClickListener(this::onEnableClicked);

        // Enabled from creation, so it intercepts every back press while this view exists.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Navigation.findNavController(rootView)
                        .navigate(R.id.action_enableStorage_to_main);
            }
        };

        // Registering with the view lifecycle owner removes the callback when the view is
        // destroyed, so back handling reverts once this screen's view is gone.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * Returns true when the permission is already held. Otherwise it starts a request with code 3
     * and returns false.
     */
    public boolean requestStoragePermission() {
        int permissionStatus = ContextCompat.checkSelfPermission(getContext(),
        Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, 3
            );
            return false;
        }
        return true;
    }
}
