/*
 * Shows a text field whose contents are mirrored into the activity-scoped EditProfileViewModel's
 * bio LiveData by IdentityTextWatcher. ButtonEnabledObserver watches that same LiveData and
 * enables the next button only for 1 to 32 characters. The next button then navigates to the
 * gender visibility screen. On view creation the fragment reports progress 44 to the host activity
 * and logs onboarding start to analytics. The host must implement DeepLinkListener, and views are
 * looked up through a per-fragment cache that is emptied when the view is destroyed.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvivik.android.AnimatedButton;
import com.lanvivik.android.R;
import com.lanvivik.android.ViewIds;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.mainActivity.DeepLinkListener;
import com.lanvivik.android.model.ProgressStatus;
import com.lanvivik.android.util.AppUtils;
import com.lanvivik.android.viewmodel.EditProfileViewModel;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class GenderIdentityFragment extends Fragment {

    private DeepLinkListener listener;
    /**
     * Maps view ids to found views; it is created lazily by findCachedView and emptied in
     * onDestroyView so a recreated view never gets stale entries.
     */
    private HashMap viewCache;

    public GenderIdentityFragment() {
    }

    /**
     * Kept as a field so onDestroyView can unregister the same instance that onViewCreated added.
     */
    private TextWatcher textWatcher;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host activity must implement DeepLinkListener; any other host fails here at attach
        // time rather than silently losing progress updates.
        if (context instanceof DeepLinkListener) {
            this.listener = (DeepLinkListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_gender_identity, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((TextInputEditText)this.findCachedView(ViewIds.edit_text_gender_identity)).removeTextChangedListener(this.textWatcher);
        clearViewCache();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, notifyProgress sees a null listener and does nothing.
        this.listener = (DeepLinkListener) null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The query string carries the progress value for this step, 44, which the next screens
        // raise to 47 and 50.
        Uri uri = Uri.parse( "?progressVisibility=visible&progress=44");
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(\"?progressVisi\u2026ity=visible&progress=44\")");
        this.notifyProgress(uri);

        ServiceLocator.getAnalyticsService().logOnboardingProgress(ProgressStatus.started, 0);
        ImageButton cancelButton = view.findViewById(R.id.cancel_button);
        View nextButtonView = view.findViewById(R.id.button_next);
        Intrinsics.checkNotNullExpressionValue(nextButtonView, "view.findViewById(R.id.button_next)");
        AnimatedButton nextButton = (AnimatedButton) nextButtonView;
        Activity activity = this.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // The value 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, so the
                // window resizes when the keyboard opens.
                window.setSoftInputMode(16);
            }
        }

        // The view model is scoped to the activity, so the gender visibility and match preference
        // fragments get the same instance and its values survive moving between steps.
        ViewModel viewModel = (new ViewModelProvider(this.requireActivity())).get(EditProfileViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026ingViewModel::class.java]");
        EditProfileViewModel onboardingViewModel = (EditProfileViewModel) viewModel;
        // Starts disabled; the observer registered next sets the real state as soon as bio has a
        // value.
        nextButton.setEnabled(false);
        onboardingViewModel.bio.observe(this.getViewLifecycleOwner(), new ButtonEnabledObserver(nextButton));
        EditText editText = (TextInputEditText) this.findCachedView(ViewIds.edit_text_gender_identity);
        LiveData genderIdentity = onboardingViewModel.bio;
        Intrinsics.checkNotNullExpressionValue(genderIdentity, "onboardingViewModel.genderIdentity");
        // The stored text is restored before the watcher is attached, so the restoration does not
        // write the same value back into bio.
        editText.setText((CharSequence) genderIdentity.getValue());
        this.textWatcher = new IdentityTextWatcher(onboardingViewModel);
        ((TextInputEditText)this.findCachedView(ViewIds.edit_text_gender_identity)).addTextChangedListener(this.textWatcher);
        cancelButton.setOnClickListener(new IdentityLogoutListener(view));

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AppCompatEditText identityInput = (TextInputEditText)GenderIdentityFragment.this.findCachedView(ViewIds.edit_text_gender_identity);
                Intrinsics.checkNotNullExpressionValue(identityInput, "edit_text_gender_identity");
                Editable text = identityInput.getText();
                // This only checks that the field is non-empty; the 32-character upper bound is
                // enforced through the button's enabled state.
                if ((text != null ? text.length() : 0) > 0) {
                    AppUtils.hideKeyboard(GenderIdentityFragment.this.requireActivity());
                    NavHostFragment.findNavController(GenderIdentityFragment.this).navigate(R.id.action_genderIdentityFragment_to_genderVisibilityFragment);
                }

            }
        });

    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns null when the fragment has no view, either before onCreateView or after destruction.
     * A missing id is stored as null, so it is looked up again on each call.
     */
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

    public final void notifyProgress(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The listener can be null after onDetach, in which case the update is dropped.
        if (this.listener != null) {
            this.listener.handleDeepLink(uri);
        }

    }
}
