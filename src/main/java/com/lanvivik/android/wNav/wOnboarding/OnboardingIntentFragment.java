/*
 * Drives the onboarding step where the user picks a dating intent and then submits the profile.
 * The five intent buttons write the chosen DatingIntent into status on the activity-scoped
 * EditProfileViewModel. An observer on status redraws the buttons, so their look follows the view
 * model rather than the clicks themselves. Next and Skip both build a profile, collect photo keys
 * from socialLinks and hand them to the activity-scoped UserPhotosViewModel. The observer on its
 * user result then either signals the host through DeepLinkListener or hides the progress bar, and
 * the host activity must implement that interface.
 */
package com.lanvivik.android.wNav.wOnboarding;

import timber.log.Timber;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.lanvivik.android.AnimatedButton;
import com.lanvivik.android.R;
import com.lanvivik.android.ViewIds;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.editProfilePage.RecyclerPhoto;
import com.lanvivik.android.model.ProgressStatus;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profile.enums.attributes.DatingIntent;
import com.lanvivik.android.mainActivity.DeepLinkListener;
import com.lanvivik.android.viewmodel.EditProfileViewModel;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class OnboardingIntentFragment extends Fragment implements View.OnClickListener {
   /**
    * Caches id-to-View lookups. It is created lazily and emptied in onDestroyView, so views from a
    * destroyed layout are not handed back after the view is recreated.
    */
   private HashMap _$_findViewCache;
   /**
    * Set from the host in onAttach and cleared in onDetach. It is null outside that window, which
    * dispatchUri tolerates.
    */
   private DeepLinkListener listener;
   /**
    * Assigned in onViewCreated. onClick and the Next/Skip handlers read it, so they depend on the
    * view having been created first.
    */
   private EditProfileViewModel viewModel;

   public OnboardingIntentFragment() {
   }

   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   /**
    * Memoises view lookups by id. While no view exists it returns null and caches nothing. A
    * lookup that finds nothing stores null, so the next call searches again.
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

   /**
    * Forwards a query-only Uri to the host. The call is silently dropped when no listener is
    * attached.
    */
   public final void dispatchUri(Uri uri) {
      DeepLinkListener listener = this.listener;
      if(listener != null) {
         listener.handleDeepLink(uri);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Fails at attach time, so a host that cannot receive these Uris is caught before the first
      // dispatchUri.
      if(context instanceof DeepLinkListener) {
         this.listener = (DeepLinkListener)context;
      } else {
         throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
      }
   }

   /**
    * Maps the clicked button to its DatingIntent and passes it to status.p. The status observer
    * from onViewCreated then refreshes the buttons. For example, tapping button_friends passes
    * FRIENDS, and updateButtons activates only the friends button and enables Next.
    */
   @Override
   public void onClick(View v) {
      int id = v.getId();
      MutableLiveData<DatingIntent> intentData;
      DatingIntent intent;
      switch(id) {
      case R.id.button_casual :
         intentData = this.viewModel.status;
         intent = DatingIntent.CASUAL;
         break;
      case R.id.button_entertainment :
         intentData = this.viewModel.status;
         intent = DatingIntent.ENTERTAINMENT;
         break;
      case R.id.button_friends :
         intentData = this.viewModel.status;
         intent = DatingIntent.FRIENDS;
         break;
      case R.id.button_not_sure :
         intentData = this.viewModel.status;
         intent = DatingIntent.DONT_KNOW;
         break;
      case R.id.button_relationship :
         intentData = this.viewModel.status;
         intent = DatingIntent.RELATIONSHIP;
         break;
      // Any other view id leaves status untouched.
      default:
         return;
      }

      intentData.p(intent);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager adds the returned view to container
      // itself.
      return inflater.inflate(R.layout.fragment_onboarding_intent, container, false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops views of the old hierarchy; a later onCreateView builds new views that must be
      // looked up afresh.
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onDetach() {
      super.onDetach();
      // Makes dispatchUri a no-op once the fragment has left its host.
      this.listener = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Sends the host a query asking for visible progress at 100 for this step; how it is shown
      // is decided by the host's handleDeepLink.
      Uri progressUri = Uri.parse("?progressVisibility=visible&progress=100");
      this.dispatchUri(progressUri);
      ServiceLocator.getAnalyticsService().logOnboardingProgress(ProgressStatus.step, 1);
      // Both view models come from the activity's ViewModelProvider, so they are the same
      // instances any fragment in that activity gets, including the EditProfileViewModel used by
      // ProfilePromptsFragment.
      ViewModel model = (new ViewModelProvider(this.requireActivity())).get(UserPhotosViewModel.class);
      final UserPhotosViewModel photosViewModel = (UserPhotosViewModel)model;
      model = (new ViewModelProvider(this.requireActivity())).get(EditProfileViewModel.class);
      this.viewModel = (EditProfileViewModel)model;
      ((AppCompatButton)this._$_findCachedViewById(ViewIds.buttonFriends)).setOnClickListener(this);
      ((AppCompatButton)this._$_findCachedViewById(ViewIds.buttonCasual)).setOnClickListener(this);
      ((AppCompatButton)this._$_findCachedViewById(ViewIds.buttonEntertainment)).setOnClickListener(this);
      ((AppCompatButton)this._$_findCachedViewById(ViewIds.buttonRelationship)).setOnClickListener(this);
      ((AppCompatButton)this._$_findCachedViewById(ViewIds.buttonNotSure)).setOnClickListener(this);
      // Bound to the view lifecycle, so callbacks stop with the view. LiveData also redelivers the
      // current value when the view is recreated, which restores the selection.
      this.viewModel.status.observe(this.getViewLifecycleOwner(), new Observer<DatingIntent>() {
         @Override
         public final void onChanged(DatingIntent intent) {
            OnboardingIntentFragment.this.updateButtons(intent);
         }
      });
      // Receives the outcome of updatePhotos from Next or Skip. SUCCESS sends meCreated=true to
      // the host. UNAUTHORIZED, ERROR and INVALID log and hide the progress bar the click showed.
      // A null state or any other state changes nothing.
      photosViewModel.getUser().observe(this.getViewLifecycleOwner(), new Observer<Result<UserProfile>>() {
         @Override
         public final void onChanged(Result<UserProfile> result) {
            Result.ResultState state = result.getState();
            if(state != null) {
               switch(state) {
               case SUCCESS: {
                  Bundle bundle = new Bundle();
                  Object data = result.getData();
                  bundle.putString("userId", ((UserProfile)data).getUserId());
                  bundle.putString("platform", "android");
                  OnboardingIntentFragment.this.dispatchUri(Uri.parse("?meCreated=true"));
                  break;
               }
               case UNAUTHORIZED:
               case ERROR:
               case INVALID: {
                  Timber.e("ERROR creating me");
                  ProgressBar progressBar = (ProgressBar)OnboardingIntentFragment.this._$_findCachedViewById(ViewIds.progressBar);
                  // 8 is View.GONE, undoing the setVisibility(0) done on click.
                  progressBar.setVisibility(8);
                  break;
               }
               default:
                  break;
               }
            }

         }
      });
      ((AnimatedButton)this._$_findCachedViewById(ViewIds.buttonNext)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ProgressBar progressBar = (ProgressBar)OnboardingIntentFragment.this._$_findCachedViewById(ViewIds.progressBar);
            progressBar.setVisibility(0);
            UserProfile profile = OnboardingIntentFragment.this.viewModel.buildProfile();
            LiveData socialLinks = OnboardingIntentFragment.this.viewModel.socialLinks;
            ArrayList<RecyclerPhoto> media = (ArrayList<RecyclerPhoto>)socialLinks.getValue();
            ArrayList<String> keys;
            // Keys keep list order, so two photos give a two-element list of their keys. A null
            // value yields an empty list, so updatePhotos receives a list either way.
            if(media != null) {
               keys = new ArrayList<>(media.size());
               for (RecyclerPhoto photo : media) {
                  keys.add(photo.getKey());
               }
            } else {
               keys = new ArrayList<>();
            }

            photosViewModel.updatePhotos(profile, keys);
            ServiceLocator.getAnalyticsService().logOnboardingProgress(ProgressStatus.finished, 2);
            ServiceLocator.getAnalyticsService().logRegistration(OnboardingIntentFragment.this.viewModel.getLoginType());
         }
      });
      ((MaterialButton)this._$_findCachedViewById(ViewIds.buttonSkip)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ProgressBar progressBar = (ProgressBar)OnboardingIntentFragment.this._$_findCachedViewById(ViewIds.progressBar);
            progressBar.setVisibility(0);
            UserProfile profile = OnboardingIntentFragment.this.viewModel.buildProfile();
            LiveData socialLinks = OnboardingIntentFragment.this.viewModel.socialLinks;
            ArrayList<RecyclerPhoto> media = (ArrayList<RecyclerPhoto>)socialLinks.getValue();
            ArrayList<String> keys;
            if(media != null) {
               keys = new ArrayList<>(media.size());
               for (RecyclerPhoto photo : media) {
                  keys.add(photo.getKey());
               }
            } else {
               keys = new ArrayList<>();
            }

            photosViewModel.updatePhotos(profile, keys);
            ServiceLocator.getAnalyticsService().logOnboardingProgress(ProgressStatus.finished, 2);
            ServiceLocator.getAnalyticsService().logRegistration(OnboardingIntentFragment.this.viewModel.getLoginType());
         }
      });
   }

   /**
    * Activates the button only when its id pairs with the intent, e.g. button_relationship with
    * RELATIONSHIP. Every other pairing deactivates it.
    */
   private final void setButtonActivated(View button, DatingIntent intent) {
      boolean activated;
      if(button.getId() == R.id.button_not_sure && intent == DatingIntent.DONT_KNOW) {
         activated = true;
      } else if(button.getId() == R.id.button_friends && intent == DatingIntent.FRIENDS) {
         activated = true;
      } else if(button.getId() == R.id.button_relationship && intent == DatingIntent.RELATIONSHIP) {
         activated = true;
      } else if(button.getId() == R.id.button_entertainment && intent == DatingIntent.ENTERTAINMENT) {
         activated = true;
      } else {
         activated = button.getId() == R.id.button_casual && intent == DatingIntent.CASUAL;
      }

      button.setActivated(activated);
   }

   /**
    * UNKNOWN means no choice yet: all five intent buttons are cleared and Next is disabled. Any
    * other value enables Next and runs each button through setButtonActivated, leaving at most one
    * activated. A null value takes the else branch, enabling Next with no button activated.
    */
   private final void updateButtons(DatingIntent intent) {
      if(intent == DatingIntent.UNKNOWN) {
         Button button = (AppCompatButton)this._$_findCachedViewById(ViewIds.buttonNotSure);
         button.setActivated(false);
         button = (AppCompatButton)this._$_findCachedViewById(ViewIds.buttonFriends);
         button.setActivated(false);
         button = (AppCompatButton)this._$_findCachedViewById(ViewIds.buttonRelationship);
         button.setActivated(false);
         button = (AppCompatButton)this._$_findCachedViewById(ViewIds.buttonEntertainment);
         button.setActivated(false);
         button = (AppCompatButton)this._$_findCachedViewById(ViewIds.buttonCasual);
         button.setActivated(false);
         View nextButton = (AnimatedButton)this._$_findCachedViewById(ViewIds.buttonNext);
         nextButton.setEnabled(false);
      } else {
         View button = (AnimatedButton)this._$_findCachedViewById(ViewIds.buttonNext);
         button.setEnabled(true);
         button = (AppCompatButton)this._$_findCachedViewById(ViewIds.buttonNotSure);
         this.setButtonActivated(button, intent);
         button = (AppCompatButton)this._$_findCachedViewById(ViewIds.buttonFriends);
         this.setButtonActivated(button, intent);
         button = (AppCompatButton)this._$_findCachedViewById(ViewIds.buttonRelationship);
         this.setButtonActivated(button, intent);
         button = (AppCompatButton)this._$_findCachedViewById(ViewIds.buttonEntertainment);
         this.setButtonActivated(button, intent);
         button = (AppCompatButton)this._$_findCachedViewById(ViewIds.buttonCasual);
         this.setButtonActivated(button, intent);
      }

   }
}
