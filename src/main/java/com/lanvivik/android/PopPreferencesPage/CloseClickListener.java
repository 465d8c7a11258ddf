/*
 * Handles the close button on the deactivated-account screen by navigating to the title screen
 * through the fragment view's nav controller, then setting the auth view model's loading flag to
 * true.
 */
package com.lanvivik.android.PopPreferencesPage;

import android.view.View;

import androidx.navigation.Navigation;

import com.lanvivik.android.R;
import com.lanvivik.android.viewmodel.AuthViewModel;

final class CloseClickListener implements View.OnClickListener {
    final View fragmentView;
    final AuthViewModel authViewModel;

    CloseClickListener(View fragmentView, AuthViewModel authViewModel) {
        this.fragmentView = fragmentView;
        this.authViewModel = authViewModel;
    }

    public final void onClick(View it) {
        Navigation.findNavController(this.fragmentView).navigate(R.id.action_global_title_screen);
        this.authViewModel.getLoadingData().setValue(Boolean.TRUE);
    }
}
