/*
 * Opens the logout dialog destination through the nav controller found from the view given at
 * construction, whatever view was actually clicked.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.view.View;

import androidx.navigation.Navigation;

import com.lanvivik.android.R;

final class LogoutDialogClickListener implements View.OnClickListener {
    final View rootView;

    LogoutDialogClickListener(View view) {
        this.rootView = view;
    }

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(this.rootView).navigate(R.id.dialog_logout);
    }
}
