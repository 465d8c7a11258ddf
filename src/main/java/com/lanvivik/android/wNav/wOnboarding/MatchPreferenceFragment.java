/*
 * Lets the user choose a GenderPreference with three buttons. Each choice is stored in the
 * activity-scoped EditProfileViewModel through setUploadResult, and an observer of getUploadResult
 * turns the stored value back into button highlights and the next button's enabled state. A click
 * on the view with id button_enabled navigates on to photo upload. The fragment also observes
 * UserPhotosViewModel's user result: success reports meCreated to the host, and failure hides the
 * progress bar. A custom exit animation is used only when leaving for the enableLocation or main
 * destinations. Progress 50 and analytics step 2 are reported when the view is created.
 */
package com.lanvivik.android.wNav.wOnboarding;

import timber.log.Timber;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.lanvivik.android.AnimatedButton;
import com.lanvivik.android.R;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.mainActivity.DeepLinkListener;
import com.lanvivik.android.model.ProgressStatus;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profile.enums.GenderPreference;
import com.lanvivik.android.viewmodel.EditProfileViewModel;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;


public class MatchPreferenceFragment extends Fragment implements View.OnClickListener {

    /**
     * Found in onViewCreated; handleMeResult hides it when the user result fails.
     */
    private ProgressBar progressBar;

    private EditProfileViewModel onboardingViewModel;

    /**
     * Source of the user result whose states drive handleMeResult.
     */
    private UserPhotosViewModel meViewModel;

    private DeepLinkListener listener;

    public MatchPreferenceFragment() { }

    /**
     * A null preference clears all three highlights and disables next. Otherwise each button is
     * activated only if it matches the preference, and next is enabled.
     */
    private void updateMatchButtons(Button menButton, Button womenButton, Button bothButton, AnimatedButton nextButton, GenderPreference preference) {
        if (preference == null) {
            menButton.setActivated(false);
            womenButton.setActivated(false);
            bothButton.setActivated(false);
            nextButton.setEnabled(false);
        } else {
            setMatchActivated(menButton, preference);
            setMatchActivated(womenButton, preference);
            setMatchActivated(bothButton, preference);
            // The enabled state is only written when it actually changes.
            if (!nextButton.isEnabled()) {
                nextButton.setEnabled(true);
            }
        }
    }

    private void handleMeResult(Result it) {
        // States not listed here fall to default and leave the screen unchanged.
        switch (it.getState()) {
            case SUCCESS:
                Bundle data = new Bundle();
                UserProfile me = (UserProfile) it.getData();
                data.putString("userId", me.getUserId());
                data.putString("platform", "android");
                // Only the meCreated flag reaches the host; the bundle built above is not passed
                // anywhere.
                notifyProgress(Uri.parse("?meCreated=true"));
                break;
            case UNAUTHORIZED:
            case ERROR:
            case INVALID:
                Timber.e("ERROR creating me");
                // The value 8 is View.GONE, so the progress bar is hidden and takes no layout
                // space.
                progressBar.setVisibility(8);
                break;
            default:
                break;
        }
    }

    /**
     * Activates a button exactly when its id matches the preference: button_men with MALE,
     * button_women with FEMALE, or button_both with BOTH. For example, with BOTH, button_men fails
     * the first two checks and the BOTH check, so it is deactivated. Callers only pass a non-null
     * preference.
     */
    private void setMatchActivated(View button, GenderPreference it) {
        boolean activated;
        if (button.getId() == R.id.button_men && it.equals(GenderPreference.MALE)) {
            activated = true;
        } else {
            activated = button.getId() == R.id.button_women && it.equals(GenderPreference.FEMALE);
        }

        if (!activated) {
            if (button.getId() == R.id.button_both && it.equals(GenderPreference.BOTH)) {
                activated = true;
            } else {
                activated = false;
            }
        }
        button.setActivated(activated);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DeepLinkListener, or attaching fails here.
        if (context instanceof DeepLinkListener) {
            this.listener = (DeepLinkListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        EditProfileViewModel viewModel;
        GenderPreference preference;
        // The three preference cases set viewModel and preference and then break to the shared
        // setter below. Navigation, cancel and unknown ids return early, so the setter never runs
        // with unset locals.
        switch (v.getId()) {
            case R.id.button_both:
                viewModel = this.onboardingViewModel;
                preference = GenderPreference.BOTH;
                break;
            case R.id.button_enabled:
                Navigation.findNavController(v).navigate(R.id.action_onboardingMatchPreference_to_uploadPhotosFragment);
                return;
            case R.id.button_men:
                viewModel = this.onboardingViewModel;
                preference = GenderPreference.MALE;
                break;
            case R.id.button_women:
                viewModel = this.onboardingViewModel;
                preference = GenderPreference.FEMALE;
                break;
            case R.id.cancel_button:
                Navigation.findNavController(v).navigate(R.id.dialog_logout);
                return;
            default:
                return;
        }

        // Only stores the choice; the getUploadResult observer then updates the buttons.
        viewModel.setUploadResult(preference);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        NavController navController = NavHostFragment.findNavController(this);

        NavGraph graph = navController.getGraph();
        // findNode returns null for ids not in the graph, so the guard below falls back to the
        // default animation in that case.
        NavDestination enableLocation = graph.findNode(R.id.enableLocation);
        NavDestination main = graph.findNode(R.id.main);
        NavDestination currentDestination = navController.getCurrentDestination();

        if (!enter
                && enableLocation != null
                && main != null
                && currentDestination != null
                && (currentDestination.getId() == enableLocation.getId() || currentDestination.getId() == main.getId())) {
            // Slide out to the left when leaving for enableLocation or main
            return AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left);
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding_match_preference, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = (DeepLinkListener) null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Uri uri = Uri.parse("?progressVisibility=visible&progress=50");
        this.notifyProgress(uri);
        // Both view models are activity-scoped and must be obtained before the observers below use
        // them.
        this.meViewModel = (new ViewModelProvider(this.requireActivity())).get(UserPhotosViewModel.class);
        this.onboardingViewModel = (new ViewModelProvider(this.requireActivity())).get(EditProfileViewModel.class);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        ServiceLocator.getAnalyticsService().logOnboardingProgress(ProgressStatus.step, 2);
        ImageButton cancelButton = view.findViewById(R.id.cancel_button);
        AnimatedButton nextButton = (AnimatedButton) view.findViewById(R.id.button_next);
        Button menButton = (Button) view.findViewById(R.id.button_men);
        Button womenButton = (Button) view.findViewById(R.id.button_women);
        Button bothButton = (Button) view.findViewById(R.id.button_both);
        nextButton.setOnClickListener((View.OnClickListener) this);
        menButton.setOnClickListener((View.OnClickListener) this);
        womenButton.setOnClickListener((View.OnClickListener) this);
        bothButton.setOnClickListener((View.OnClickListener) this);
        cancelButton.setOnClickListener((View.OnClickListener) this);
        // Starts disabled; it is enabled only once the observer delivers a non-null preference.
        nextButton.setEnabled(false);
        // Both observers use the view lifecycle owner, so they stop with the view and are
        // registered again on a new view, where LiveData replays the current value.
        this.onboardingViewModel.getUploadResult().observe(this.getViewLifecycleOwner(),
                it -> updateMatchButtons(menButton, womenButton, bothButton, nextButton, it)
        );
        this.meViewModel.getUser().observe(this.getViewLifecycleOwner(), result -> handleMeResult(result));
    }

    public void notifyProgress(Uri uri) {
        // After onDetach the listener is null, so progress and meCreated updates are dropped.
        if (this.listener != null) {
            this.listener.handleDeepLink(uri);
        }
    }
}
