/*
 * Relays AddProfilePromptsView prompt events. A prompt click gives the picker action id and a
 * bundle holding promptIndex to the NavController's m. An empty-click removes that index from
 * viewModel.photos' list and passes the same list to photos.p.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.Navigation;

import com.lanvivik.android.R;
import com.lanvivik.android.model2.ProfilePrompt;
import com.lanvivik.android.viewmodel.EditProfileViewModel;

import java.util.ArrayList;

public final class ProfilePromptsFragment$PromptListener implements AddProfilePromptsView.PromptListener {
   final View $view;
   final EditProfileViewModel viewModel;

   ProfilePromptsFragment$PromptListener(View view, EditProfileViewModel viewModel) {
      this.$view = view;
      this.viewModel = viewModel;
   }

   @Override
   public void onPromptClick(int index) {
      Bundle bundle = new Bundle();
      bundle.putInt("promptIndex", index);
      Navigation.findNavController(this.$view).m(R.id.action_profilePromptsFragment_to_promptPickerFragment, bundle);
   }

   @Override
   public void onPromptEmptyClick(int index) {
      LiveData promptsData = this.viewModel.photos;
      ArrayList prompts = (ArrayList)promptsData.getValue();
      if(prompts != null) {
         // remove(int) shifts later items down, so [A,B,C] with index 1 leaves [A,C]. An index
         // outside the list throws IndexOutOfBoundsException.
         prompts.remove(index);
      }

      MutableLiveData<ArrayList<ProfilePrompt>> mutablePrompts = this.viewModel.photos;
      mutablePrompts.p(prompts);
   }
}
