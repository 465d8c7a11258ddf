/*
 * Shows a profile feed in a RecyclerView, in one of two modes chosen by the userId navigation
 * argument. Without a userId it renders the current user's profile and offers an edit-profile menu
 * item; with one, the current user goes into the first slot and the fetched profile into the
 * second slot of a fragment-scoped SelectionViewModel, and the adapter is built once both slots
 * are filled. Back presses, including the toolbar arrow, go to an OnBackPressedCallback that hands
 * the to-main action to the nav controller while the view exists.
 */
package com.lanvivik.android.wNav;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivik.android.R;
import com.lanvivik.android.model.Profile;
import com.lanvivik.android.model.Resource;
import com.lanvivik.android.viewmodel.ProfileCacheViewModel;
import com.lanvivik.android.viewmodel.SelectionViewModel;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;
import com.lanvivik.android.profileFeedPage.LinearLayoutManagerWithAccurateOffset;
import com.lanvivik.android.profileFeedPage.ProfileFeedAdapter;

public class ViewProfileFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_view_profile2, container, false);
    }

    private void navigateBack(View view) {
        // Goes through the activity's back dispatcher, so the callback registered in onViewCreated
        // handles it while the view is alive.
        requireActivity().onBackPressed();
    }

    @Override
    public void onViewCreated(final View rootView,  Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        final RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_twotone_arrow_back_24px);
        toolbar.setNavigationOnClickListener((View.OnClickListener) (view) -> {
            this.navigateBack(view);});
        ((TextView) rootView.findViewById(R.id.fragment_title)).setText((CharSequence) this.getString(R.string.view_profile_title));

        // Orientation 1 is vertical and false keeps the item order unreversed.
        recyclerView.setLayoutManager(new LinearLayoutManagerWithAccurateOffset(this.getContext(), 1, false));
        // Activity-scoped, so the current user and cached profiles are shared with other screens
        // of the activity.
        final UserPhotosViewModel profileViewModel = new ViewModelProvider(this.requireActivity()).get(UserPhotosViewModel.class);
        final ProfileCacheViewModel cacheViewModel = new ViewModelProvider(this.requireActivity()).get(ProfileCacheViewModel.class);
        // A null userId selects the own-profile mode.
        final String userId = ViewProfileFragmentArgs.fromBundle(this.getArguments()).getUserId();
        OnBackPressedCallback backButtonCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController navController = Navigation.findNavController(rootView);
                navController.l(R.id.action_viewProfile_to_main);
            }
        };
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), backButtonCallback);
        if (userId == null) {
            // Own profile: show it and offer editing
            profileViewModel.getUser().observe(this.getViewLifecycleOwner(), user -> renderProfileState(rootView, recyclerView, user));
            toolbar.x(R.menu.menu_view_profile);
            toolbar.setOnMenuItemClickListener((item) -> {
                // Returning true consumes the edit click; any other item returns false and is left
                // to other handlers.
                if (item.getItemId() == R.id.edit_profile_menu) {
                    NavController navController = Navigation.findNavController(rootView);
                    navController.l(R.id.action_viewProfile_to_editProfile);
                    return true;
                } else {
                    return false;
                }
            });
        } else {
            // Another user's profile: shown together with the own one
            final SelectionViewModel selectionViewModel = new ViewModelProvider(this).get(SelectionViewModel.class);
            // The current user fills the first slot.
            profileViewModel.getUser().observe(this.getViewLifecycleOwner(), user -> renderOtherProfile(selectionViewModel, user));
            cacheViewModel.fetchProfile(userId, true).observe(this.getViewLifecycleOwner(), new Observer<Profile>() {
                @Override
                public final void onChanged(Profile _prof) {
                    Profile profile = null;
                    // A profile with empty content is stored as null, e.g. a fetch with zero
                    // content items leaves the second slot null, so the pair observer never builds
                    // an adapter.
                    if (_prof.getContent().size() != 0) {
                        profile = _prof;
                    }
                    selectionViewModel.setSecondProfile(profile);
                }
            });
            selectionViewModel.getProfilePair().observe(this.getViewLifecycleOwner(), new Observer<Pair<Profile, Profile>>() {
                @Override
                public void onChanged(Pair<Profile, Profile> profs) {
                    // Builds a new adapter on every pair change once both slots are non-null;
                    // until then the list stays as it was.
                    if (profs.first != null && profs.second != null) {

                        recyclerView.setAdapter(new ProfileFeedAdapter((Profile)profs.first, (Profile)profs.second));
                    }

                }
            });
        }

    }


    /**
     * ERROR and INVALID show a short network-error toast; SUCCESS with empty content hands off to
     * the nav controller instead of building an adapter; any other status is ignored.
     */
    private void renderProfileState(final View view, final RecyclerView recyclerView, Resource states) {
        switch(states.getStatus()) {
            case ERROR:
            case INVALID:
                Toast toast = Toast.makeText(this.getContext(), (CharSequence)this.getResources().getString(R.string.error_message_network), 0);
                toast.show();
               break;
            case SUCCESS:
                Profile profile = (Profile)states.getData();
                if (profile.getContent().size() == 0) {
                    NavController navController = Navigation.findNavController(view);
                    navController.r();
                } else {
                    recyclerView.setAdapter(new ProfileFeedAdapter((Profile)states.getData()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * ERROR and INVALID show the toast and then set the first slot to null; SUCCESS stores the
     * data; any other status returns without touching the slot, so a previous profile stays.
     */
    private void  renderOtherProfile(final SelectionViewModel selectionViewModel, Resource states) {
        Profile profile = null;
        switch(states.getStatus()) {
            case ERROR:
            case INVALID:
                Toast toast = Toast.makeText(this.getContext(), (CharSequence)this.getResources().getString(R.string.error_message_network), 0);
                toast.show();
             break;
            case SUCCESS:
                profile = (Profile)states.getData();
                break;
            default:
                return;
        }
        selectionViewModel.setFirstProfile(profile);
    }


}
