/*
 * Opens the logout dialog destination on click, finding the nav controller from the root view
 * given at construction rather than from the clicked view.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.view.View;

import androidx.navigation.Navigation;

import com.lanvivik.android.R;

final class VisibilityLogoutListener implements View.OnClickListener {
    final View rootView;

    VisibilityLogoutListener(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final void onClick(View it) {
        Navigation.findNavController(this.rootView).navigate(R.id.dialog_logout);
    }
}
