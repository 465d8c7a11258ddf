/*
 * First onboarding step, which collects the user's name. On view creation it reports progress to
 * the host activity through DeepLinkListener, logs analytics, and connects the name field to an
 * EditProfileViewModel scoped to the activity. NameTextWatcher writes each edit into the view
 * model, NameLengthObserver enables the next button from the view model's name, and the next
 * button moves on to the age step. The cancel button and system back both open the logout dialog.
 * Views are found through a per-view cache, which is cleared when the view is destroyed.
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
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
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
import com.lanvivik.android.model.ProgressStatus;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.mainActivity.DeepLinkListener;
import com.lanvivik.android.util.AppUtils;
import com.lanvivik.android.viewmodel.EditProfileViewModel;

import java.util.HashMap;

public final class NameFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach, so reportProgress does nothing while the fragment
     * is detached.
     */
    private DeepLinkListener
            listener;
    /**
     * Kept so onDestroyView can remove the same watcher instance that onViewCreated added.
     */
    private TextWatcher
            nameWatcher;
    /**
     * Raw map from boxed layout ids to views, filled lazily by findCachedView.
     */
    private HashMap viewCache;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement DeepLinkListener; otherwise attaching fails at once
        // with a RuntimeException.
        if (!(context instanceof DeepLinkListener)) {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
        listener = (DeepLinkListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_name, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((TextInputEditText) findCachedView(ViewIds.editTextName)).removeTextChangedListener(nameWatcher);
        // Cleared so that a recreated view never gets views from the destroyed layout.
        clearViewCache();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Query-only URI passed to the listener's handleDeepLink, carrying progress 10; the gender
        // step sends 40.
        final Uri uri = Uri.parse("?progressVisibility=visible&progress=10");
        
        reportProgress(uri);
        ServiceLocator.getAnalyticsService().logOnboardingProgress(ProgressStatus.started, 0);
        
        final ImageButton cancelButton = (ImageButton) view.findViewById(R.id.cancel_button);
        final View nextView = view.findViewById(R.id.button_next);
        final AnimatedButton nextButton = (AnimatedButton) nextView;
        
        Activity activity;
        // Resize mode keeps the layout above the keyboard; the step is skipped when there is no
        // activity or window.
        if ((activity = getActivity()) != null) {
            Window window;
            if ((window = activity.getWindow()) != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        // The provider is scoped to the activity, so every onboarding fragment gets the same
        // EditProfileViewModel and the name survives moves between steps.
        ViewModel baseViewModel = new ViewModelProvider(requireActivity()).get(EditProfileViewModel.class);
        EditProfileViewModel onboardingViewModel = (EditProfileViewModel) baseViewModel;
        // Stays disabled until the observer sees a name of valid length.
        nextButton.setEnabled(false);
        onboardingViewModel.getName().observe(getViewLifecycleOwner(), new NameLengthObserver<>(nextButton));
        TextInputEditText nameField = (TextInputEditText) this.findCachedView(ViewIds.editTextName);
        LiveData<String> name = onboardingViewModel.getName();
        // Prefills the field from the view model, for example on return from the age step; the
        // watcher is added afterwards, so this setText is not echoed back through setName.
        nameField.setText(name.getValue());
        this.nameWatcher = new NameTextWatcher(onboardingViewModel);
        ((TextInputEditText) this.findCachedView(ViewIds.editTextName)).addTextChangedListener(nameWatcher);
        cancelButton.setOnClickListener(new LogoutClickListener(view));
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View clicked) {
                AppCompatEditText nameText = (TextInputEditText) NameFragment.this.findCachedView(ViewIds.editTextName);
                Editable editable = nameText.getText();
                // Null text counts as length 0, so only a non-empty name navigates and hides the
                // keyboard.
                if ((editable != null ? editable.length() : 0) > 0) {
                    AppUtils.hideKeyboard(NameFragment.this.requireActivity());
                    NavHostFragment.findNavController(NameFragment.this).navigate(R.id.action_register_name_to_age_fragment);
                }
            }
        });
        // Registered with the view lifecycle owner so it is removed with the view; because it is
        // enabled from the start, back opens the logout dialog instead of popping this step.
        LogoutBackCallback backCallback = new LogoutBackCallback(view, true);
        ComponentActivity hostActivity = requireActivity();
        hostActivity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks up a view of the fragment's layout by id and remembers it for later calls.
    public View findCachedView(int id) {
        // The map is created on first use.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A null result is also stored, and get then returns null again, so a missing id is
        // searched on every call.
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is gone, the method returns null and caches
            // nothing.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public final void reportProgress(@NonNull Uri uri) {
        DeepLinkListener listener = this.listener;
        if (listener != null) {
            listener.handleDeepLink(uri);
        }
    }
}
