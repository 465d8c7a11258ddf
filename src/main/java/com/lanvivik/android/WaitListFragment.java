/*
 * Waiting screen shown until the user profile is marked invited, with a button that shares an
 * invite link to Snapchat. onViewCreated gets two activity-scoped view models. If the onboarding
 * model already reports the user as invited, it sends a profile update with invited set to true.
 * It then observes the user profile and navigates once that profile is invited, choosing the
 * target by whether fine location permission is granted. The share button builds an AppsFlyer
 * invite link asynchronously and, on success, sets the link on the share content before passing it
 * to the kit object.
 */
package com.lanvivik.android;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.appsflyer.CreateOneLinkHttpTask;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;
import com.lanvivik.android.viewmodel.EditProfileViewModel;
import com.lanvivik.snapkitintegration.ShareOnSnapchatButton;
import com.dorberel.kit.sdk.m.d.a;
import com.dorberel.kit.sdk.media.c;

import logging.core.Logger;

import java.util.HashMap;

public final class WaitListFragment extends Fragment {
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_wait_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created once for each view creation and captured by the share listener below.
        final a snapKit = com.dorberel.kit.sdk.b.b(requireActivity());
        // Activity scope means these are the same view model instances that other fragments of
        // this activity receive.
        ViewModel vmProvider = new ViewModelProvider(requireActivity()).get(UserPhotosViewModel.class);
        final UserPhotosViewModel photosViewModel = (UserPhotosViewModel) vmProvider;
        ViewModel vmProvider2 = new ViewModelProvider(requireActivity()).get(EditProfileViewModel.class);
        final EditProfileViewModel onboardingViewModel = (EditProfileViewModel) vmProvider2;
        LiveData<Boolean> miscCompleted = onboardingViewModel.isUserInvited();
        // getValue reads only the value at this moment; null or false sends no update, and later
        // changes are not observed here.
        Boolean inviteStatus = miscCompleted.getValue();
        if (Boolean.TRUE.equals(inviteStatus)) {
            UserProfile update = new UserProfile();
            update.setInvited(true);
            photosViewModel.updateProfileWithCallback(update, invited -> Logger.log("Updated user to invited"));
        }

        // The observer is tied to the view lifecycle, so it stops when this view is destroyed. It
        // runs on every user change.
        photosViewModel.getUser().observe(this.getViewLifecycleOwner(), new Observer<Result<UserProfile>>() {
            @Override
            public final void onChanged(Result<UserProfile> result) {
                // getData may be null, which the check below treats as not invited.
                UserProfile user = result.getData();
                if (Boolean.TRUE.equals(user != null ? user.getInvited() : null)) {
                    // Navigates with the main-graph action first. A second call then uses the
                    // main-graph action when ACCESS_FINE_LOCATION is granted, or the
                    // enable-location action otherwise.
                    int destination = R.id.action_global_main_graph;
                    Navigation.findNavController(view).l(destination);

                    // Check for permission
                    boolean hasPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED;
                    if (hasPermission) {
                        destination = R.id.action_global_main_graph;
                        Navigation.findNavController(view).l(destination);
                    } else {
                        destination = R.id.action_global_enableLocation;
                        Navigation.findNavController(view).l(destination);
                    }
                }
            }
        });

        ((ShareOnSnapchatButton)findCachedView(ViewIds.share_on_snapchat_button)).setListener(new ShareOnSnapchatButton.ShareListener() {
            @Override
            public void onShare(final c content) {
                // Builds the link with channel "Share", referrer "Unknown" and a fixed brand
                // domain. generateLink reports back through the listener.
                LinkGenerator linkGenerator = ShareInviteHelper.generateInviteUrl(getContext());
                linkGenerator.setChannel("Share");
                linkGenerator.setReferrerName("Unknown");
                linkGenerator.setBrandDomain("join.invite.example");
                CreateOneLinkHttpTask.ResponseListener listener = new CreateOneLinkHttpTask.ResponseListener() {
                    @Override
                    public void onResponse(String s) {
                        // The generated link is set on the content before the content is handed to
                        // the kit object, so sharing only follows a successful link.
                        content.g(s);
                        snapKit.a(content);
                    }

                    @Override
                    public void onResponseError(String s) {
                        // link errors are ignored
                    }
                };
                linkGenerator.generateLink(getContext(), listener);

            }
        });
    }

    /**
     * Called from onDestroyView so views from the destroyed hierarchy are not served after
     * recreation.
     */
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks up a view of the fragment by id and caches it
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is destroyed, null is returned without caching,
            // so a later call looks the view up again.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
