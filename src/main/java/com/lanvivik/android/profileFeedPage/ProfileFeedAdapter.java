/*
 * Turns one user profile into a scrolling feed of photo cards, prompt cards and a single bio card.
 * The constructors fill `items` with photos and prompts in alternating order. For non-developer
 * accounts they then insert a placeholder at index 1, which `getItemViewType` always treats as the
 * bio slot. `onCreateViewHolder` inflates one of three layouts by view type (0 photo, 1 bio, 2
 * prompt), and `onBindViewHolder` dispatches each position to the matching holder's bind code.
 * Holders route fab clicks and double taps to the `WritePopContentListener` only when one was
 * supplied. In that case each bind also measures its card at full screen width and reports the
 * height to the RecyclerView's `LinearLayoutManagerWithAccurateOffset`, so the adapter must be
 * attached before binding.
 */
package com.lanvivik.android.profileFeedPage;

import timber.log.Timber;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.FacebookSdk;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvivik.android.Glide.GlideWith;
import com.lanvivik.android.Glide.ImageKey;
import com.lanvivik.android.R;
import com.lanvivik.android.TagGroup;
import com.lanvivik.android.ToolTipView;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.LocationUtils;
import com.lanvivik.android.model2.ProfilePrompt;
import com.lanvivik.android.model2.Photo;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profile.enums.DistanceUnit;
import com.lanvivik.android.profile.enums.attributes.AccountType;
import com.lanvivik.android.profileFeedPage2.WritePopContentListener;
import com.lanvivik.android.utils.DateUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProfileFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private UserProfile profile;
  private UserProfile currentUser;
  private ArrayList<Object> items = new ArrayList<>();
  private RecyclerView recyclerView;
  private WritePopContentListener listener;

  public ProfileFeedAdapter(UserProfile profile) {
    this.profile = profile;
    // The shown profile is also used as the viewer, so the distance in `bindBio` is measured from
    // a location to itself.
    this.currentUser = profile;
    populateItems();

    if (profile.getProfileType() != AccountType.DEVELOPER) {
      // Inserts the Integer 1 at index 1 and shifts everything after it one place later. The value
      // itself is never read: it only has to be non-null to pass the check in `onBindViewHolder`,
      // and position 1 maps to the bio type regardless of content. For example, P0,Q0,P1 becomes
      // P0,1,Q0,P1.
      items.add(1, 1);
    }
  }

  public ProfileFeedAdapter(UserProfile currentUser, UserProfile profile) {
    this.profile = profile;
    this.currentUser = currentUser;
    populateItems();

    if (profile.getProfileType() != AccountType.DEVELOPER) {
      items.add(1, 1);
    }
  }

  public ProfileFeedAdapter(
      UserProfile currentUser,
      UserProfile profile,
      WritePopContentListener listener) {
    this.currentUser = currentUser;
    this.profile = profile;
    this.listener = listener;
    populateItems();

    if (profile.getProfileType() != AccountType.DEVELOPER) {
      items.add(1, 1);
    }
  }

  // Interleaves photos and prompts, starting with a photo; leftovers of either list fill the rest.
  private void populateItems() {
    ArrayList<Photo> photos = profile.getPhotos();
    ArrayList<ProfilePrompt> prompts = profile.getProfilePrompts();

    int photoIndex = 0;
    int promptIndex = 0;

    // Exactly one item is added per iteration, because the two branches together cover every
    // remaining element. The loop therefore consumes both lists completely.
    int totalItems = photos.size() + prompts.size();
    for (int i = 0; i < totalItems; i++) {
      if (i % 2 == 0 && photoIndex < photos.size()) {
        items.add(photos.get(photoIndex++));
      } else if (promptIndex < prompts.size()) {
        items.add(prompts.get(promptIndex++));
      } else if (photoIndex < photos.size()) {
        items.add(photos.get(photoIndex++));
      }
    }
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    // Kept so the bind code can reach the layout manager when reporting item heights; cleared
    // again on detach.
    this.recyclerView = recyclerView;
  }

  // ======================================================================
  // ViewHolder
  // ======================================================================

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // An unknown view type is only logged, and null is returned.
    RecyclerView.ViewHolder holder = null;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    switch (viewType) {
      case 0: { // photo
        View photoView = inflater.inflate(R.layout.item_profile_image, parent, false);
        holder = new ImageViewHolder(photoView);
        break;
      }
      case 1: { // bio
        View bioView = inflater.inflate(R.layout.item_profile_bio, parent, false);
        holder = new BioViewHolder(bioView);
        break;
      }
      case 2: { // prompt
        View promptView = inflater.inflate(R.layout.item_profile_prompt, parent, false);
        holder = new PromptViewHolder(promptView);
        break;
      }
      default:
        Timber.e("Unknown view holder");
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Object item = items.get(position);

    // Guards against null entries before casting; the bio placeholder is non-null, so it passes.
    if (item == null) {
      Timber.d("Trying to bind null data");
      return;
    }

    switch (holder.getItemViewType()) {
      case 0:
        ((ImageViewHolder) holder).bind((Photo) item, position);
        break;
      case 1:
        // The bio card takes all its data from the adapter's profiles, so the list item itself is
        // ignored here.
        bindBio((BioViewHolder) holder, position);
        break;
      case 2:
        ((PromptViewHolder) holder).bind((ProfilePrompt) item);
        break;
      default:
        Timber.e("Unknown view holder");
    }
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    this.recyclerView = null;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Position 1 is the bio slot whatever object sits there. The check runs before the type test
    // so that the Integer placeholder never reaches the fallback branch.
    if (position == 1) {
      return 1;
    } else if (items.get(position) instanceof ProfilePrompt) {
      return 2;
    } else {
      // Photos and anything else that is not a prompt fall through to the photo type, which equals
      // 0 to match case 0 in `onCreateViewHolder`.
      return ProfileFeedAdapter.IMAGE_VIEW_TYPE;
    }
  }

  // ======================================================================
  // Bio Methods
  // ======================================================================

  private void bindBio(BioViewHolder holder, int position) {
    // Each bind starts a new thread for the geocoder lookup. The city text is filled in later on
    // the UI thread, so it stays as the layout left it until the lookup finishes.
    new Thread(() -> loadCityName(holder)).start();

    Resources res = FacebookSdk.getApplicationContext().getResources();

    // Distance is shown only when a viewer profile exists. The viewer's preferred unit picks both
    // the conversion and the string resources.
    if (currentUser != null) {
      int distance = LocationUtils.distanceInUnits(
          currentUser.getLocation(),
          profile.getLocation(),
          currentUser.getPreferences().getDistanceUnit());
      if (currentUser.getPreferences().getDistanceUnit() == DistanceUnit.MI) {
        // Distance is an int, so any value below 1 (for example 0) shows the "less than one
        // mile/km away" text rather than a formatted count.
        if (distance >= 1) {
          holder.distanceText.setText(String.format(
              res.getString(R.string.format_distance_miles),
              distance));
        } else {
          holder.distanceText.setText(res.getString(R.string.less_than_one_mile_away));
        }
      } else {
        if (distance >= 1) {
          holder.distanceText.setText(String.format(
              res.getString(R.string.format_distance_km),
              distance));
        } else {
          holder.distanceText.setText(res.getString(R.string.less_than_one_km_away));
        }
      }
    }

    // Stored on the holder so the fab click and double tap can build the "About <name>..." title;
    // until this runs, those handlers do nothing.
    holder.userName = profile.getName();
    holder.traitsGroup.setTagsFromUsers(currentUser, profile);
    holder.tagGroup.setUserTags(profile);
    holder.aboutHeader.setText(
        String.format(res.getString(R.string.format_about), profile.getName()));
    CharSequence formattedBio = f.l.c.a.a().l(profile.getBioText());
    holder.bioText.setText(formattedBio);

    // Measures the bio container at exactly the screen width with unbounded height to get its
    // natural height. That height is recorded for this position in the layout manager. The cast
    // requires the RecyclerView to be attached and to use `LinearLayoutManagerWithAccurateOffset`.
    if (listener != null) {
      DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
      int width = displayMetrics.widthPixels;
      holder.bioContainer.measure(
          View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      int height = holder.bioContainer.getMeasuredHeight();
      LinearLayoutManagerWithAccurateOffset layoutManager =
          (LinearLayoutManagerWithAccurateOffset) recyclerView.getLayoutManager();
      layoutManager.setItemHeight(position, height);
    }

    // A null or empty bio gets the same `l()` call on the fab that the holder constructor makes
    // when no listener exists.
    if (profile.getBioText() == null
        || profile.getBioText().isEmpty()) {
      holder.writePopFab.l();
    }

    // The gender header and text are toggled together, so a recycled card never keeps a header
    // without its value.
    if (profile.getGenderIdentity() != null && !profile.getGenderIdentity().isEmpty()) {
      holder.genderHeader.setVisibility(View.VISIBLE);
      holder.genderText.setVisibility(View.VISIBLE);
      holder.genderText.setText(profile.getGenderIdentity());
    } else {
      holder.genderHeader.setVisibility(View.GONE);
      holder.genderText.setVisibility(View.GONE);
    }
  }

  public class BioViewHolder extends RecyclerView.ViewHolder {

    /**
     * Passed to the listener as the content key that identifies bio text.
     */
    String bioKey = "BIO";
    String userName;

    TextView cityText;
    TextView distanceText;
    TextView bioText;
    TextView aboutHeader;
    ViewGroup bioContainer;
    TagGroup tagGroup;
    TagGroup traitsGroup;
    FloatingActionButton writePopFab;
    TextView genderHeader;
    TextView genderText;

    @SuppressLint("ClickableViewAccessibility")
    public BioViewHolder(View bioView) {
      super(bioView);
      cityText = bioView.findViewById(R.id.city_text_view);
      distanceText = bioView.findViewById(R.id.distance_text_view);
      TextView lastActiveTextView = bioView.findViewById(R.id.last_active_text_view);
      bioText = bioView.findViewById(R.id.bio_text_view);
      aboutHeader = bioView.findViewById(R.id.header_about);
      bioContainer = bioView.findViewById(R.id.profile_bio_container);
      writePopFab = bioView.findViewById(R.id.write_pop_fab);
      tagGroup = bioView.findViewById(R.id.tag_group);
      traitsGroup = bioView.findViewById(R.id.traits_group);
      genderHeader = bioView.findViewById(R.id.header_gender);
      genderText = bioView.findViewById(R.id.gender_text_view);

      // Whether the listener exists is decided once, when the holder is created. A holder built
      // without it never gets click or gesture handling.
      if (listener != null) {
        writePopFab.setOnClickListener(this::onBioClick);

        GestureDetector gestureDetector = new GestureDetector(
            FacebookSdk.getApplicationContext(),
            new GestureDetector.SimpleOnGestureListener() {
              @Override
              public boolean onDown(MotionEvent motionEvent) {
                return true;
              }

              @Override
              public boolean onSingleTapUp(MotionEvent motionEvent) {
                return true;
              }

              @Override
              public boolean onDoubleTap(MotionEvent motionEvent) {
                // Requires both a bound name and non-empty bio text, so an unbound holder or an
                // empty bio sends nothing.
                if (userName != null && !bioText.getText().toString().isEmpty()) {
                  listener.showTextContent(
                      bioKey,
                      "About " + userName + "...",
                      bioText.getText().toString()
                  );
                }
                return super.onDoubleTap(motionEvent);
              }
            }
        );

        // The touch listener returns the detector's result, so the container consumes the touches
        // the detector accepted.
        bioContainer.setOnTouchListener((view, event) ->
            gestureDetector.onTouchEvent(event));
      } else {
        writePopFab.l();
      }
    }

    /**
     * Unlike the double tap, this also sends an empty bio; only the name is checked.
     */
    private void onBioClick(View view) {
      if (userName != null) {
        listener.showTextContent(
            bioKey,
            "About " + userName + "...",
            bioText.getText().toString()
        );
      }
    }
  }

  /**
   * Runs off the main thread because `Geocoder.getFromLocation` performs a blocking lookup, and at
   * most one result is requested. The locality may be null, and it is applied through
   * `runOnUiThread` because views may only be touched on the UI thread. An IOException is printed,
   * and the city text is left unchanged.
   */
  private void loadCityName(BioViewHolder holder) {
    List<Address> geoResults;
    try {
      geoResults = ServiceLocator.getGeocoder().getFromLocation(
          profile.getLocation().lat,
          profile.getLocation().lon, 1);
      if (geoResults.size() > 0) {
        Address address = geoResults.get(0);
        String addressResult = address.getLocality();
        ThreadUtils.runOnUiThread(() -> {
          holder.cityText.setText(addressResult);
        });
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  // ======================================================================
  // Image Methods
  // ======================================================================

  private static final int IMAGE_VIEW_TYPE = 0;

  public class ImageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Key, user name, prompt text and aspect ratio are captured on each bind and read later by the
     * click and double-tap handlers.
     */
    RecyclerAdapterImageView photo;
    String imageKey;
    ProgressBar progressBar;
    /**
     * Defaults to square until `bind` supplies the photo's ratio.
     */
    float aspectRatio = 1.0f;
    TextView nameAndAgeText;
    TextView educationText;
    TextView occupationText;
    ViewGroup basicInfoView;
    ImageView recentlyActiveIcon;
    String userName;
    FloatingActionButton writePopFab;
    ImageView verifiedBadge;
    ImageView founderBadge;

    ImageView promptButton;

    View promptOverlay;
    TextView promptTitle;
    TextView promptBody;

    String promptText;

    @SuppressLint("ClickableViewAccessibility")
    public ImageViewHolder(View itemView) {
      super(itemView);
      photo = itemView.findViewById(R.id.image);
      progressBar = itemView.findViewById(R.id.progress_bar);
      nameAndAgeText = itemView.findViewById(R.id.name_and_age_text_view);
      educationText = itemView.findViewById(R.id.education_text_view);
      occupationText = itemView.findViewById(R.id.occupation_text_view);
      basicInfoView = itemView.findViewById(R.id.pop_basic_info_view);
      recentlyActiveIcon = itemView.findViewById(R.id.recently_active);
      writePopFab = itemView.findViewById(R.id.write_pop_fab);
      ToolTipView tooltip = itemView.findViewById(R.id.tool_tip_pop);
      verifiedBadge = itemView.findViewById(R.id.verified_badge);
      promptButton = itemView.findViewById(R.id.prompt_button);
      promptOverlay = itemView.findViewById(R.id.prompt_overlay);
      promptTitle = itemView.findViewById(R.id.prompt_title);
      promptBody = itemView.findViewById(R.id.prompt_body);
      founderBadge = itemView.findViewById(R.id.founder_badge);

      if (listener != null) { // only add click listeners if a listener is associated
        writePopFab.setOnClickListener(this::onImageClick);

        GestureDetector gestureDetector = new GestureDetector(
            FacebookSdk.getApplicationContext(),
            new GestureDetector.SimpleOnGestureListener() {
              @Override
              public boolean onDown(MotionEvent motionEvent) {
                return true;
              }

              @Override
              public boolean onSingleTapUp(MotionEvent motionEvent) {
                return true;
              }

              @Override
              public boolean onDoubleTap(MotionEvent motionEvent) {
                // Sends the values captured by the most recent bind, so a recycled holder reports
                // the photo it currently shows.
                listener.showGifContent(
                    z(),
                    imageKey,
                    userName,
                    promptText,
                    aspectRatio);
                return super.onDoubleTap(motionEvent);
              }
            }
        );

        photo.setOnTouchListener((view, event) ->
            gestureDetector.onTouchEvent(event));
      } else {
        writePopFab.l();
      }
    }

    private void onImageClick(View view) {
      listener.showGifContent(
          z(),
          imageKey,
          userName,
          promptText,
          aspectRatio);
    }

    /**
     * Showing the prompt overlay hides both the prompt button and the basic-info block, so they do
     * not overlap.
     */
    private void onShowPromptClick(View view) {
      promptOverlay.setVisibility(View.VISIBLE);
      promptButton.setVisibility(View.GONE);
      basicInfoView.setVisibility(View.GONE);
    }

    private void onHidePromptClick(int position, View view) {
      promptOverlay.setVisibility(View.GONE);
      promptButton.setVisibility(View.VISIBLE);
      // Basic info is restored only on the first photo, the only position where `bind` shows it.
      if (position == 0) {
        basicInfoView.setVisibility(View.VISIBLE);
      }
    }

    private void bindPrompt(Photo bindPhoto, int position) {
      // A photo without a prompt, or whose prompt reports none, hides the button. In that case no
      // click listeners are set and `promptText` is not updated.
      if (bindPhoto.prompt == null || bindPhoto.prompt.hasNoPrompt()) {
        promptButton.setVisibility(View.GONE);
      } else {
        promptButton.setVisibility(View.VISIBLE);
        promptButton.setOnClickListener(this::onShowPromptClick);
        // The position is captured at bind time, so the hide handler restores basic info for the
        // position this card was bound to.
        promptOverlay.setOnClickListener(view -> onHidePromptClick(position, view));
        promptTitle.setText(profile.getName() + " prompts you to...");
        promptBody.setText(bindPhoto.prompt.getPrompt());
        promptText = bindPhoto.prompt.getPrompt();
      }
      // The overlay is reset to hidden on every bind, because a recycled holder may still have it
      // open from an earlier photo.
      promptOverlay.setVisibility(View.GONE);

      if (profile != null) {
        userName = profile.getName();
      }
    }

    void bind(Photo data, int position) {
      Resources res = FacebookSdk.getApplicationContext().getResources();

      // Only the first photo of a non-developer profile carries the name, age, education, activity
      // and occupation block. Every other case hides it.
      if (position == 0) {
        if (profile.getProfileType() != AccountType.DEVELOPER) {
          basicInfoView.setVisibility(View.VISIBLE);
          nameAndAgeText.setText(String.format(
              res.getString(R.string.format_name_and_age),
              profile.getName(),
              profile.getAge()));
          educationText.setText(profile.getEducationLevel());

          if (DateUtils.isToday(profile.getLastActive())) {
            recentlyActiveIcon.setVisibility(View.VISIBLE);
          } else {
            recentlyActiveIcon.setVisibility(View.GONE);
          }

          String employer = profile.getEmployer();
          String jobTitle = profile.getJobTitle();
          // Made visible first, because a recycled holder may have hidden it in an earlier bind.
          occupationText.setVisibility(View.VISIBLE);
          // With both job title and employer, the text reads "<title>…<employer>". With only a
          // title, it is the title alone. With only an employer, a placeholder title is used, and
          // with neither the view is hidden.
          if (!TextUtils.isEmpty(employer)
              && !TextUtils.isEmpty(jobTitle)) {
            occupationText.setText(String.format(
                res.getString(R.string.format_occupation),
                jobTitle,
                employer));
          } else if (TextUtils.isEmpty(employer)) {
            if (!TextUtils.isEmpty(jobTitle)) {
              occupationText.setText(jobTitle);
            } else {
              occupationText.setVisibility(View.GONE);
            }
          } else {
            occupationText.setText(String.format(
                res.getString(R.string.format_occupation),
                res.getString(R.string.job_title_placeholder),
                employer));
          }

          verifiedBadge.setVisibility(
              profile.getProfileType() == AccountType.DEVELOPER ? View.VISIBLE : View.GONE);

          // A null founding-member flag is treated as false.
          founderBadge.setVisibility(
              profile.getFoundingMember() != null && profile.getFoundingMember()
                  ? View.VISIBLE
                  : View.GONE);
        } else {
          basicInfoView.setVisibility(View.GONE);
        }
      } else {
        basicInfoView.setVisibility(View.GONE);
      }

      bindPrompt(data, position);

      imageKey = data.key;
      // A stored ratio of 0.0 falls back to 1.0, so 0.0 gives a square view while 0.75 is used as
      // 0.75f.
      aspectRatio = data.aspectRatio == 0.0 ? 1.0f : (float) data.aspectRatio;
      photo.setAspectRatio(aspectRatio);
      // The progress bar is shown before the request and hidden in both the failure and success
      // callbacks. Returning false from either callback lets Glide go on with its normal handling
      // of the target.
      progressBar.setVisibility(View.VISIBLE);
      // The image is requested by the configured S3 bucket name together with the photo's key.
      GlideWith.withView(photo)
          .u(new ImageKey(ServiceLocator.s3BucketName, data.key))
          .Y0()
          .l(R.drawable.ic_broken_image_24px)
          .I0(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(
                GlideException e,
                Object model,
                Target<Drawable> target,
                boolean isFirstResource) {
              progressBar.setVisibility(View.GONE);
              return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable,
                             Object model,
                             Target<Drawable> target,
                             DataSource dataSource,
                             boolean isFirstResource) {
              progressBar.setVisibility(View.GONE);
              return false;
            }
          })
          .E0(photo);

      // Same measurement as in `bindBio`: full screen width, unbounded height, recorded against
      // this position.
      if (listener != null) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        itemView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = itemView.getMeasuredHeight();
        LinearLayoutManagerWithAccurateOffset layoutManager =
            (LinearLayoutManagerWithAccurateOffset) recyclerView.getLayoutManager();
        layoutManager.setItemHeight(position, height);
      }
    }
  }

  // ======================================================================
  // Prompt Methods
  // ======================================================================

  public class PromptViewHolder extends RecyclerView.ViewHolder {

    TextView promptTitle;
    TextView promptBody;
    FloatingActionButton writePopFab;

    public PromptViewHolder(View itemView) {
      super(itemView);
      promptTitle = itemView.findViewById(R.id.prompt_title);
      promptBody = itemView.findViewById(R.id.prompt_body);
      writePopFab = itemView.findViewById(R.id.write_pop_fab);
    }

    /**
     * Sends the prompt under the "PROMPT" key, using its title and body.
     */
    private void onPromptClick(ProfilePrompt bindPrompt, View view) {
      if (bindPrompt != null) {
        listener.showTextContent(
            "PROMPT",
            bindPrompt.getTitle(),
            bindPrompt.getBody()
        );
      }
    }

    public void bind(ProfilePrompt bindPrompt) {
      promptTitle.setText(bindPrompt.getTitle());
      promptBody.setText(bindPrompt.getBody());

      // Click handling is set on every bind, so the fab's lambda always captures the prompt bound
      // most recently.
      if (listener != null) {
        writePopFab.setOnClickListener(view -> onPromptClick(bindPrompt, view));

        GestureDetector gestureDetector = new GestureDetector(
            FacebookSdk.getApplicationContext(),
            new GestureDetector.SimpleOnGestureListener() {
              @Override
              public boolean onDown(MotionEvent motionEvent) {
                return true;
              }

              @Override
              public boolean onSingleTapUp(MotionEvent motionEvent) {
                return true;
              }

              @Override
              public boolean onDoubleTap(MotionEvent motionEvent) {
                if (bindPrompt != null) {
                  listener.showTextContent(
                      "PROMPT",
                      bindPrompt.getTitle(),
                      bindPrompt.getBody()
                  );
                }
                return super.onDoubleTap(motionEvent);
              }
            }
        );
      } else {
        writePopFab.l();
      }
    }
  }
}
