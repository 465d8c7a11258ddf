/*
 * Click handler that finds the NavController from the view given at construction, not from the
 * clicked view, and passes R.id.dialog_logout to its l.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.view.View;

import androidx.navigation.Navigation;

import com.lanvivik.android.R;

final class LogoutClickListener implements View.OnClickListener {
    final View view;

    LogoutClickListener(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        Navigation.findNavController(this.view).l(R.id.dialog_logout);
    }
}
