/*
 * Shows another user's profile as a photo feed. onViewCreated takes the profile cache and
 * user-photos view models from the activity, observes the profile for userId, and installs a
 * ProfileFeedAdapter built from that profile and the signed-in user.
 */
package com.lanvivik.android.ViewProfilePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivik.android.R;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profileFeedPage.ProfileFeedAdapter;
import com.lanvivik.android.viewmodel.ProfileCacheViewModel;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;

public class ViewProfileFragment extends Fragment {

    private String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_view_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        // Both view models come from the activity's provider, so other fragments of the same
        // activity get the same instances.
        ProfileCacheViewModel cacheManager = new ViewModelProvider(requireActivity()).get(ProfileCacheViewModel.class);
        UserPhotosViewModel userPhotos = new ViewModelProvider(requireActivity()).get(UserPhotosViewModel.class);

        // Without a user id nothing is observed and the list stays empty.
        if (userId != null) {
            cacheManager.fetchProfile(userId, true).observe(getViewLifecycleOwner(), profile -> {
                // A profile with no photos leaves any earlier adapter in place; otherwise every
                // emission installs a new adapter.
                if (profile.getPhotos().size() != 0) {
                    // The signed-in user is read once from the LiveData's current value, not
                    // observed, so the adapter gets null unless that value is already a SUCCESS
                    // result.
                    Result<UserProfile> user = userPhotos.getUser().getValue();
                    UserProfile currentUser = null;
                    if(user != null && user.getState() == Result.ResultState.SUCCESS){
                        currentUser = user.getData();
                    }
                    ProfileFeedAdapter adapter = new ProfileFeedAdapter(currentUser, profile);
                    recyclerView.setAdapter(adapter);
                }

            });
        }


    }
}
