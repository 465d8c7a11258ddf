/*
 * Stateless click handler, shared through INSTANCE, that finds the NavController from the clicked
 * view and passes the traits-to-profile-prompts action id to its l.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.view.View;

import androidx.navigation.Navigation;

import com.lanvivik.android.R;

final class ViewNextClickListener implements View.OnClickListener {
    public static final ViewNextClickListener INSTANCE = new ViewNextClickListener();

    @Override
    public final void onClick(View it) {
        Navigation.findNavController(it).l(R.id.action_traitsFragment_to_profilePromptsFragment);
    }
}
