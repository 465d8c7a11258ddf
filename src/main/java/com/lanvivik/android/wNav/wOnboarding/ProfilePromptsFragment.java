/*
 * Runs the onboarding step where the user lists profile prompts, reading and editing them through
 * photos on the activity-scoped EditProfileViewModel. On view creation it sends the host a
 * progress query of 85 and connects AddProfilePromptsView to a PromptListener for prompt clicks
 * and removals. It also observes photos to redraw the prompts and to enable Next only when at
 * least one exists. Next and Skip both use stateless singleton listeners that pass the same action
 * toward the bio step, and the host activity must implement DeepLinkListener.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.lanvivik.android.AnimatedButton;
import com.lanvivik.android.R;
import com.lanvivik.android.ViewIds;
import com.lanvivik.android.mainActivity.DeepLinkListener;
import com.lanvivik.android.model2.ProfilePrompt;
import com.lanvivik.android.viewmodel.EditProfileViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class ProfilePromptsFragment extends Fragment {
   private DeepLinkListener listener;
   /**
    * Caches id-to-View lookups. It is emptied in onDestroyView so a recreated view is searched
    * afresh.
    */
   private HashMap _$_findViewCache;

   public ProfilePromptsFragment() {
   }

   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   /**
    * Returns null, caching nothing, while no view exists. A lookup that finds nothing stores null
    * and is retried on the next call.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(id);
      View view = cached;
      if(cached == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   public final void dispatchUri(Uri uri) {
      DeepLinkListener listener = this.listener;
      if(listener != null) {
         listener.handleDeepLink(uri);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Fails at attach time unless the host implements DeepLinkListener.
      if(context instanceof DeepLinkListener) {
         this.listener = (DeepLinkListener)context;
      } else {
         throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_profile_prompts, container, false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onDetach() {
      super.onDetach();
      // Turns later dispatchUri calls into no-ops once detached.
      this.listener = null;
   }

   @Override
   public void onViewCreated(final View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Uri progressUri = Uri.parse("?progressVisibility=visible&progress=85");
      this.dispatchUri(progressUri);
      ViewModel model = (new ViewModelProvider(this.requireActivity())).get(EditProfileViewModel.class);
      final EditProfileViewModel viewModel = (EditProfileViewModel)model;
      ((AddProfilePromptsView)this._$_findCachedViewById(ViewIds.addProfilePromptsView)).setListener(new ProfilePromptsFragment$PromptListener(view, viewModel));
      // Runs with the current list when the view is (re)created and after each change, including
      // removals made by PromptListener. Removing the last prompt yields an empty list and
      // disables Next.
      viewModel.photos.observe(this.getViewLifecycleOwner(), new Observer<ArrayList<ProfilePrompt>>() {
         @Override
         public final void onChanged(ArrayList<ProfilePrompt> prompts) {
            AnimatedButton nextButton = (AnimatedButton)ProfilePromptsFragment.this._$_findCachedViewById(ViewIds.buttonNext);
            nextButton.setEnabled(!prompts.isEmpty());
            ((AddProfilePromptsView)ProfilePromptsFragment.this._$_findCachedViewById(ViewIds.addProfilePromptsView)).setPrompts(prompts);
         }
      });
      ((AnimatedButton)this._$_findCachedViewById(ViewIds.buttonNext)).setOnClickListener(ProfilePromptsFragment$NextClickListener.INSTANCE);
      ((MaterialButton)this._$_findCachedViewById(ViewIds.buttonSkip)).setOnClickListener(ProfilePromptsFragment$ContinueClickListener.INSTANCE);
   }
}
