/*
 * Stateless click handler shared through INSTANCE. It gives the prompts-to-bio action id to l on
 * the NavController found from the clicked view.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.view.View;

import androidx.navigation.Navigation;

import com.lanvivik.android.R;

final class ProfilePromptsFragment$ContinueClickListener implements View.OnClickListener {
   public static final ProfilePromptsFragment$ContinueClickListener INSTANCE = new ProfilePromptsFragment$ContinueClickListener();

   ProfilePromptsFragment$ContinueClickListener() {
   }

   @Override
   public final void onClick(View it) {
      Navigation.findNavController(it).l(R.id.action_profilePromptsFragment_to_onboardingBioFragment);
   }
}
