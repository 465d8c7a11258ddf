/*
 * Stateless Next handler shared through INSTANCE. Like the Continue handler, it passes the same
 * prompts-to-bio action id to l on the NavController found from the clicked view.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.view.View;

import androidx.navigation.Navigation;

import com.lanvivik.android.R;

final class ProfilePromptsFragment$NextClickListener implements View.OnClickListener {
   public static final ProfilePromptsFragment$NextClickListener INSTANCE = new ProfilePromptsFragment$NextClickListener();

   ProfilePromptsFragment$NextClickListener() {
   }

   @Override
   public final void onClick(View it) {
      Navigation.findNavController(it).l(R.id.action_profilePromptsFragment_to_onboardingBioFragment);
   }
}
