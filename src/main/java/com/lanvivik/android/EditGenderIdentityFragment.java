/*
 * Edits the user's gender identity text and a two-button gender choice, backed by the
 * activity-scoped UserPhotosViewModel. On view creation it sets the soft-input mode and toolbar,
 * then observes getUser() to fill the label, the radio buttons and the text field. Saving happens
 * on back press. A callback tied to the view lifecycle writes the entered text and chosen gender
 * into the current Result's UserProfile, passes that result to p on viewModel.profile, then calls
 * r() on the nav controller. Views are found through getCachedView, whose map is emptied in
 * onDestroyView.
 */
package com.lanvivik.android;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvivik.android.util.AppUtils;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;

import java.util.HashMap;

public final class EditGenderIdentityFragment extends Fragment {

    /**
     * Maps boxed view ids to Views found under the fragment's root. getCachedView fills it lazily,
     * and it is cleared in onDestroyView so views of a destroyed hierarchy are not handed out.
     */
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_gender_identity, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // SOFT_INPUT_ADJUST_RESIZE
                window.setSoftInputMode(16);
            }
        }

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.fragment_title);
        title.setText("Select Gender Identity");
        toolbar.setNavigationIcon(R.drawable.ic_twotone_arrow_back_24px);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Hides the keyboard, then goes through the activity's back handling, which
                // reaches the callback registered below.
                AppUtils.hideKeyboard(EditGenderIdentityFragment.this.requireActivity());
                EditGenderIdentityFragment.this.requireActivity().onBackPressed();
            }
        });
        // Scoped to the activity, so this fragment shares the instance and its user data with
        // other fragments of that activity.
        UserPhotosViewModel viewModel = new ViewModelProvider(this.requireActivity()).get(UserPhotosViewModel.class);
        // Observing with the view lifecycle owner stops updates once the view, and with it the
        // cached views, is destroyed.
        viewModel.getUser().observe(this.getViewLifecycleOwner(), new Observer<Result<UserProfile>>() {
            @Override
            public final void onChanged(Result<UserProfile> result) {
                UserProfile profile = result.getData();
                CharSequence genderIdentity;
                if (profile != null) {
                    genderIdentity = profile.getGenderIdentity();
                } else {
                    genderIdentity = null;
                }

                // A non-empty identity is shown in the label and picks a button from the stored
                // gender: Female checks button_for_men and Male checks button_for_women.
                if (genderIdentity != null && genderIdentity.length() != 0) {
                    TextView label = (TextView) EditGenderIdentityFragment.this.getCachedView(R.id.label_gender_identity);
                    label.setText(genderIdentity);
                    UserProfile current = result.getData();
                    Gender gender = null;
                    if (current != null) {
                        gender = current.getGender();
                    }

                    if (gender != null) {
                        if (gender == Gender.Female) {
                            RadioButton button = (RadioButton) EditGenderIdentityFragment.this.getCachedView(R.id.button_for_men);
                            button.setChecked(true);
                        }

                        if (gender == Gender.Male) {
                            RadioButton button = (RadioButton) EditGenderIdentityFragment.this.getCachedView(R.id.button_for_women);
                            button.setChecked(true);
                        }
                    }
                } else {
                    // With no identity, both buttons are cleared and the label keeps whatever it
                    // already showed.
                    RadioButton menButton = (RadioButton) EditGenderIdentityFragment.this.getCachedView(R.id.button_for_men);
                    menButton.setChecked(false);
                    RadioButton womenButton = (RadioButton) EditGenderIdentityFragment.this.getCachedView(R.id.button_for_women);
                    womenButton.setChecked(false);
                }

                EditText input = (TextInputEditText) EditGenderIdentityFragment.this.getCachedView(R.id.text_gender_identity);
                // Null becomes an empty string, so the field always reflects the latest value.
                input.setText(new SpannableStringBuilder(genderIdentity == null ? "" : genderIdentity));
            }
        });
        // Enabled from the start, so it takes every back press while the view lifecycle is active.
        OnBackPressedCallback onBackPressedCallBack = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                LiveData<Result<UserProfile>> user = viewModel.getUser();
                Result<UserProfile> result = user.getValue();
                AppCompatEditText input = (TextInputEditText) EditGenderIdentityFragment.this.getCachedView(R.id.text_gender_identity);
                Editable editable = input.getText();
                String genderIdentity;
                if (editable != null) {
                    genderIdentity = editable.toString();
                } else {
                    genderIdentity = null;
                }

                // Empty text skips saving and goes straight to the final r() call. Text with
                // neither button checked calls r() and returns without saving.
                if (genderIdentity != null && genderIdentity.length() != 0) {
                    RadioButton menButton = (RadioButton) EditGenderIdentityFragment.this.getCachedView(R.id.button_for_men);
                    if (!menButton.isChecked()) {
                        RadioButton womenButton = (RadioButton) EditGenderIdentityFragment.this.getCachedView(R.id.button_for_women);
                        if (!womenButton.isChecked()) {
                            Navigation.findNavController(view).r();
                            return;
                        }
                    }

                    // A null result or profile skips the write. The result, possibly null, is
                    // still passed to p below.
                    if (result != null) {
                        UserProfile profile = result.getData();
                        if (profile != null) {
                            RadioButton button = (RadioButton) EditGenderIdentityFragment.this.getCachedView(R.id.button_for_men);
                            // button_for_men checked stores Female and otherwise Male, the same
                            // pairing the observer uses when reading.
                            profile.setGender(button.isChecked() ? Gender.Female : Gender.Male);
                        }
                    }

                    if (result != null) {
                        UserProfile profile = result.getData();
                        if (profile != null) {
                            profile.setGenderIdentity(genderIdentity);
                        }
                    }

                    // The profile was changed in place on the object getUser() holds, and that
                    // same result is handed to snapshot's p.
                    androidx.lifecycle.w<Result<UserProfile>> snapshot = viewModel.profile;
                    snapshot.p(result);
                }
                Navigation.findNavController(view).r();
            }
        };
        ComponentActivity hostActivity = this.requireActivity();
        // Registering against the view lifecycle removes the callback when the view is destroyed,
        // so it never acts on an old view.
        hostActivity.getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), onBackPressedCallBack);
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * A miss is looked up under getView() and stored. A null from findViewById is stored too, but
     * get then returns null again, so it is looked up anew next time. With no view yet, null is
     * returned without touching the map.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }
}
