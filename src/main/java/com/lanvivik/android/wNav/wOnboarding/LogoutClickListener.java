/*
 * Click listener that opens the logout dialog through the NavController owning the anchor view
 * given at construction, not through the clicked view.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.view.View;

import androidx.navigation.Navigation;

import com.lanvivik.android.R;

final class LogoutClickListener implements View.OnClickListener {

    final View anchor;

    LogoutClickListener(View anchor) {
        this.anchor = anchor;
    }

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(this.anchor).navigate(R.id.dialog_logout);
    }
}
