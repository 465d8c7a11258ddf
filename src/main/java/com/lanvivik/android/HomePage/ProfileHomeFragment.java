/*
 * Shows the user's profile summary on the home page: an avatar with a completion ring, name and
 * age, education and occupation, and a completion percentage. onViewCreated binds the views,
 * starts location updates and subscribes to the activity-scoped UserPhotosViewModel. Each SUCCESS
 * result is stored in the profile field and rendered by bindProfile, which takes the percentage
 * from computeProgress and loads the first photo through Glide. Location fixes go to the same view
 * model while updates are enabled, and clicks on the buttons, avatar and progress card navigate
 * elsewhere. View fields are valid only between onViewCreated and onDestroyView.
 */
package com.lanvivik.android.HomePage;

import timber.log.Timber;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.amazonaws.util.StringUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.franriadigos.view.ImageViewCircularProgress;
import com.lanvivik.android.Glide.AWSGlideModule;
import com.lanvivik.android.Glide.GlideWith;
import com.lanvivik.android.Glide.ImageKey;
import com.lanvivik.android.R;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.location.LocationData;
import com.lanvivik.android.location.LocationViewModel;
import com.lanvivik.android.mainActivity.FragmentPage;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.Photo;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.rating.RateDialogManager;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;

public class ProfileHomeFragment extends FragmentPage implements View.OnClickListener {

  private ImageViewCircularProgress avatarView;
  private ProgressBar progressBar;
  private TextView nameAndAgeText;
  private TextView educationText;
  private TextView occupationText;
  private TextView progressText;
  private CardView progressContainer;
  /**
   * Last profile from a SUCCESS result; it is null before the first result or after a failed one,
   * and onClick uses it to choose between viewing and editing.
   */
  private UserProfile profile;
  /**
   * Activity-scoped view model; it supplies the profile and receives location updates.
   */
  private UserPhotosViewModel profileViewModel;

  /**
   * A null profile only hides the spinner. When the profile has photos the method returns early
   * and leaves hiding the spinner to the Glide listener; otherwise it hides the spinner at the
   * end.
   */
  private void bindProfile(UserProfile profile) {
    if (profile != null) {
      float profileProgress = computeProgress(profile);
      avatarView.setProgress(profileProgress);
      // Math.round yields an int, so 46.15 is shown as "46%".
      progressText.setText(String.format("%s%%", Math.round(profileProgress)));
      nameAndAgeText.setText(String.format(getString(R.string.format_name_and_age), profile.getName(), profile.getAge()));

      // Without photos, only the first tutorial text is set and occupationText keeps its earlier
      // content. With photos but neither job title nor employer, the second tutorial text takes
      // the place of education.
      if (profile.getPhotos().size() == 0) {
        educationText.setText(getString(R.string.tutorial_update_profile_content));
      } else if (StringUtils.isBlank(profile.getJobTitle()) && StringUtils.isBlank(profile.getEmployer())) {
        occupationText.setText("");
        educationText.setText(getString(R.string.tutorial_update_profile_content2));
      } else {
        educationText.setText(profile.getEducation());
        String occupation;
        String employer = profile.getEmployer();
        String jobTitle = profile.getJobTitle();
        occupationText.setVisibility(View.VISIBLE);
        // Both job title and employer give the formatted pair. Employer alone uses the placeholder
        // job title. A job title alone is shown by itself, and neither hides the view.
        if (StringUtils.isBlank(employer) || StringUtils.isBlank(jobTitle)) {
          if (StringUtils.isBlank(employer)) {
            if (!StringUtils.isBlank(jobTitle)) {
              occupation = jobTitle;
              occupationText.setText(occupation);
            } else {
              occupationText.setVisibility(View.GONE);
            }
          } else {
            occupation = String.format(getString(R.string.format_occupation), getString(R.string.job_title_placeholder), employer);
            occupationText.setText(occupation);
          }
        } else {
          occupation = String.format(getString(R.string.format_occupation), jobTitle, employer);
          occupationText.setText(occupation);
        }
      }
      progressBar.setVisibility(View.VISIBLE);
      if (profile.getPhotos().size() != 0) {
        Photo photo = profile.getPhotos().get(0);

        GlideWith.withFragment(this)
                .load(new ImageKey(ServiceLocator.s3BucketName, photo.key))
                .signature(AWSGlideModule.createHourlyKey())
                .apply(RequestOptions.circleCropTransform())
                .listener(new RequestListener<Drawable>() {
                  @Override
                  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    // Returning false lets Glide go on to handle the failure or set the image into
                    // avatarView itself; the listener only hides the spinner.
                    return false;
                  }

                  @Override
                  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                  }
                }).into(avatarView);
        // the progress bar is hidden by the listener once loading ends
        return;
      } else {
        // With no photo, a placeholder is chosen by gender; any value other than Female gets the
        // male one.
        if (profile.getGender() == Gender.Female) {
          avatarView.setImageResource(R.drawable.ic_female_avatar_circle);
        } else {
          avatarView.setImageResource(R.drawable.ic_male_avatar_circle);
        }
      }
    }
    progressBar.setVisibility(View.GONE);
  }

  /**
   * Scores completion out of 13 points scaled to a percentage. Photos give up to 9 points (9 at
   * six photos), and bio, education, job title and employer give up to 1 each. With no photos the
   * score is 0, whatever the text fields hold.
   */
  private float computeProgress(UserProfile profile) {
    float progress = (profile.getPhotos().size() / (float) 6);
    if (progress == 0) {
      return 0;
    }

    progress = 9 * progress;
    // The bio scales linearly and reaches its full point at 100 characters.
    progress += (profile.getBioText() != null)
            ? Math.min(1, profile.getBioText().length() / (float) 100)
            : 0;
    // length()/2 is integer division, so this field and the two below add 0 for a single character
    // and 1 for two or more.
    progress += (profile.getEducation() != null)
            ? Math.min(1, profile.getEducation().length() / 2)
            : 0;
    progress += (profile.getJobTitle() != null)
            ? Math.min(1, profile.getJobTitle().length() / 2)
            : 0;
    progress += (profile.getEmployer() != null)
            ? Math.min(1, profile.getEmployer().length() / 2)
            : 0;

    // Example: 3 photos give 0.5 * 9 = 4.5, a 50-character bio gives 0.5, a 3-character education
    // gives 1, and no job or employer gives 0; the total is 6 / 13 * 100 ≈ 46.15.
    progress = progress / 13f;

    progress = progress * 100;

    return progress;
  }

  private void onLocationUpdate(LocationViewModel locationViewModel, LocationData data) {
    // A fix is forwarded only when updates are enabled and the data holds a position; otherwise it
    // is only logged.
    if (locationViewModel.isLocationUpdatesEnabled()) {
      if (data != null && !data.isEmpty()) {
        Timber.d("Location Updated: lat " + data.getLatitude() + " Lon " + data.getLongitude());
        profileViewModel.updateLocation(new GeoLocation(data.getLatitude(), data.getLongitude()));
      } else {
        Timber.d("Location null or empty");
      }
    } else {
      Timber.d("Location updates manually disabled");
    }
  }

  private void onProfileResult(Result profileResult) {
    switch (profileResult.getState()) {
      case SUCCESS:
        profile = (UserProfile) profileResult.getData();
        bindProfile(profile);
        break;
      // ERROR shows a toast and then falls through to the BANNED/INVALID case, so all three clear
      // the stored profile and hide the spinner.
      case ERROR:
        Toast.makeText(
                getContext(),
                getResources().getString(R.string.error_message_network),
                Toast.LENGTH_SHORT
        ).show();
      case BANNED:
      case INVALID:
        profile = null;
        progressBar.setVisibility(View.GONE);
        break;
    }
  }

  @Override
  public boolean onSearch(String query) {
    return false;
  }

  @Override
  public void onClick(View v) {
    NavController navController = Navigation.findNavController(v);
    Timber.d("On click %s", v.getId());
    switch (v.getId()) {
      case R.id.edit_profile_button:
        navController.navigate(R.id.action_main_to_editProfile);
        break;
      case R.id.settings_button:
        navController.navigate(R.id.action_main_to_popPreferences);
        break;
      case R.id.feedback_button:
        navController.navigate(R.id.dialog_feedback);
        break;
      case R.id.rewards_button:
        navController.navigate(R.id.action_main_to_rewardsFragment);
        break;
      // The avatar and progress card open the profile view only when a loaded profile has photos;
      // before the first result, or with no photos, they open the editor.
      case R.id.home_image:
      case R.id.container_progress:
        if (profile != null && profile.getPhotos().size() != 0) {
          navController.navigate(R.id.action_main_to_viewProfile);
        } else {
          navController.navigate(R.id.action_main_to_editProfile);
        }
        break;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    Timber.d("onDestroyView");
    // The fragment outlives its view, so these references are dropped here to avoid holding the
    // destroyed hierarchy; onViewCreated sets them again.
    avatarView = null;
    progressBar = null;
    educationText = null;
    occupationText = null;
    nameAndAgeText = null;
    progressText = null;
    progressContainer = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Scoped to the activity, so the instance and its data are shared with that activity's other
    // fragments. It must be assigned before the location observer below, whose callback uses it.
    profileViewModel = new ViewModelProvider(requireActivity())
            .get(UserPhotosViewModel.class);
    LocationViewModel locationViewModel = new ViewModelProvider(requireActivity())
            .get(LocationViewModel.class);
    locationViewModel.startLocationUpdates();
    // Observers are tied to the view lifecycle, so they stop with onDestroyView and are registered
    // again each time the view is created.
    locationViewModel.getLocation().observe(this.getViewLifecycleOwner(), data -> onLocationUpdate(locationViewModel, data));

    avatarView = view.findViewById(R.id.home_image);
    progressBar = view.findViewById(R.id.progress_bar);
    educationText = view.findViewById(R.id.education_text_view);
    occupationText = view.findViewById(R.id.occupation_text_view);
    nameAndAgeText = view.findViewById(R.id.name_and_age_text_view);
    progressText = view.findViewById(R.id.text_view_profile_progress);
    progressContainer = view.findViewById(R.id.container_progress);
    Button editProfileBtn = view.findViewById(R.id.edit_profile_button);
    Button settingsBtn = view.findViewById(R.id.settings_button);
    Button feedbackBtn = view.findViewById(R.id.feedback_button);
    Button rewardsBtn = view.findViewById(R.id.rewards_button);
    RateDialogManager rateManager = RateDialogManager.getInstance(getActivity());

    // The launch is recorded before asking whether to show the rate dialog, so this launch is
    // included in that decision.
    rateManager.recordLaunch();
    rateManager.showRateDialogIfNeeded(NavHostFragment.findNavController(this));

    editProfileBtn.setOnClickListener(this);

    settingsBtn.setOnClickListener(this);

    feedbackBtn.setOnClickListener(this);

    rewardsBtn.setOnClickListener(this);

    avatarView.setOnClickListener(this);

    progressContainer.setOnClickListener(this);

    ServiceLocator.getAnalyticsService().recordEvent("HomeFragment", null, null);

    // The spinner stays visible until a profile result arrives; onProfileResult or the image load
    // then hides it.
    progressBar.setVisibility(View.VISIBLE);
    profileViewModel.getUser().observe(this.getViewLifecycleOwner(),
            this::onProfileResult);
  }
}
