/*
 * Back-press handler that, while enabled, overrides the default back action by navigating the
 * NavController that owns the anchor view to the logout dialog destination.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;

import com.lanvivik.android.R;

public final class LogoutBackCallback extends OnBackPressedCallback {

    final View anchor;

    LogoutBackCallback(View anchor, boolean enabled) {
        super(enabled);
        this.anchor = anchor;
    }

    @Override
    public void handleOnBackPressed() {
        Navigation.findNavController(this.anchor).navigate(R.id.dialog_logout);
    }
}
