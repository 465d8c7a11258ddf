/*
 * On view creation it asks the host activity to hide its progress indicator, sends the user to the
 * enable-location screen if fine location is not granted, and fetches the activity-scoped
 * BadgeViewModel. Deep-link URIs go to the host through the DeepLinkListener captured in onAttach
 * and released in onDetach. onDestroyView removes the pre-draw listener and adapter from the pager
 * when one is held.
 */
package com.lanvivik.android.wNav;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvivik.android.R;
import com.lanvivik.android.viewmodel.BadgeViewModel;
import com.lanvivik.android.mainActivity.DeepLinkListener;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class MainFragment2 extends Fragment {
    private ViewPager2 pager;
    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    private DeepLinkListener listener;

    /**
     * Navigates to the enable-location screen whenever fine location is not granted; getContext
     * must be non-null, so this runs only while attached.
     */
    private void checkLocationPermission(View view) {
        // Permissions
        if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) {
            // App has no location permission
            Navigation.findNavController(view).navigate(R.id.action_main_to_enableLocation);
        }
    }

    /**
     * Dropped silently while no host listener is attached.
     */
    public void sendUri(Uri uri) {
        if(listener == null) return;
        listener.handleDeepLink(uri);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a host that does not implement DeepLinkListener throws a RuntimeException.
        if (context instanceof DeepLinkListener) {
            listener = (DeepLinkListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main2, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The null check lets teardown run safely when pager is null.
        if (pager != null) {
            pager.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            pager.setAdapter(null);
        }

        // 레퍼런스 삭제
        pager = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sendUri(Uri.parse("?progressVisibility=gone"));
        checkLocationPermission(view);

        // View Models
        BadgeViewModel badgeViewModel = (new ViewModelProvider(requireActivity())).get(BadgeViewModel.class);
    }
}
