/*
 * Gender selection screen with Male and Female radio buttons plus a row that shows, and leads to
 * editing of, a free-text gender identity. It takes the UserPhotosViewModel scoped to the activity
 * and keeps its profile and the radio buttons in step. An observer redraws the selection from each
 * profile Result, while the Male and Female listeners write the choice back into the profile.
 * Views are looked up through a cache that is emptied when the view is destroyed.
 */
package com.lanvivik.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.util.AppUtils;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;

import java.util.HashMap;

public final class GenderListFragment extends Fragment {
    /**
     * Maps view ids to views of the current layout. It is emptied in onDestroyView so views of a
     * destroyed layout are not handed out later.
     */
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gender_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View findViewById = view.findViewById(R.id.toolbar);
        Toolbar toolbar = (Toolbar) findViewById;
        TextView tv = toolbar.findViewById(R.id.fragment_title);
        tv.setText("Select Gender");
        toolbar.setNavigationIcon(R.drawable.ic_twotone_arrow_back_24px);
        // A ViewModelProvider keyed on the activity returns the same UserPhotosViewModel to every
        // fragment of that activity that asks for it.
        ViewModel model = new ViewModelProvider(requireActivity()).get(UserPhotosViewModel.class);
        final UserPhotosViewModel viewModel = (UserPhotosViewModel) model;
        // The observer is handed to profile together with the view lifecycle owner, not the
        // fragment itself.
        viewModel.profile.i(getViewLifecycleOwner(), new Observer<Result<UserProfile>>() {
            @Override
            public final void onChanged(Result<UserProfile> result) {
                UserProfile user = result.getData();
                CharSequence genderIdentity = user != null ? user.getGenderIdentity() : null;
                UserProfile user2 = result.getData();
                Gender gender = user2 != null ? user2.getGender() : null;
                // A null or zero-length identity counts as empty. With "" the Male/Female branch
                // runs, while any non-empty text selects the Other row whatever the stored gender
                // is.
                boolean empty = genderIdentity != null ? genderIdentity.length() == 0 : true;
                if (!empty) {
                    ((RadioButton) GenderListFragment.this.findCachedView(ViewIds.radio_button_other)).setChecked(true);
                    ((RadioButton) GenderListFragment.this.findCachedView(ViewIds.button_male)).setChecked(false);
                    ((RadioButton) GenderListFragment.this.findCachedView(ViewIds.button_female)).setChecked(false);
                    ((TextView) GenderListFragment.this.findCachedView(ViewIds.text_gender_identity)).setText(genderIdentity);
                    // Returning here keeps the reset below from undoing the Other state.
                    return;
                }
                TextView textView = (TextView) GenderListFragment.this.findCachedView(ViewIds.text_gender_identity);
                // With no identity, the row falls back to the more_options text, and the group is
                // cleared before one button is checked, so an earlier selection never lingers.
                textView.setText(GenderListFragment.this.getString(R.string.more_options));
                ((RadioButton) GenderListFragment.this.findCachedView(ViewIds.radio_button_other)).setChecked(false);
                ((RadioGroup) GenderListFragment.this.findCachedView(ViewIds.radio_group_gender)).clearCheck();
                // Female and Male each check their own button; any other or null gender leaves
                // every button unchecked.
                if (gender == Gender.Female) {
                    ((RadioButton) GenderListFragment.this.findCachedView(ViewIds.button_female)).setChecked(true);
                } else if (gender != Gender.Male) {
                } else {
                    ((RadioButton) GenderListFragment.this.findCachedView(ViewIds.button_male)).setChecked(true);
                }
            }
        });
        ((RadioButton) findCachedView(ViewIds.button_male)).setOnClickListener(new MaleGenderClickListener(viewModel));
        ((RadioButton) findCachedView(ViewIds.button_female)).setOnClickListener(new FemaleGenderClickListener(viewModel));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The keyboard is hidden before the back press.
                AppUtils.hideKeyboard(GenderListFragment.this.requireActivity());
                GenderListFragment.this.requireActivity().onBackPressed();
            }
        });
        ((ConstraintLayout) findCachedView(ViewIds.layout_gender_identity)).setOnClickListener(GenderIdentityClickListener.INSTANCE);
    }

    /**
     * Runs from onDestroyView; a null map only means no lookup has happened yet.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks up a view of the current layout by id and caches the result.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null counts as a miss, so an id absent from the layout is searched again on
        // each call. Without a fragment view the method returns null and caches nothing.
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }
}
