/*
 * Lets the user pick one of two gender buttons and stores the choice as a Gender in the
 * activity-scoped EditProfileViewModel through setAddress. An observer on getAddress feeds each
 * new value to updateButtons, which highlights the matching button and enables the next button. A
 * null value or Other clears both buttons and disables next. A click on the view with id
 * button_enabled moves on to match preference only once a Male or Female value is stored. On view
 * creation the fragment reports progress 47 and logs onboarding step 1.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.lanvivik.android.AnimatedButton;
import com.lanvivik.android.R;
import com.lanvivik.android.ViewIds;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.mainActivity.DeepLinkListener;
import com.lanvivik.android.model.ProgressStatus;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.viewmodel.EditProfileViewModel;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class GenderVisibilityFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onViewCreated; each access in onClick checks it first, so a click before the view is
     * created throws instead of continuing with null.
     */
    private EditProfileViewModel onboardingViewModel;
    private DeepLinkListener listener;
    private HashMap viewCache;

    public GenderVisibilityFragment() {

    }

    /**
     * Static bridge that the anonymous LiveData observer calls to reach the private updateButtons.
     */
    public static final void dispatchGender(GenderVisibilityFragment fragment, Gender it) {
        fragment.updateButtons(it);
    }

    /**
     * Pairs each button with the value its click stores: button_male stores Female and
     * button_female stores Male, so the tapped button is the one activated. For example, tapping
     * button_male leads to setAddress(Female), then the observer runs, button_male is activated
     * and button_female is not.
     */
    private final void setButtonActivated(View button, Gender it) {
        boolean activated;
        if (button.getId() == R.id.button_male && it == Gender.Female) {
            activated = true;
        } else if (button.getId() == R.id.button_female && it == Gender.Male) {
            activated = true;
        } else {
            activated = false;
        }
        button.setActivated(activated);
    }

    private final void updateButtons(Gender it) {
        // Both null and Other fall into the reset branch, so the next button is only enabled for
        // Male or Female.
        if (it != null && it != Gender.Other) {
            AnimatedButton nextButton = (AnimatedButton)this.findCachedView(ViewIds.button_next);
            Intrinsics.checkNotNullExpressionValue(nextButton, "button_next");
            nextButton.setEnabled(true);
            AppCompatButton maleButton = (AppCompatButton)this.findCachedView(ViewIds.button_male);
            Intrinsics.checkNotNullExpressionValue(maleButton, "button_male");
            this.setButtonActivated((View)maleButton, it);
            AppCompatButton femaleButton = (AppCompatButton)this.findCachedView(ViewIds.button_female);
            Intrinsics.checkNotNullExpressionValue(femaleButton, "button_female");
            this.setButtonActivated((View)femaleButton, it);
        } else {
            AppCompatButton genderButton = (AppCompatButton)this.findCachedView(ViewIds.button_male);
            Intrinsics.checkNotNullExpressionValue(genderButton, "button_male");
            genderButton.setActivated(false);
            genderButton = (AppCompatButton)this.findCachedView(ViewIds.button_female);
            Intrinsics.checkNotNullExpressionValue(genderButton, "button_female");
            genderButton.setActivated(false);
            AnimatedButton nextButton = (AnimatedButton)this.findCachedView(ViewIds.button_next);
            Intrinsics.checkNotNullExpressionValue(nextButton, "button_next");
            nextButton.setEnabled(false);
        }

    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof DeepLinkListener) {
            this.listener = (DeepLinkListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        EditProfileViewModel viewModel;
        Gender gender;
        // Only the two choice buttons change state; the other cases navigate, and unknown ids fall
        // through doing nothing.
        switch (v.getId()) {
            case R.id.button_enabled:
                viewModel = this.onboardingViewModel;
                if (viewModel == null) {
                    // This Kotlin helper always throws, so the code below it never runs with a
                    // null view model.
                    Intrinsics.throwUninitializedPropertyAccessException("onboardingViewModel");
                }

                LiveData genderData = viewModel.getAddress();
                Intrinsics.checkNotNullExpressionValue(genderData, "onboardingViewModel.gender");
                // The nested checks allow navigation when the stored value is Male or Female and
                // return early for null or Other, matching the enabled rule in updateButtons.
                if (genderData.getValue() != Gender.Male) {
                    viewModel = this.onboardingViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onboardingViewModel");
                    }

                    genderData = viewModel.getAddress();
                    Intrinsics.checkNotNullExpressionValue(genderData, "onboardingViewModel.gender");
                    if (genderData.getValue() != Gender.Female) {
                        return;
                    }
                }

                Navigation.findNavController(v).navigate(R.id.action_genderVisibilityFragment_to_onboardingMatchPreference);
                break;
            case R.id.button_female:
                viewModel = this.onboardingViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onboardingViewModel");
                }

                gender = Gender.Male;
                // Only stores the value; the button highlighting happens later in the getAddress
                // observer, not here.
                viewModel.setAddress(gender);
                break;
            case R.id.button_male:
                viewModel = this.onboardingViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onboardingViewModel");
                }

                gender = Gender.Female;
                viewModel.setAddress(gender);
                break;
            case R.id.cancel_button:
                // Same destination as VisibilityLogoutListener, which is the listener actually
                // attached to cancel_button in onViewCreated.
                Navigation.findNavController(v).navigate(R.id.dialog_logout);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_gender_visibility, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed view hierarchy, so they are dropped before a
        // new view can be created.
        this.clearViewCache();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = (DeepLinkListener) null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Uri uri = Uri.parse("?progressVisibility=visible&progress=47");
        this.notifyProgress(uri);

        ServiceLocator.getAnalyticsService().logOnboardingProgress(ProgressStatus.step, 1);
        // Activity scope shares this instance with the identity and match preference steps, so a
        // gender chosen earlier is still present when returning here.
        ViewModel viewModel = (new ViewModelProvider(this.requireActivity())).get(EditProfileViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026ingViewModel::class.java)");
        this.onboardingViewModel = (EditProfileViewModel) viewModel;
        ((AppCompatButton)this.findCachedView(ViewIds.button_male)).setOnClickListener((View.OnClickListener) this);
        ((AppCompatButton)this.findCachedView(ViewIds.button_female)).setOnClickListener((View.OnClickListener) this);
        ((AnimatedButton)this.findCachedView(ViewIds.button_next)).setOnClickListener((View.OnClickListener) this);
        EditProfileViewModel currentViewModel = this.onboardingViewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onboardingViewModel");
        }

        LiveData genderData = currentViewModel.getAddress();
        // The observer is tied to the view lifecycle, so it stops with the view. LiveData
        // redelivers the current value on start, which restores the highlight and enabled state
        // when the screen is shown again.
        genderData.observe(this.getViewLifecycleOwner(), new Observer<Gender>() {
            @Override
            public final void onChanged(Gender it) {
                GenderVisibilityFragment.dispatchGender(GenderVisibilityFragment.this, it);
            }
        });
        ((ImageButton)this.findCachedView(ViewIds.cancel_button)).setOnClickListener(new VisibilityLogoutListener(view));
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Unlike the identity fragment, the uri is not null-checked here; it is passed straight to the
     * listener when one is attached.
     */
    public final void notifyProgress(Uri uri) {
        if (this.listener != null) {
            this.listener.handleDeepLink(uri);
        }

    }
}
