/*
 * Hosts the app's navigation host and decides which screen it shows. onCreate wires third-party
 * SDKs, six activity-scoped view models and LiveData observers. Login state changes, the loading
 * flag and the signed-in flag all lead into navigateForLoginState, which does nothing until
 * deepLinkLaunch is true and then maps each login state to a global navigation action. Dialog
 * fragments call the listener methods, which send block, unmatch, report or feedback requests
 * through the app data store; in-progress flags block a second request until the async callback
 * clears them. handleDeepLink lets a URI's query parameters drive the progress bar, toasts,
 * back-stack pops, navigation and finishing.
 */
package com.lanvivik.android.mainActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.android.motionviews.utils.MotionViews;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.lanvivik.android.HomePage.FeedbackFragment;
import com.lanvivik.android.LocationRepository;
import com.lanvivik.android.MatchSnackBar;
import com.lanvivik.android.PopFeedPage.PopFeedFragment;
import com.lanvivik.android.R;
import com.lanvivik.android.ViewIds;
import com.lanvivik.android.awsUtils.AnalyticsService;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.dialogs.BlockDialogFragment;
import com.lanvivik.android.dialogs.RateDialogFragment;
import com.lanvivik.android.dialogs.ReportDialogFragment;
import com.lanvivik.android.dialogs.UnmatchDialogFragment;
import com.lanvivik.android.facebook.FacebookProfileLoader;
import com.lanvivik.android.model.AccessTokenProvider;
import com.lanvivik.android.model.FeedOrigin;
import com.lanvivik.android.model2.Feedback;
import com.lanvivik.android.model2.Photo;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.profileFeedPage2.ProfileFeedFragment2;
import com.lanvivik.android.profileFeedPage2.ProfileFeedViewModel;
import com.lanvivik.android.rating.RateDialogManager;
import com.lanvivik.android.tutorialViewPagers.OnboardingPagerView;
import com.lanvivik.android.viewmodel.AuthViewModel;
import com.lanvivik.android.viewmodel.EditProfileViewModel;
import com.lanvivik.android.viewmodel.MessageViewModel;
import com.lanvivik.android.viewmodel.SelectionViewModel;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;
import com.lanvivik.writepopview.TextEditorDialogFragment;

import h.c.a.d.n_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.model.ReportReason;
import timber.log.Timber;

/**
 * Implements the listener interfaces of the dialogs and fragments it hosts so they can report user
 * actions back to it; every listener method works on the same navController and view model fields.
 */
public final class MainActivity extends AppCompatActivity implements DeepLinkListener, FeedbackFragment.FeedbackListener, BlockDialogFragment.BlockListener, ReportDialogFragment.ReportListener, UnmatchDialogFragment.UnmatchListener, ProfileFeedFragment2.OnFragmentInteractionListener, PopFeedFragment.OnFragmentInteractionListener, TextEditorDialogFragment.EditorListener, RateDialogFragment.RateListener {

  /**
   * Taken from the nav host fragment in onCreate and null when that fragment is absent; each
   * navigation call here checks for null and then does nothing.
   */
  private NavController navController;
  private NavHostFragment navHostFragment;
  /**
   * True when the activity was started with a VIEW intent; the first LoggedIn handling while the
   * profile is visible clears it instead of navigating.
   */
  private boolean isDeepLink;
  private AuthViewModel loginViewModel;
  private UserPhotosViewModel myViewModel;
  private MessageViewModel conversationViewModel;
  private EditProfileViewModel onboardingViewModel;
  private ProfileFeedViewModel profileFeedViewModel;
  private SelectionViewModel viewProfileViewModel;
  /**
   * Guards submitFeedback against a second request while one is pending; setProgressFlag clears it
   * from the request callback.
   */
  private boolean feedbackInProgress;
  /**
   * Single guard shared by onUnmatch and onBlock, so only one relationship change runs at a time;
   * it is cleared through setFeedbackInProgress.
   */
  private boolean blockInProgress;
  /**
   * Guards onReport and is cleared through setJustificationInProgress.
   */
  private boolean reportInProgress;
  /**
   * Last profile delivered by the user observer; the key of its first photo becomes the contentId
   * argument of the deactivated screen.
   */
  private UserProfile userProfile;
  /**
   * Gate for navigateForLoginState: nothing navigates until this is true, either from a VIEW
   * intent or from the signed-in observer.
   */
  private boolean deepLinkLaunch;
  /**
   * Set by the referral attribution path; while true, a LoggedOut state does not send the user to
   * the title screen.
   */
  private boolean hasNavigatedBack;
  /**
   * Created on first use by findViewCached and maps a view id (boxed Integer) to the view found
   * for it.
   */
  private HashMap viewCache;
  /**
   * Mirrors the loading LiveData, with null counted as true, and picks between the normal and
   * deactivated paths in navigateForLoginState.
   */
  private boolean profileVisible = true;

  /**
   * Registers one conversion listener with the AppsFlyer SDK; deferred deep links from the
   * conversion callback are passed to onAppOpenAttribution, so both paths share one navigation
   * rule.
   */
  private final void setupAppsFlyer() {
    AppsFlyerLib.getInstance().registerConversionListener(this, new AppsFlyerConversionListener() {
      @Override
      public void onAppOpenAttribution(Map<String, String> attributionData) {
        Intrinsics.checkNotNullParameter(attributionData, "attributionData");
        Timber.d("Handling deep link");
        Timber.d("Deep link attribution data %s", attributionData);
        // Only the campaign value decides anything here. Campaign "User Attribution" opens the
        // referral screen, sets hasNavigatedBack and enables the onboarding view model; any other
        // value or a missing key only logs.
        String campaign = attributionData.get("campaign");
        if (Intrinsics.areEqual(campaign, "User Attribution")) {
          NavController controller = getNavController(MainActivity.this);
          if (controller != null) {
            controller.navigate((int) R.id.action_global_referralFragment);
          }
          // Set even when navController is null, so a later LoggedOut state still will not
          // redirect to the title screen.
          setHasNavigatedBack(MainActivity.this, true);
          getOnboardingViewModel(MainActivity.this).setEnabled(true);
        }
      }

      @Override
      public void onAttributionFailure(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Timber.d("error onAttributionFailure : " + errorMessage);
      }

      @Override
      public void onConversionDataFail(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Timber.d("error getting conversion data: " + errorMessage);
      }

      @Override
      public void onConversionDataSuccess(Map<String, ? extends Object> conversionData) {
        Intrinsics.checkNotNullParameter(conversionData, "conversionData");
        // Logs every attribute before any check, so the raw data is visible even for organic
        // installs.
        Iterator<String> it = conversionData.keySet().iterator();
        while (it.hasNext()) {
          String next = it.next();
          Timber.d("Conversion attribute: " + next + " = " + conversionData.get(next));
        }
        Object status = conversionData.get("af_status");
        // A missing af_status key throws NullPointerException here and ends the callback before
        // the organic log line; is_first_launch below behaves the same.
        Objects.requireNonNull(status);
        if (Intrinsics.areEqual(String.valueOf(status), "Non-organic")) {
          Object firstLaunch = conversionData.get("is_first_launch");
          Objects.requireNonNull(firstLaunch);
          if (Intrinsics.areEqual(String.valueOf(firstLaunch), "true")) {
            Timber.d("Conversion: First Launch");
            // Only a first non-organic launch whose data carries the fruit_name key is treated as
            // a deferred deep link; every other case just logs and returns.
            if (conversionData.containsKey("fruit_name")) {
              Timber.d("Conversion: This is deferred deep linking.");
              // Each value is converted with String.valueOf so the map fits onAppOpenAttribution's
              // String-to-String parameter; a null value becomes the text "null".
              HashMap hashMap = new HashMap();
              for (Map.Entry<String, ? extends Object> entry : conversionData.entrySet()) {
                hashMap.put(entry.getKey(), String.valueOf(entry.getValue()));
              }
              onAppOpenAttribution(hashMap);
              return;
            }
            return;
          }
          Timber.d("Conversion: Not First Launch");
          return;
        }
        Timber.d("Conversion: This is an organic install.");
      }
    });
  }

  /**
   * Sends every login state emission to navigateForLoginState while the activity is at least
   * started; loginViewModel must already be assigned, or Kotlin's uninitialized-property exception
   * is thrown.
   */
  private final void observeLoginState() {
    Timber.d("Setup Login Observer!");
    AuthViewModel authViewModel = this.loginViewModel;
    if (authViewModel != null) {
      authViewModel.getLoginStateData().observe(this, new Observer<AuthViewModel.LoginState>() {
        @Override
        public final void onChanged(AuthViewModel.LoginState loginState) {
          Intrinsics.checkNotNullParameter(loginState, "loginState");
          handleLoginState(MainActivity.this, loginState);
        }
      });
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
      throw null;
    }
  }

  /**
   * Registers three observers: the user result fills userProfile, the loading flag sets
   * profileVisible, and the signed-in flag sets deepLinkLaunch. The last two re-run the login
   * state handling whenever they become true, so a state posted earlier is applied once the gate
   * opens.
   */
  private final void observeViewModels() {
    UserPhotosViewModel userPhotosViewModel = this.myViewModel;
    if (userPhotosViewModel != null) {
      userPhotosViewModel.getUser().observe(this, new Observer<Result<UserProfile>>() {
        @Override
        public final void onChanged(Result<UserProfile> result) {
          Intrinsics.checkNotNullExpressionValue(result, "it");
          // A result without data keeps the previous userProfile rather than clearing it.
          if (result.getData() != null) {
            setUserData(MainActivity.this, result.getData());
          }
        }
      });
      AuthViewModel authViewModel = this.loginViewModel;
      if (authViewModel != null) {
        authViewModel.getLoadingData().observe(this, new Observer<Boolean>() {
          @Override
          public final void onChanged(Boolean visible) {
            boolean isVisible;
            if (visible != null) {
              isVisible = visible.booleanValue();
            } else {
              // A null loading value counts as visible, matching the field's initial true.
              isVisible = true;
            }
            setProfileVisible(MainActivity.this, isVisible);
            if (isVisible) {
              MainActivity activity = MainActivity.this;
              // Reads the current login state instead of waiting for a new emission; if none has
              // been posted yet, Undefined is passed, which only logs.
              AuthViewModel.LoginState loginState = (AuthViewModel.LoginState) getLoginViewModel(activity).getLoginStateData().getValue();
              if (loginState == null) {
                loginState = AuthViewModel.LoginState.Undefined;
              }
              Intrinsics.checkNotNullExpressionValue(loginState, "loginViewModel.loginStat…odel.LoginState.Undefined");
              handleLoginState(activity, loginState);
            }
          }
        });
        AuthViewModel authViewModel2 = this.loginViewModel;
        if (authViewModel2 != null) {
          authViewModel2.getIsSignedIn().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean visible) {
              boolean isSignedIn;
              if (visible != null) {
                isSignedIn = visible.booleanValue();
              } else {
                // Null counts as not signed in, and this writes false into deepLinkLaunch, closing
                // the navigation gate.
                isSignedIn = false;
              }
              setDeepLinkLaunch(MainActivity.this, isSignedIn);
              if (isSignedIn) {
                MainActivity activity = MainActivity.this;
                AuthViewModel.LoginState loginState = (AuthViewModel.LoginState) getLoginViewModel(activity).getLoginStateData().getValue();
                if (loginState == null) {
                  loginState = AuthViewModel.LoginState.Undefined;
                }
                Intrinsics.checkNotNullExpressionValue(loginState, "loginViewModel.loginStat…odel.LoginState.Undefined");
                handleLoginState(activity, loginState);
              }
            }
          });
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("myViewModel");
      throw null;
    }
  }

  /**
   * Starts the AWS mobile client asynchronously. On success it starts the transfer, AppSync and
   * analytics services, registers the Firebase token for push through Pinpoint, and requests a
   * sign-in check unless the user is already logged in. A failure is only logged.
   */
  private final void setupMobileClient() {
    Timber.d("Setup mobile client!");
    // Captured so the two timing log lines can report milliseconds elapsed since the call started.
    final long startTime = System.currentTimeMillis();
    AWSMobileClient.getInstance().initialize(this, new Callback<UserStateDetails>() {

      @Override
      public void onError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Timber.e("Error during initialization");
      }

      @Override
      public void onResult(UserStateDetails userStateDetails) {
        Timber.d("initialize AWSMobileClient");
        Timber.d("MOBILE CLIENT  %dms", System.currentTimeMillis() - startTime);
        ServiceLocator.getTransferUtility();
        ServiceLocator.initAppSync();
        ServiceLocator.getAnalyticsService().startSession();
        Timber.d("setupMobileClient!");
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseInstanceId.getInstance()");
        // The listener is bound to the activity, so it is removed when the activity stops, and a
        // token that arrives later is not registered.
        instance.getInstanceId().addOnSuccessListener(MainActivity.this, new OnSuccessListener<InstanceIdResult>() {

          @Override
          public final void onSuccess(InstanceIdResult instanceIdResult) {
            Intrinsics.checkNotNullParameter(instanceIdResult, "instanceIdResult");
            String token = instanceIdResult.getToken();
            Intrinsics.checkNotNullExpressionValue(token, "instanceIdResult.token");
            PinpointManager pinpointManager = ServiceLocator.getPinpointManager(MainActivity.this);
            Intrinsics.checkNotNullExpressionValue(pinpointManager, "Injection.getPinpointManager(this@MainActivity)");
            pinpointManager.getNotificationClient().registerDeviceToken(token);
            Timber.d("MainActivityMainActivity: " + token);
          }
        });
        Timber.d("MOBILE CLIENT2  %dms", System.currentTimeMillis() - startTime);
        // Any value other than LoggedIn, including null, triggers the sign-in check.
        if (getLoginViewModel(MainActivity.this).getLoginStateData().getValue() != AuthViewModel.LoginState.LoggedIn) {
          Timber.d("checkSignIn not logged in");
          getLoginViewModel(MainActivity.this).checkSignIn();
        }
      }
    });
  }

  /**
   * Can only show the onboarding pager: true makes it VISIBLE (0), and false leaves its visibility
   * as it was.
   */
  private final void observeOnboarding() {
    EditProfileViewModel editProfileViewModel = this.onboardingViewModel;
    if (editProfileViewModel != null) {
      editProfileViewModel.isVisible().observe(this, new Observer<Boolean>() {
        @Override
        public final void onChanged(Boolean visible) {
          // A null value fails this check with a NullPointerException instead of being treated as
          // false.
          Intrinsics.checkNotNullExpressionValue(visible, "it");
          if (visible.booleanValue()) {
            OnboardingPagerView onboardingPagerView = (OnboardingPagerView) MainActivity.this.findViewCached(ViewIds.view_pager_onboarding);
            Intrinsics.checkNotNullExpressionValue(onboardingPagerView, "view_pager_onboarding");
            onboardingPagerView.setVisibility(0);
          }
        }
      });
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("onboardingViewModel");
      throw null;
    }
  }

  /**
   * The static accessors and setters below let the anonymous callbacks reach private fields. The
   * getters throw Kotlin's UninitializedPropertyAccessException while their field is null;
   * getNavController can return null.
   */
  public static final MessageViewModel getConversationViewModel(MainActivity mainActivity) {
    MessageViewModel messageViewModel = mainActivity.conversationViewModel;
    if (messageViewModel != null) {
      return messageViewModel;
    }
    Intrinsics.throwUninitializedPropertyAccessException("conversationViewModel");
    throw null;
  }

  public static final AuthViewModel getLoginViewModel(MainActivity mainActivity) {
    AuthViewModel authViewModel = mainActivity.loginViewModel;
    if (authViewModel != null) {
      return authViewModel;
    }
    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
    throw null;
  }

  public static final NavController getNavController(MainActivity mainActivity) {
    return mainActivity.navController;
  }

  public static final EditProfileViewModel getOnboardingViewModel(MainActivity mainActivity) {
    EditProfileViewModel editProfileViewModel = mainActivity.onboardingViewModel;
    if (editProfileViewModel != null) {
      return editProfileViewModel;
    }
    Intrinsics.throwUninitializedPropertyAccessException("onboardingViewModel");
    throw null;
  }

  /**
   * Used by the observers so that all login handling goes through one private method.
   */
  public static final void handleLoginState(MainActivity mainActivity, AuthViewModel.LoginState loginState) {
    mainActivity.navigateForLoginState(loginState);
  }

  /**
   * Writes blockInProgress, the guard shared by onUnmatch and onBlock.
   */
  public static final void setFeedbackInProgress(MainActivity mainActivity, boolean value) {
    mainActivity.blockInProgress = value;
  }

  /**
   * Writes feedbackInProgress, the guard of submitFeedback.
   */
  public static final void setProgressFlag(MainActivity mainActivity, boolean value) {
    mainActivity.feedbackInProgress = value;
  }

  public static final void setDeepLinkLaunch(MainActivity mainActivity, boolean value) {
    mainActivity.deepLinkLaunch = value;
  }

  public static final void setHasNavigatedBack(MainActivity mainActivity, boolean value) {
    mainActivity.hasNavigatedBack = value;
  }

  public static final void setUserData(MainActivity mainActivity, UserProfile userProfile) {
    mainActivity.userProfile = userProfile;
  }

  /**
   * Writes reportInProgress, the guard of onReport.
   */
  public static final void setJustificationInProgress(MainActivity mainActivity, boolean value) {
    mainActivity.reportInProgress = value;
  }

  public static final void setProfileVisible(MainActivity mainActivity, boolean value) {
    mainActivity.profileVisible = value;
  }

  /**
   * Maps a login state to one global navigation action, but only once deepLinkLaunch is true;
   * otherwise the call does nothing. Cases that return early either only log or navigate on their
   * own with extra arguments.
   */
  private final void navigateForLoginState(AuthViewModel.LoginState loginState) {
    ArrayList<Photo> photos;
    Photo photo;
    if (this.deepLinkLaunch) {
      // destination used when no case picks another one
      int destination = R.id.action_global_deactivatedFragment;
      // LoggedIn while profileVisible is false breaks out with the default above, so the
      // deactivated screen opens without arguments.
      switch (loginState) {
        case Undefined:
          Timber.d("Log in state Undefined");
          return;
        case LoggedOut:
          Timber.d("Log in state Logged out");
          // With the profile visible, LoggedOut leads to the title screen unless the referral path
          // already navigated. With it hidden, the deactivated screen opens with reactivation
          // disallowed.
          if (this.profileVisible) {
            if (this.hasNavigatedBack) {
              return;
            }
            destination = R.id.action_global_title_screen;
            break;
          } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("allowReactivate", false);
            UserProfile profile = this.userProfile;
            // contentId is the key of the profile's first photo, or null when there is no profile,
            // no photo list or an empty list.
            bundle.putString("contentId", (profile == null || (photos = profile.getPhotos()) == null || (photo = CollectionsKt.firstOrNull(photos)) == null) ? null : photo.key);
            NavController controller = this.navController;
            if (controller != null) {
              controller.navigate(R.id.action_global_deactivatedFragment, bundle);
              return;
            }
            return;
          }
        case LoggedIn:
          Timber.d("Log in state Logged in");
          // 0 is PackageManager.PERMISSION_GRANTED: granted fine location leads to the main graph,
          // otherwise to the enable-location screen.
          boolean locationGranted = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0;
          if (this.profileVisible) {
            if (!this.isDeepLink) {
              if (!locationGranted) {
                destination = R.id.action_global_enableLocation;
              } else {
                destination = R.id.action_global_main_graph;
              }
              break;
            } else {
              Timber.d("IS DEEP LINK TRUE SET FALSE");
              // A deep-link launch skips exactly one visible LoggedIn navigation, so the linked
              // screen is not replaced; later LoggedIn states navigate normally.
              this.isDeepLink = false;
              return;
            }
          } else {
            break;
          }
        case CreateUser:
          Timber.d("User not found, create new user!");
          // When this call returns non-null, the profile is loaded first so onboarding starts
          // pre-filled, and navigation happens inside that callback; otherwise onboarding opens
          // without pre-filled data.
          if (com.facebook.a.v_2.e() != null) {
            new FacebookProfileLoader().loadProfile(new ValueListener<UserProfile>() {

              @Override
              public void onValue(UserProfile result) {
                Intrinsics.checkNotNullParameter(result, "result");
                getOnboardingViewModel(MainActivity.this).fillFromProfile(result);
                NavController controller = getNavController(MainActivity.this);
                if (controller != null) {
                  controller.navigate(R.id.action_global_onboarding_graph);
                }
              }
            });
            return;
          }
          destination = R.id.action_global_onboarding_graph;
          break;
        case Banned:
          Timber.d("Log in state banned!");
          // The 0 duration is Toast.LENGTH_SHORT, as in the other toasts here.
          Toast.makeText(this, "You are Banned.", 0).show();
          destination = R.id.action_global_banned;
          break;
        case Update:
          destination = R.id.action_global_update;
          break;
        case WaitList:
          destination = R.id.action_global_wait_list;
          break;
        // Any state not listed leaves navigation unchanged.
        default:
          return;
      }
      NavController controller = this.navController;
      if (controller != null) {
        controller.navigate(destination);
      }
    }
  }

  /**
   * Allows only one feedback request at a time: the synchronized check-and-set of
   * feedbackInProgress drops calls made while a request is pending, and the data store callback
   * clears the flag. A rating of -1 means no choice was made, so the user is asked to pick a
   * reason and nothing is sent.
   */
  public synchronized void submitFeedback(Feedback.FeedbackCategory feedbackCategory, float rating, String message, final boolean showToast) {
    Intrinsics.checkNotNullParameter(feedbackCategory, "feedbackType");
    if (!this.feedbackInProgress) {
      this.feedbackInProgress = true;
      if (rating == -1.0f) {
        Toast.makeText(this, getResources().getText(R.string.select_reason), 0).show();
        this.feedbackInProgress = false;
      } else {
        ServiceLocator.getAppDataStore().sendFeedback(feedbackCategory, rating, message, new ValueListener<Boolean>() {

          @Override
          public void onValue(Boolean isSuccess) {
            // Any non-null Boolean, including false, is handled as success; only null shows the
            // error toast.
            if (isSuccess != null) {
              if (showToast) {
                Toast.makeText(MainActivity.this, MainActivity.this.getResources().getText(R.string.feedback_sent), 0).show();
              }
              NavController controller = getNavController(MainActivity.this);
              if (controller != null) {
                // Both feedback dialogs are popped inclusively, since the request can come from
                // either one.
                controller.popBackStack(R.id.dialog_feedback, true);
              }
              NavController controller2 = getNavController(MainActivity.this);
              if (controller2 != null) {
                controller2.popBackStack(R.id.dialog_feedback_message, true);
              }
            } else if (showToast) {
              Toast.makeText(MainActivity.this, MainActivity.this.getResources().getText(R.string.feedback_error), 0).show();
            }
            MainActivity.setProgressFlag(MainActivity.this, false);
          }
        });
      }
    }
  }

  @Override
  public void onFragmentInteraction(String name, String details, FeedOrigin feedOrigin) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(feedOrigin, "type");
    ServiceLocator.getAnalyticsService().logMatch(feedOrigin);
    LocationRepository.updateLocation(this);
    RateDialogManager.getInstance(this).showRateDialogIfNeeded(this.navController);
    MatchSnackBar.make(findViewById(R.id.container_snack_bar), name, details, -1).show();
  }

  @Override
  public void onFeedbackSubmitted(Feedback.FeedbackCategory feedbackCategory, float rating, String message, Boolean showToast) {
    // A null showToast throws NullPointerException when it is unboxed.
    submitFeedback(feedbackCategory, rating, message, showToast.booleanValue());
  }

  @Override
  public void onTextSaved(String text) {
    Intrinsics.checkNotNullParameter(text, "text");
    ProfileFeedViewModel feedViewModel = this.profileFeedViewModel;
    if (feedViewModel != null) {
      feedViewModel.postText(text);
      SelectionViewModel selectionViewModel = this.viewProfileViewModel;
      if (selectionViewModel != null) {
        selectionViewModel.setMessage(text);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("viewProfileViewModel");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("profileFeedViewModel");
      throw null;
    }
  }

  @Override
  public void onRatingSelected(float rating) {
    Timber.d("rating %f", Float.valueOf(rating));
    // Ratings above 4 count as positive. For example, 4.5 sends OTHER feedback with an empty
    // message and no toast, closes the rate dialog and opens the app store dialog; 4.0 or lower
    // closes it and opens the feedback message dialog with the rating in its arguments.
    if (rating > 4.0f) {
      submitFeedback(Feedback.FeedbackCategory.OTHER, rating, "", false);
      NavController controller = this.navController;
      if (controller != null) {
        controller.popBackStack(R.id.rateDialogFragment, true);
      }
      NavController controller2 = this.navController;
      if (controller2 != null) {
        controller2.navigate((int) R.id.appStoreDialogFragment);
        return;
      }
      return;
    }
    NavController controller3 = this.navController;
    if (controller3 != null) {
      controller3.popBackStack(R.id.rateDialogFragment, true);
    }
    Bundle bundle = new Bundle();
    bundle.putFloat("rating", rating);
    NavController controller4 = this.navController;
    if (controller4 != null) {
      controller4.navigate((int) R.id.dialog_feedback_message, bundle);
    }
  }

  @Override
  public synchronized void onUnmatch(String targetUserId, final String conversationId) {
    Intrinsics.checkNotNullParameter(targetUserId, "targetUserId");
    if (!this.blockInProgress) {
      this.blockInProgress = true;
      ServiceLocator.getAppDataStore().changeRelationship(targetUserId, null, new ValueListener<Boolean>() {

        @Override
        public void onValue(Boolean isSuccess) {
          NavController controller;
          int destinationId;
          if (isSuccess != null) {
            Toast.makeText(MainActivity.this, MainActivity.this.getResources().getText(R.string.unmatched_user), 0).show();
            // When called from a conversation, the view model is told the conversation is no
            // longer authorized and the conversation screen is popped; otherwise only the block
            // dialog is popped.
            if (conversationId != null) {
              getConversationViewModel(MainActivity.this).handleUnauthorized(conversationId);
              controller = getNavController(MainActivity.this);
              if (controller != null) {
                destinationId = R.id.conversation;
                controller.popBackStack(destinationId, true);
              }
            } else {
              controller = getNavController(MainActivity.this);
              if (controller != null) {
                destinationId = R.id.dialog_block;
                controller.popBackStack(destinationId, true);
              }
            }
          } else {
            Toast.makeText(MainActivity.this, MainActivity.this.getResources().getText(R.string.try_later), 0).show();
          }
          // Clears blockInProgress so the next unmatch or block can start.
          MainActivity.setFeedbackInProgress(MainActivity.this, false);
        }
      });
    }
  }

  @Override
  public synchronized void onBlock(String targetUserId, String reason, final String conversationId) {
    Intrinsics.checkNotNullParameter(targetUserId, "targetUserId");
    if (!this.blockInProgress) {
      this.blockInProgress = true;
      ServiceLocator.getAppDataStore().changeRelationship(targetUserId, reason, new ValueListener<Boolean>() {

        @Override
        public void onValue(Boolean isSuccess) {
          NavController controller;
          int destinationId;
          if (isSuccess != null) {
            Toast.makeText(MainActivity.this, MainActivity.this.getResources().getText(R.string.block_user), 0).show();
            if (conversationId != null) {
              getConversationViewModel(MainActivity.this).handleUnauthorized(conversationId);
              controller = getNavController(MainActivity.this);
              if (controller != null) {
                destinationId = R.id.conversation;
                controller.popBackStack(destinationId, true);
              }
            } else {
              controller = getNavController(MainActivity.this);
              if (controller != null) {
                destinationId = R.id.dialog_block;
                controller.popBackStack(destinationId, true);
              }
            }
          } else {
            Toast.makeText(MainActivity.this, MainActivity.this.getResources().getText(R.string.block_error), 0).show();
          }
          MainActivity.setFeedbackInProgress(MainActivity.this, false);
        }
      });
    }
  }

  @Override
  public void onColorChanged(int index, float value) {
    ProfileFeedViewModel feedViewModel = this.profileFeedViewModel;
    if (feedViewModel != null) {
      feedViewModel.postProgress(index, value);
      SelectionViewModel selectionViewModel = this.viewProfileViewModel;
      if (selectionViewModel != null) {
        selectionViewModel.setProgress(index, value);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("viewProfileViewModel");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("profileFeedViewModel");
      throw null;
    }
  }

  @Override
  public void handleDeepLink(Uri uri) {
    Intrinsics.checkNotNullParameter(uri, "uri");
    String queryParameter = uri.getQueryParameter("progress");
    if (queryParameter != null) {
      final SpringAnimation springAnimation = new SpringAnimation(new FloatValueHolder());
      // A spring from 0 toward a final position of 500 with damping ratio 0.5 is underdamped, so
      // the value overshoots 500 before settling.
      SpringForce springForce = new SpringForce(500.0f);
      springForce.setDampingRatio(0.5f);
      springForce.setStiffness(50.0f);
      springAnimation.setStartValue(0.0f);
      springAnimation.setSpring(springForce);
      ProgressBar progressBar = (ProgressBar) findViewCached(ViewIds.progressBar);
      Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
      // Read once so that every frame interpolates from the bar's progress at the moment the link
      // arrived.
      final int progress = progressBar.getProgress();
      final float targetProgress = Float.parseFloat(queryParameter);
      springAnimation.addUpdateListener(new DynamicAnimation.OnAnimationUpdateListener() {

        @Override
        public final void onAnimationUpdate(DynamicAnimation dynamicAnimation, float value, float velocity) {
          ProgressBar progressBar = (ProgressBar) MainActivity.this.findViewCached(ViewIds.progressBar);
          Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
          // Scales the spring value from 0..500 onto start..target: with start 20 and target 80,
          // value 250 gives 20 + 250 * 60 / 500 = 50, and value 500 gives 80.
          progressBar.setProgress((int) ((float) progress + (value * (targetProgress - ((float) progress))) / ((float) 500)));
        }
      });
      springAnimation.start();
    }
    String queryParameter2 = uri.getQueryParameter("progressVisibility");
    if (queryParameter2 != null) {
      if (Intrinsics.areEqual(queryParameter2, "visible")) {
        ProgressBar progressBar2 = (ProgressBar) findViewCached(ViewIds.progressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
        progressBar2.setVisibility(0);
      }
      if (Intrinsics.areEqual(queryParameter2, "gone")) {
        ProgressBar progressBar3 = (ProgressBar) findViewCached(ViewIds.progressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar3, "progressBar");
        progressBar3.setVisibility(8);
      }
    }
    String queryParameter3 = uri.getQueryParameter("toast");
    if (queryParameter3 != null) {
      // The toast parameter is a string resource id, not the message text.
      Toast.makeText(this, getResources().getText(Integer.parseInt(queryParameter3)), 0).show();
    }
    String queryParameter4 = uri.getQueryParameter("popTo");
    String queryParameter5 = uri.getQueryParameter("inclusive");
    if (queryParameter4 != null) {
      NavController controller = this.navController;
      if (controller != null) {
        boolean inclusive = false;
        if (queryParameter5 != null) {
          // Only the exact text "true" makes the pop inclusive; a missing or different value pops
          // back to the destination but keeps it.
          inclusive = Intrinsics.areEqual(queryParameter5, "true");
        }
        // popTo holds a destination id, and globalNav below holds an action or destination id.
        controller.popBackStack(Integer.parseInt(queryParameter4), inclusive);
      }
    }
    String queryParameter6 = uri.getQueryParameter("globalNav");
    if (queryParameter6 != null) {
      NavController controller2 = this.navController;
      if (controller2 != null) {
        controller2.navigate(Integer.parseInt(queryParameter6));
      }
    }
    String queryParameter7 = uri.getQueryParameter("finish");
    if (queryParameter7 != null && Intrinsics.areEqual(queryParameter7, "true")) {
      finish();
    }
    String queryParameter8 = uri.getQueryParameter("meCreated");
    if (queryParameter8 != null && Intrinsics.areEqual(queryParameter8, "true")) {
      AuthViewModel authViewModel = this.loginViewModel;
      if (authViewModel != null) {
        authViewModel.checkSignIn();
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
        throw null;
      }
    }
  }

  @Override
  public synchronized void onReport(String targetUserId, ReportReason reportReason, String justification) {
    Intrinsics.checkNotNullParameter(targetUserId, "targetUserId");
    Intrinsics.checkNotNullParameter(justification, "justification");
    if (!this.reportInProgress) {
      this.reportInProgress = true;
      if (reportReason == null) {
        Toast.makeText(this, getResources().getText(R.string.select_reason), 0).show();
        this.reportInProgress = false;
      } else {
        ServiceLocator.getAppDataStore().reportUser(targetUserId, reportReason, justification, new ValueListener<Boolean>() {

          @Override
          public void onValue(Boolean isSuccess) {
            if (isSuccess != null) {
              Toast.makeText(MainActivity.this, MainActivity.this.getResources().getText(R.string.reported_user), 0).show();
              NavController controller = getNavController(MainActivity.this);
              if (controller != null) {
                controller.popBackStack(R.id.dialog_report, true);
              }
            } else {
              Toast.makeText(MainActivity.this, MainActivity.this.getResources().getText(R.string.try_later), 0).show();
            }
            MainActivity.setJustificationInProgress(MainActivity.this, false);
          }
        });
      }
    }
  }

  /**
   * Looks up each id once and keeps the view in viewCache. A null result is stored but reads back
   * as a miss, so a missing view is searched for again on the next call.
   */
  public View findViewCached(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      this.viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
    for (Fragment fragment : supportFragmentManager.getFragments()) {
      fragment.onActivityResult(requestCode, resultCode, intent);
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    // The theme is set before super.onCreate so it applies when the window and content view are
    // created.
    setTheme(R.style.AppTheme);
    super.onCreate(bundle);
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    setContentView((int) R.layout.activity_main);
    com.facebook.e0.g_2.b_3.f(this);
    n_2 giphy = n_2.f;
    String string = getString(R.string.GIPHY_API_KEY);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.GIPHY_API_KEY)");
    n_2.e(giphy, this, string, false, 0L, null, 24, null);
    SpotifyManager.Companion.init(new AccessTokenProvider());
    MotionViews.init(this);
    setupAppsFlyer();
    Intent intent = getIntent();
    Intrinsics.checkNotNullExpressionValue(intent, "intent");
    // Only ACTION_VIEW counts as a deep link, and it opens the navigation gate right away.
    boolean isViewIntent = Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW");
    this.isDeepLink = isViewIntent;
    if (isViewIntent) {
      this.deepLinkLaunch = true;
    }
    boolean deepLink = this.isDeepLink;
    Intent intent2 = getIntent();
    Intrinsics.checkNotNullExpressionValue(intent2, "intent");
    String action = intent2.getAction();
    Intent intent3 = getIntent();
    Intrinsics.checkNotNullExpressionValue(intent3, "intent");
    Timber.e("IS DEEP LINK: " + deepLink + ", " + action + " , " + intent3.getData());
    Timber.d("Facebook SDK Version %s", FacebookSdk.getSdkVersion());
    // Each ViewModelProvider is scoped to this activity, so these instances survive configuration
    // changes.
    ViewModel viewModel = new ViewModelProvider(this).get(UserPhotosViewModel.class);
    Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[MyViewModel::class.java]");
    this.myViewModel = (UserPhotosViewModel) viewModel;
    ViewModel viewModel2 = new ViewModelProvider(this).get(MessageViewModel.class);
    Intrinsics.checkNotNullExpressionValue(viewModel2, "ViewModelProvider(this)[…ionViewModel::class.java]");
    this.conversationViewModel = (MessageViewModel) viewModel2;
    ViewModel viewModel3 = new ViewModelProvider(this).get(AuthViewModel.class);
    Intrinsics.checkNotNullExpressionValue(viewModel3, "ViewModelProvider(this)[…ginViewModel::class.java]");
    this.loginViewModel = (AuthViewModel) viewModel3;
    ViewModel viewModel4 = new ViewModelProvider(this).get(EditProfileViewModel.class);
    Intrinsics.checkNotNullExpressionValue(viewModel4, "ViewModelProvider(this)[…ingViewModel::class.java]");
    this.onboardingViewModel = (EditProfileViewModel) viewModel4;
    ViewModel viewModel5 = new ViewModelProvider(this).get(ProfileFeedViewModel.class);
    Intrinsics.checkNotNullExpressionValue(viewModel5, "ViewModelProvider(this)[…eedViewModel::class.java]");
    this.profileFeedViewModel = (ProfileFeedViewModel) viewModel5;
    ViewModel viewModel6 = new ViewModelProvider(this).get(SelectionViewModel.class);
    Intrinsics.checkNotNullExpressionValue(viewModel6, "ViewModelProvider(this)[…ileViewModel::class.java]");
    this.viewProfileViewModel = (SelectionViewModel) viewModel6;
    Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    this.navHostFragment = (NavHostFragment) findFragmentById;
    NavHostFragment hostFragment = this.navHostFragment;
    if (hostFragment != null) {
      // navController stays null when no NavHostFragment has the nav_host_fragment id.
      this.navController = hostFragment != null ? hostFragment.getNavController() : null;
    }
    NotificationChannels.createNotificationChannels(this);
    // The observers are registered only after every view model field is set, because their setup
    // reads those fields and throws if one is null.
    observeLoginState();
    setupMobileClient();
    observeOnboarding();
    observeViewModels();
  }

  @Override
  protected void onDestroy() {
    // Ends the analytics session that the mobile client callback started.
    super.onDestroy();
    AnalyticsService analyticsService = ServiceLocator.getAnalyticsService();
    if (analyticsService != null) {
      analyticsService.stopSession();
    }
  }
}
