/*
 * Second onboarding step, where the user picks a gender. Button clicks write the choice into the
 * activity-scoped EditProfileViewModel through setAddress, and an observer on getAddress calls
 * updateSelection. That method sets the activated state of the three gender buttons and enables
 * the next button, so the UI follows the view model, not the click itself. Which screen comes next
 * depends on the stored value: Other leads to gender identity, and any other value leads to match
 * preference. Progress and analytics are reported on view creation, as in the name step.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lanvivik.android.AnimatedButton;
import com.lanvivik.android.R;
import com.lanvivik.android.model.ProgressStatus;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.mainActivity.DeepLinkListener;
import com.lanvivik.android.model2.Gender;
import com.lanvivik.android.viewmodel.EditProfileViewModel;

public class OnboardingGenderFragment extends Fragment implements View.OnClickListener {

    /**
     * Obtained from the activity-scoped provider, so it is shared with the other onboarding
     * fragments.
     */
    private EditProfileViewModel
            viewModel;
    private DeepLinkListener
            listener;
    private AppCompatButton
            maleButton,
            femaleButton,
            otherButton;
    private AnimatedButton nextButton;

    /**
     * Activates v only when its id matches the given gender; the male button given Gender.Female
     * is deactivated, so calling this for all three buttons leaves at most one active.
     */
    private void updateGenderButton(View v, Gender gender) {
        boolean activated = (v.getId() == R.id.button_male && gender.equals(Gender.Male))
                || (v.getId() == R.id.button_female && gender.equals(Gender.Female))
                || (v.getId() == R.id.button_other && gender.equals(Gender.Other));
        v.setActivated(activated);
    }

    /**
     * Cases are checked in order. When bio holds a value, the other button is updated and next is
     * enabled without touching male or female. With no gender, every button is cleared and next is
     * disabled. Otherwise next is enabled and only the matching button is activated.
     */
    private void updateSelection(final Gender gender) {
        if (this.viewModel.bio.getValue() != null) {
            this.updateGenderButton(this.otherButton, Gender.Other);
            this.nextButton.setEnabled(true);
        } else if (gender == null) {
            this.maleButton.setActivated(false);
            this.femaleButton.setActivated(false);
            this.otherButton.setActivated(false);
            this.nextButton.setEnabled(false);
        } else {
            this.nextButton.setEnabled(true);
            this.updateGenderButton(this.maleButton, gender);
            this.updateGenderButton(this.femaleButton, gender);
            this.updateGenderButton(this.otherButton, gender);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof DeepLinkListener)) {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
        listener = (DeepLinkListener) context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_enabled:
                NavController controller = Navigation.findNavController(view);
                // Reads the stored value at click time; Other goes to gender identity, and any
                // other value, null included, goes to match preference.
                if (viewModel.getAddress().getValue() == Gender.Other) {
                    controller.navigate(R.id.action_onboarding_gender_to_genderIdentityFragment);
                } else {
                    controller.navigate(R.id.action_onboarding_gender_to_onboardingMatchPreference);
                }
                break;
            case R.id.button_male:
                // Male and female clear bio before setAddress, so the observer reacting to the new
                // value takes the normal branch; the other button leaves bio as it is.
                this.viewModel.bio.p(null);
                this.viewModel.setAddress(Gender.Male);
                break;
            case R.id.button_female:
                this.viewModel.bio.p(null);
                this.viewModel.setAddress(Gender.Female);
                break;
            case R.id.button_other:
                this.viewModel.setAddress(Gender.Other);
                break;
            case R.id.cancel_button:
                Navigation.findNavController(view).navigate(R.id.dialog_logout);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding_gender, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        maleButton = null;
        femaleButton = null;
        nextButton = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Uri uri = Uri.parse("?progressVisibility=visible&progress=40");
        reportProgress(uri);
        // The analytics step index is 1, after the name step's started event at 0.
        ServiceLocator.getAnalyticsService().logOnboardingProgress(ProgressStatus.step, 1);
        maleButton = view.findViewById(R.id.button_male);
        femaleButton = view.findViewById(R.id.button_female);
        otherButton = view.findViewById(R.id.button_other);
        nextButton = view.findViewById(R.id.button_next);
        ImageButton cancelButton = view.findViewById(R.id.cancel_button);
        viewModel = new ViewModelProvider(requireActivity()).get(EditProfileViewModel.class);
        maleButton.setOnClickListener(this);
        femaleButton.setOnClickListener(this);
        // Every click goes to this fragment's onClick, which dispatches by view id.
        nextButton.setOnClickListener(this);
        otherButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Stays disabled until the observer receives a gender.
        nextButton.setEnabled(false);
        // Observed with the view lifecycle owner, so LiveData redelivers the current value when
        // the view restarts and the earlier selection is restored.
        viewModel.getAddress().observe(getViewLifecycleOwner(), gender -> updateSelection(gender));
    }

    /**
     * Does nothing while the fragment is detached and listener is null.
     */
    public void reportProgress(Uri uri) {
        if (listener != null) {
            listener.handleDeepLink(uri);
        }
    }
}
