/*
 * Lets the user edit the custom title of one photo's prompt in the loaded user profile. The photo
 * index comes from navigation arguments, and the activity-scoped UserPhotosViewModel supplies the
 * profile. Each successful load fills the text field with that photo's current title. Pressing
 * done writes a new PhotoPrompt straight into the profile's photo list and navigates to the
 * profile editor. Views are found through a per-fragment id cache that is emptied when the view is
 * destroyed.
 */
package com.lanvivik.android;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvivik.android.model2.Photo;
import com.lanvivik.android.model2.PhotoPrompt;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.enums.PromptType;
import com.lanvivik.android.util.AppUtils;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class CustomListPickerFragment extends Fragment {
    /**
     * Scoped to the activity, so it outlives this fragment's view. It is assigned in onViewCreated
     * before the observer or savePrompt can use it.
     */
    public UserPhotosViewModel myViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_custom_list_picker, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops references to the destroyed hierarchy. Without this,
        // findCachedView would return stale views once the view is recreated.
        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        myViewModel = new ViewModelProvider(requireActivity()).get(UserPhotosViewModel.class);

        Toolbar toolbar = view.findViewById(R.id.toolbar);

        TextView tv = toolbar.findViewById(R.id.fragment_title);
        tv.setText("Create Prompt");

        toolbar.setNavigationIcon(R.drawable.ic_twotone_arrow_back_24px);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                AppUtils.hideKeyboard(requireActivity());
                requireActivity().onBackPressed();
            }
        });

        // Gets arguments passed to this fragment
        Bundle arguments = getArguments();
        // The empty-bundle fallback means fromBundle always receives a non-null bundle.
        if (arguments == null) {
            arguments = new Bundle();
        }

        // Creates safe args from the arguments passed to this fragment
        CustomListPickerFragmentArgs args = CustomListPickerFragmentArgs.fromBundle(arguments);

        // initializes [index] value from arguments
        index = args.getIndex();

        Activity activity2 = getActivity();
        if (activity2 != null) {
            Window window = activity2.getWindow();
            if (window != null) {
                // ADJUST_RESIZE shrinks the window when the keyboard opens, so the prompt field is
                // not hidden behind it.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }

        // Inflates menu
        toolbar.inflateMenu(R.menu.done);

        // If menu item is clicked, calls [savePrompt] with the [view] param
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem it) {
                if (it.getItemId() == R.id.done_menu) {
                    savePrompt(view);
                }
                // Returning true marks every menu click as handled, including items other than
                // done.
                return true;
            }
        });

        myViewModel.getUser().observe(getViewLifecycleOwner(), new Observer<Result<UserProfile>>() {
            @Override
            public final void onChanged(Result<UserProfile> it) {
                Result.ResultState state = it.getState();
                // Only SUCCESS results update the field; any other state leaves it as it is.
                if (state != null && state == Result.ResultState.SUCCESS) {
                    onUserLoaded(it.getData());
                    UserProfile profile = it.getData();
                    ArrayList<Photo> photos;
                    Photo photo;
                    PhotoPrompt photoPrompt;
                    // The checks cover a missing profile, list or entry, but photos.get(index)
                    // still throws if index is outside the list.
                    if (profile != null && (photos = profile.getPhotos()) != null
                            && (photo = photos.get(index)) != null) {
                        photoPrompt = photo.prompt;
                    } else {
                        photoPrompt = null;
                    }
                    if (photoPrompt != null) {
                        EditText prompt_text = (TextInputEditText) findCachedView(ViewIds.promptText);
                        String customTitle = photoPrompt.getCustomTitle();
                        // A null custom title becomes an empty field rather than being passed to
                        // the spannable builder.
                        prompt_text.setText(new SpannableStringBuilder(customTitle == null ? "" : customTitle));
                    }
                }
            }
        });
    }

    /**
     * Maps a view id, boxed as Integer, to its View. The map is created lazily by findCachedView.
     */
    private HashMap cachedViews;
    private int index;

    public void clearViews() {
        HashMap cached = this.cachedViews;
        if (cached != null) {
            cached.clear();
        }
    }

    /**
     * Returns null while the fragment has no view. A miss stores whatever findViewById returns; a
     * stored null reads back as a miss, so that id is looked up again on the next call.
     */
    public View findCachedView(int index) {

        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(Integer.valueOf(index));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(index);
            // The id autoboxes to Integer, matching the Integer.valueOf key used for the read, so
            // later lookups hit this entry.
            this.cachedViews.put(index, view);
        }
        return view;
    }

    public final void onUserLoaded(UserProfile profile) {

    }

    /** With this method, the user-entered text is saved */
    public final void savePrompt(View view) {
        AppCompatEditText prompt_text = (TextInputEditText) findCachedView(ViewIds.promptText);

        String text = String.valueOf(prompt_text.getText());
        // Reads the currently loaded user profile
        LiveData userSnapshot = myViewModel.userSnapshot;
        Result result = (Result) userSnapshot.getValue();
        if (result != null) {
            UserProfile userProfile = (UserProfile) result.getData();

            if (userProfile != null) {

                // An empty field stores a prompt built from NoPrompt's display name, not an empty
                // title. Typing "Hi" stores a prompt built from "Hi" at the same index.
                if (text.length() == 0) {
                    userProfile.getPhotos().get(index).prompt = new PhotoPrompt(PromptType.NoPrompt.getDisplayName());
                } else {
                    userProfile.getPhotos().get(index).prompt = new PhotoPrompt(text);
                }
                // Navigates back to the profile editor
                Navigation.findNavController(view).navigate(R.id.action_customListPickerFragment_to_editProfile);
            }
        }
    }
}
