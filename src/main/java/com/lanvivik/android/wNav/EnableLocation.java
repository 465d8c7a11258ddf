/*
 * A navigation screen that asks for fine location permission and, once the permission is held,
 * sends the hosting activity a globalNav deep link. The activity must implement DeepLinkListener.
 * Every navigation goes through navigateTo, which forwards a Uri to the activity while the
 * fragment is attached. The link is sent either on click, when the permission is already held, or
 * in onRequestPermissionsResult after a grant; both paths send the same Uri.
 */
package com.lanvivik.android.wNav;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.lanvivik.android.R;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.mainActivity.DeepLinkListener;

public class EnableLocation extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach; navigateTo drops links while it is null.
     */
    private DeepLinkListener listener;

    /**
     * Returns true only when the permission is already held. Otherwise it starts a request with
     * code 4 and returns false, leaving navigation to onRequestPermissionsResult.
     */
    private boolean requestLocationPermission() {
        int permissionStatus = ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION");
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 4);
            return false;
        }
        return true;
    }

    private void onEnableClicked(View v) {
        if (requestLocationPermission()) {
            navigateTo(Uri.parse("?globalNav=2131361886"));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws RuntimeException when the host does not implement DeepLinkListener, so the
        // fragment cannot attach without a receiver for its links.
        if (context instanceof DeepLinkListener) {
            listener = (DeepLinkListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Slide out to the left when leaving while the main destination is current.
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination mainDestination = navController.getGraph()
                                                      .findNode(R.id.main);
        NavDestination currentDestination = navController.getCurrentDestination();
        // Only exit animations are changed. If the graph has no main node or there is no current
        // destination, the default animation is used.
        if (!enter && mainDestination != null && currentDestination != null
                && currentDestination.getId() == mainDestination.getId()) {
            return AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left);
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_enable_location, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Request code 4 matches requestLocationPermission. An empty result array or a denial ends
        // here with no navigation.
        if (requestCode == 4 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The permission is read again from ContextCompat, so the grant is logged and
            // navigation happens only when the permission is actually held.
            int permissionStatus = ContextCompat.checkSelfPermission(getContext(),
            "android.permission.ACCESS_FINE_LOCATION");
            if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                ServiceLocator.getAnalyticsService().logLocationGranted();
                navigateTo(Uri.parse("?globalNav=2131361886"));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks the host, by deep link, to hide its progress indicator as soon as this screen's
        // view exists.
        navigateTo(Uri.parse("?progressVisibility=gone"));
        Button button = view.findViewById(R.id.enable_location_button);
        button.setOnClickListener(this::onEnableClicked);
    }

    /**
     * Null-guarded, so links sent before onAttach or after onDetach are dropped silently.
     */
    public void navigateTo(Uri uri) {
        if (listener != null) {
            listener.handleDeepLink(uri);
        }
    }
}
