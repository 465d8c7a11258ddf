/*
 * Shows the screen for a deactivated account: an avatar, a message counting the days left before
 * permanent deletion, and either a reactivate button or a close button chosen by the
 * allowReactivate argument. onViewCreated takes both view models from the activity scope and then
 * observes the user profile, and each emission reloads the avatar and rewrites the message. Views
 * are reached through getCachedView, whose map is cleared in onDestroyView so a recreated
 * hierarchy never gets views from the previous one. Clicks go to ReactivateClickListener and
 * CloseClickListener, and both can end by setting the auth loading flag.
 */
package com.lanvivik.android.PopPreferencesPage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.amazonaws.util.DateUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanvivik.android.AnimatedButton;
import com.lanvivik.android.Glide.GlideWith;
import com.lanvivik.android.Glide.ImageKey;
import com.lanvivik.android.R;
import com.lanvivik.android.ViewIds;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.Photo;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.viewmodel.AuthViewModel;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import org.joda.time.Days;
import org.joda.time.DateTime;

public final class DeactivatedFragment extends Fragment {
    /**
     * Maps a view id to the View found for it; getCachedView creates it lazily, and it is emptied
     * when the view is destroyed.
     */
    private HashMap viewCache;

    /**
     * Called from the profile observer; it only forwards to buildDeletionMessage.
     */
    public static final String getDeletionMessage(DeactivatedFragment fragment, String lastActive) {
        return fragment.buildDeletionMessage(lastActive);
    }

    // The account is deleted 31 days after the last activity; the shown count is kept within 0..30
    private final String buildDeletionMessage(String lastActive) {
        DateTime deleteDate = new DateTime(DateUtils.parseISO8601Date(lastActive)).plusDays(31);
        // Days.daysBetween counts whole days only, dropping any partial day, and goes negative
        // once the delete date has passed.
        Days days = Days.daysBetween(new DateTime(), deleteDate);
        // Example: last active 40 days ago gives a delete date 9 days in the past, so -9 is raised
        // to 0; last active just now gives 30 or 31 whole days, and the upper bound keeps 30.
        return "After " + RangesKt.coerceAtMost(30, RangesKt.coerceAtLeast(0, days.getDays())) + " days your account will be permanently deleted.";
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_deactivated, container, false);
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops references to the destroyed hierarchy, so the next onViewCreated
        // looks every view up again.
        clearViewCache();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Activity-scoped providers return the same view model instances to every fragment of this
        // activity.
        ViewModel viewModel = new ViewModelProvider(requireActivity()).get(UserPhotosViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir…(MyViewModel::class.java)");
        final UserPhotosViewModel photosViewModel = (UserPhotosViewModel) viewModel;

        ViewModel viewModel1 = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel1, "ViewModelProvider(requir…ginViewModel::class.java)");
        final AuthViewModel authViewModel = (AuthViewModel) viewModel1;

        Bundle bundle = this.getArguments();
        // With no arguments reactivation is allowed; if arguments exist without the key,
        // getBoolean yields false and only the close button is shown.
        boolean allowReactivate = true;

        if (bundle != null) {
            allowReactivate = bundle.getBoolean("allowReactivate");
        }

        // The observer is tied to the view lifecycle owner, so it stops with the view, and every
        // profile update repeats the avatar and message work below.
        photosViewModel.getUser().observe(this.getViewLifecycleOwner(), new Observer<Result<UserProfile>>() {
            public final void onChanged(Result<UserProfile> result) {
                String imageKey;
                // Image key order: the contentId argument first, then the key of the profile's
                // first photo, else null.
                resolveKey: {
                    // NULL check
                    Bundle bundle = DeactivatedFragment.this.getArguments();
                    if (bundle != null) {
                        imageKey = bundle.getString("contentId");
                        if (imageKey != null) {
                            break resolveKey;
                        }
                    }

                    // Throws if the emitted result itself is null; a null data payload is allowed
                    // and leads to a null key.
                    Intrinsics.checkNotNullExpressionValue(result, "it");
                    UserProfile userProfile = (UserProfile) result.getData();
                    ArrayList<Photo> photos;
                    if (userProfile != null && (photos = userProfile.getPhotos()) != null) {
                        Photo photo = (Photo) CollectionsKt.firstOrNull(photos);
                        if (photo != null) {
                            imageKey = photo.key;
                        } else {
                            imageKey = null;
                        }
                    } else {
                        imageKey = null;
                    }
                }

                if (imageKey != null) {
                    // Loads the avatar for the resolved key from ServiceLocator.s3BucketName,
                    // showing the placeholder until it arrives and cropping it to a circle.
                    GlideWith.withView((ImageView) DeactivatedFragment.this.getCachedView(ViewIds.image_avatar)).load(new ImageKey(ServiceLocator.s3BucketName, imageKey)).centerCrop().circleCrop().placeholder(R.drawable.ic_agender_avatar_circle).listener(new RequestListener<Drawable>() {
                        // Both outcomes hide the progress bar (8 is View.GONE); returning false
                        // lets Glide still apply the result or error drawable to the target
                        // itself.
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ProgressBar progressBar = (ProgressBar) DeactivatedFragment.this.getCachedView(ViewIds.progress_bar);
                            Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
                            progressBar.setVisibility(8);
                            return false;
                        }

                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            ProgressBar progressBar = (ProgressBar) DeactivatedFragment.this.getCachedView(ViewIds.progress_bar);
                            Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
                            progressBar.setVisibility(8);
                            return false;
                        }
                    }).into((ImageView) DeactivatedFragment.this.getCachedView(ViewIds.image_avatar));

                } else {
                    // With no key the fixed placeholder drawable is set directly and the progress
                    // bar is not changed.
                    ImageView avatarView = (ImageView) DeactivatedFragment.this.getCachedView(ViewIds.image_avatar);
                    if (avatarView != null) {
                        avatarView.setImageResource(R.drawable.ic_agender_avatar_circle);
                    }
                }

                TextView textView = (TextView) DeactivatedFragment.this.getCachedView(ViewIds.text_subtitle);
                Intrinsics.checkNotNullExpressionValue(textView, "text_subtitle");
                Intrinsics.checkNotNullExpressionValue(result, "it");
                UserProfile userProfile = (UserProfile) result.getData();
                String lastActive;
                // A missing profile or last-active value falls back to the current time, which
                // gives the full 30 days in the message.
                resolveLastActive: {
                    if (userProfile != null) {
                        lastActive = userProfile.getLastActive();
                        if (lastActive != null) {
                            break resolveLastActive;
                        }
                    }

                    lastActive = DateUtils.formatISO8601Date(new Date());
                }

                Intrinsics.checkNotNullExpressionValue(lastActive, "it.data?.lastActive ?: D…formatISO8601Date(Date())");
                textView.setText(DeactivatedFragment.getDeletionMessage(DeactivatedFragment.this, lastActive));
            }
        });
        // Visibility codes: 0 is View.VISIBLE and 4 is View.INVISIBLE, which keeps the hidden
        // button's layout space.
        if (allowReactivate) {
            AnimatedButton animatedButton = (AnimatedButton) this.getCachedView(ViewIds.button_reactivate);
            Intrinsics.checkNotNullExpressionValue(animatedButton, "button_reactivate");
            animatedButton.setEnabled(true);
            ((AnimatedButton) this.getCachedView(ViewIds.button_reactivate)).setText("Reactivate Now");
            animatedButton = (AnimatedButton) this.getCachedView(ViewIds.button_reactivate);
            Intrinsics.checkNotNullExpressionValue(animatedButton, "button_reactivate");
            animatedButton.setVisibility(0);
            ((AppCompatButton) this.getCachedView(ViewIds.button_close)).setVisibility(4);
        } else {
            // Reactivation not allowed: the reactivate button is hidden, and the close button is
            // shown and marked activated.
            AnimatedButton animatedButton = (AnimatedButton) this.getCachedView(ViewIds.button_reactivate);
            Intrinsics.checkNotNullExpressionValue(animatedButton, "button_reactivate");
            animatedButton.setVisibility(4);
            ((AppCompatButton) this.getCachedView(ViewIds.button_close)).setVisibility(0);
            AppCompatButton appCompatButton = (AppCompatButton) this.getCachedView(ViewIds.button_close);
            Intrinsics.checkNotNullExpressionValue(appCompatButton, "button_close");
            appCompatButton.setActivated(true);
        }

        ((AnimatedButton) this.getCachedView(ViewIds.button_reactivate)).setOnClickListener(new ReactivateClickListener(photosViewModel, authViewModel));

        ((AppCompatButton) this.getCachedView(ViewIds.button_close)).setOnClickListener(new CloseClickListener(view, authViewModel));
    }

    /**
     * Does nothing when the map was never created.
     */
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Finds a view by id once and keeps it until the view hierarchy is destroyed
    public View getCachedView(int id) {
        // A lookup that finds nothing stores null, which get cannot tell apart from a missing
        // entry, so that id is searched again on the next call.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Returns null before the view exists or after it is destroyed; callers that pass the
            // result to checkNotNullExpressionValue then throw.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
