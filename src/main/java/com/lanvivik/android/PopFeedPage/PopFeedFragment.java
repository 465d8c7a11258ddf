/*
 * Shows a swipeable feed of pop items in a recycler view, records like and dislike reactions on
 * them and opens a profile popup over the feed. onViewCreated gets the activity-scoped view
 * models, binds the observers, builds the adapter and starts a refresh. Each swipe from the
 * adapter goes through recordSwipe, either at once or after a confirmation dialog that, once
 * accepted, is stored in PopPreferences and not shown again. A successful reaction result is
 * passed to the host activity, which onAttach requires to implement OnFragmentInteractionListener.
 * The user result drives the profile-completion banner and the first slot of the selection pair,
 * the profile cache fills the second slot, and the popup is bound once both slots are set.
 */
package com.lanvivik.android.PopFeedPage;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvivik.android.model2.ResultCallback;
import app.common.data.network.NetworkState;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.spotify.player.SpotifyManager;
import app.spotify.model.PlaybackController;
import app.spotify.model.Track;
import app.spotify.viewmodel.PlaybackViewModel;
import com.lanvivik.android.DualProgressView;
import com.lanvivik.android.PopImageRenderer;
import com.lanvivik.android.PopPreferences;
import com.lanvivik.android.R;
import com.lanvivik.android.StaticPopMotionView;
import com.lanvivik.android.TouchInterceptListener;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.mainActivity.FragmentPage;
import com.lanvivik.android.model.FeedOrigin;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.model2.enums.Reaction;
import com.lanvivik.android.viewmodel.BadgeViewModel;
import com.lanvivik.android.viewmodel.ProfileCacheViewModel;
import com.lanvivik.android.viewmodel.SelectionViewModel;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;

import java.io.OutputStream;
import java.lang.ref.WeakReference;

import logging.core.Logger;
import oneline.popfeedview.NestedFeedListing;
import oneline.popfeedview.PopActionListener;
import oneline.popfeedview.PopRecyclerView;

/**
 * View and view-model references are assigned in onViewCreated and the view references are nulled
 * again in onDestroyView, so members that touch them assume a live view.
 */
public class PopFeedFragment extends FragmentPage implements ResultCallback<PopStackAdapter.PlaceholderHolder> {

    /**
     * Set in onAttach and cleared in onDetach; notifyInteraction checks it for null, so a reaction
     * result that arrives after detach is dropped.
     */
    private OnFragmentInteractionListener listener;
    /**
     * All five view models come from the activity's ViewModelProvider, so they outlive this view
     * and can be shared with other fragments of the same activity.
     */
    private PopFeedViewModel feedViewModel;
    private ProfileCacheViewModel userViewModel;
    private UserPhotosViewModel stackViewModel;
    private SelectionViewModel matchViewModel;
    private BadgeViewModel navViewModel;
    private View rootView;
    /**
     * Dimming layer behind the profile popup; its visibility follows the popup's through the
     * visibility listener, and a tap on it hides the popup.
     */
    private FrameLayout profileBackground;
    private PopupViewProfile profileView;
    private PopStackAdapter2 stackAdapter;
    // Whether a swipe has to be confirmed in a dialog before it is sent
    private boolean confirmDislike;
    /**
     * Read from PopPreferences in onViewCreated and set to false once the user accepts the
     * matching dialog, which also stores the acceptance.
     */
    private boolean confirmLike;
    /**
     * Chooses between the favorites and new-pops texts in the network-state observer.
     */
    private boolean favoritesOnly;
    private PopRecyclerView recyclerView;
    /**
     * Playback is stopped on every recorded swipe and in onPause.
     */
    private PlaybackViewModel trackPlayer;
    /**
     * Receives the adapter's item callbacks; the like and dislike callbacks must each end in
     * callback.onResult, with TRUE when the reaction was recorded and FALSE when the dialog was
     * cancelled.
     */
    private PopActionListener<PopItem> stackListener = new PopActionListener<PopItem>() {

        @Override
        public void onMatchCheck(String text, String contextHash, ResultCallback<Boolean> callback) {
            // The callback's onResult is passed as a method reference, so the view model's answer
            // goes straight back to the adapter.
            feedViewModel.checkMatch(text, contextHash, callback::onResult);
        }

        @Override
        public void onProfileClick(float x, float y, String name) {
            // Asks the cache view model for the profile; its observer onPopsLoaded fills the
            // second pair slot, and the popup is bound once both slots are set.
            userViewModel.requestProfile(name);
            profileView.show(name);
            profileBackground.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean onMenuItemClick(MenuItem item, PopItem actionItem, String rootText) {
            // Report and block open navigation dialogs for the poster; true is returned for every
            // item id, handled or not.
            switch (item.getItemId()) {
                case R.id.report:
                    openReportDialog(rootText, actionItem);
                    return true;
                case R.id.block:
                    openBlockDialog(rootText, actionItem);
                    return true;
            }
            return true;
        }

        @Override
        public boolean onShare(PopItem item) {
            // Rendering and sharing run asynchronously through the callback; this method returns
            // false regardless.
            shareImage(item);
            return false;
        }

        @Override
        public void onDislike(PopItem item, ResultCallback<Boolean> callback) {
            // While confirmation is still required the dialog decides and answers the callback;
            // otherwise the dislike is recorded and accepted at once.
            if (confirmDislike) {
                showSwipeConfirmation(false, item, callback);
            } else {
                recordSwipe(item, Reaction.DISLIKE);
                callback.onResult(Boolean.TRUE);
            }
        }

        @Override
        public void onLike(PopItem item, ResultCallback<Boolean> callback) {
            if (confirmLike) {
                showSwipeConfirmation(true, item, callback);
            } else {
                recordSwipe(item, Reaction.LIKE);
                callback.onResult(Boolean.TRUE);
            }
        }

    };

    /**
     * Builds a response addressed back to the poster (the item's source user becomes the target)
     * for the same content, sends it, logs analytics and stops any playing track. The send result
     * goes to onLikeResult for likes and dislikes alike.
     */
    private void recordSwipe(PopItem item, Reaction action){
        PopItem responseItem = new PopItem();
        responseItem.setTargetUserId(item.getSourceUserId());
        responseItem.setContentId(item.getContentId());
        responseItem.setDecision(action);
        feedViewModel.sendReaction(responseItem, result -> onLikeResult(item, result));
        // Maps the model2 Reaction onto the analytics model's Reaction; anything other than LIKE
        // is logged as a dislike.
        ServiceLocator.getAnalyticsService().logAssessment(FeedOrigin.popFeed, action == Reaction.LIKE ? com.lanvivik.android.model.Reaction.like : com.lanvivik.android.model.Reaction.dislike);
        trackPlayer.stopPlayback();
        Logger.debug("Swipe %s: %s ", action.name(), responseItem.toString());
    }

    /**
     * Receives the poster's name, the key of their first public photo and the feed origin after a
     * reaction has been accepted.
     */
    public interface OnFragmentInteractionListener {
        void onInteraction(String user, String photoKey, FeedOrigin origin);
    }

    /**
     * Passes the target user, display name and content id to the block dialog; the report dialog
     * below gets the same keys without contentId.
     */
    private void openBlockDialog(String name, PopItem item) {
        Bundle blockBundle = new Bundle();
        blockBundle.putString("targetUserId", item.getSourceUserId());
        blockBundle.putString("name", name);
        blockBundle.putString("contentId", item.getContentId());
        Navigation.findNavController(rootView).navigate(R.id.dialog_block, blockBundle);
    }

    private void openReportDialog(String name, PopItem item) {
        Bundle blockBundle = new Bundle();
        blockBundle.putString("targetUserId", item.getSourceUserId());
        blockBundle.putString("name", name);
        Navigation.findNavController(rootView).navigate(R.id.dialog_report, blockBundle);
    }

    private void shareImage(PopItem item) {
        ServiceLocator.getAnalyticsService().logSharePop(FeedOrigin.popFeed);
        // The rendered bitmap is written as a quality-100 JPEG into a new MediaStore image entry,
        // and that entry's URI is attached to an ACTION_SEND chooser.
        PopImageRenderer.render(Glide.with(this), getContext(), item, new ValueListener<Bitmap>() {
            @Override
            public void onValue(Bitmap result) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");

                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "title");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                try {
                    OutputStream outstream = getActivity().getContentResolver().openOutputStream(uri);
                    result
                            .compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                    outstream.close();
                } catch (Exception e) {
                    System.err.println(e.toString());
                }

                share.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(share, "Share Image"));
            }
        });
    }

    private void setupPopStack() {
        // Built with the view lifecycle owner; each PagedList emitted by the search result is
        // handed to the adapter through submitList.
        stackAdapter = new PopStackAdapter2(stackListener, PopStackAdapter.class, getViewLifecycleOwner());
        recyclerView.setAdapter(stackAdapter);
        feedViewModel.getSearchResult().observe(getViewLifecycleOwner(), new Observer<PagedList<NestedFeedListing<String, PopItem>>>() {
            @Override
            public void onChanged(PagedList<NestedFeedListing<String, PopItem>> nestedFeedListings) {
                stackAdapter.submitList(nestedFeedListings);
            }
        });

        // Tapping an overlay (see PopOverlay2) reports its track and playback controller here; a
        // null track is ignored.
        stackAdapter.setMotionListener(new StaticPopMotionView.EntityUpdateListener() {
            @Override
            public void onTrackSelected(Track track, PlaybackController playbackController) {
                Logger.debug("Track selected: %s", track);
                if (track != null) {
                    trackPlayer.play(track, true, playbackController, false);
                }
            }
        });
    }


    @Override
    public boolean onSearch(String terms) {
        // An open profile popup consumes the call: it is hidden and true is returned; with no
        // popup open the result is false.
        if(profileView.getVisibility() == View.VISIBLE) {
            profileView.hide();
            return true;
        }
        return false;
    }

    @Override
    public void onStackTopChanged(PopStackAdapter.PlaceholderHolder data) {
        // Moving to another stack item closes any open profile popup.
        if(profileView.getVisibility() == View.VISIBLE) {
            profileView.hide();
        }
    }

    private void onLikeResult(PopItem item, Boolean result) {
        // Null or FALSE results stop here, so the host hears only of accepted reactions; the
        // poster's public profile must then hold at least one photo, since get(0) is taken
        // directly.
        if (result == null || !result) {
            return;
        }
        notifyInteraction(item.getSourceName(), item.getSourcePublicProfile().getPhotos().get(0).key);
    }

    private void updateProfileCompletion(ConstraintLayout container, Result result) {
        // Only SUCCESS is handled; other states leave the banner and adapter as they are. A
        // profile with no photos shows the complete-profile banner, otherwise the banner hides and
        // the profile's preferences and location go to the feed view model; in both cases the
        // adapter receives the profile.
        switch (result.getState()) {
            case SUCCESS:
                UserProfile data = (UserProfile) result.getData();
                if (data.getPhotos().size() == 0) {
                    container.setVisibility(View.VISIBLE);
                } else {
                    container.setVisibility(View.GONE);
                    feedViewModel.updatePreferences(((UserProfile) result.getData()).getPreferences());
                    feedViewModel.updateLocation(((UserProfile) result.getData()).getLocation());
                }
                stackAdapter.setPopInfo(data);
                break;
        }
    }

    private void onUserResult(Result result) {
        // SUCCESS fills the first pair slot; ERROR and INVALID show a network toast and clear it,
        // so onPairChanged skips binding. Other states are ignored.
        switch (result.getState()) {
            case SUCCESS:
                matchViewModel.setFirstProfile((UserProfile) result.getData());
                break;
            case ERROR:
            case INVALID:
                Toast.makeText(getContext(), this.getResources().getString(R.string.error_message_network), Toast.LENGTH_SHORT).show();
                matchViewModel.setFirstProfile(null);
                break;
        }
    }

    private void onPopsLoaded(UserProfile userProfile) {
        // A cached profile with no photos clears the second slot rather than filling it, so
        // onPairChanged skips binding.
        if (userProfile.getPhotos().size() == 0) {
            matchViewModel.setSecondProfile(null);
        } else {
            matchViewModel.setSecondProfile(userProfile);
        }
    }

    private void onPairChanged(Pair<UserProfile, UserProfile> value) {
        // Both slots must be set; a pair with either side null leaves the popup as it was.
        if (value.first != null && value.second != null) {
            profileView.bindUsers(value.first, value.second);
        }
    }

    private void setProfileOverlayVisible(boolean visible) {
        profileBackground.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Records the dislike, stops asking for the rest of this fragment's life, stores the
     * acceptance so later views start without the dialog, and then accepts the swipe.
     */
    private void onSkipConfirmed(PopItem item, ResultCallback<Boolean> callback, DialogInterface dialog, int which) {
        recordSwipe(item, Reaction.DISLIKE);
        confirmDislike = false;
        PopPreferences.setConfirmedDislike(requireActivity(), true);
        callback.onResult(Boolean.TRUE);
    }

    /**
     * Same order as onSkipConfirmed, for likes.
     */
    private void onLikeConfirmed(PopItem item, ResultCallback<Boolean> callback, DialogInterface dialog, int which){
        recordSwipe(item, Reaction.LIKE);
        PopPreferences.setConfirmedLike(requireActivity(), true);

        confirmLike = false;
        callback.onResult(Boolean.TRUE);
    }

    /**
     * Stores the flag in the arguments under "favorites" and on the field that the network-state
     * observer reads.
     */
    public static PopFeedFragment newInstance(boolean favoritesOnly) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("favorites", favoritesOnly);
        PopFeedFragment fragment = new PopFeedFragment();
        fragment.setArguments(arguments);
        fragment.favoritesOnly = favoritesOnly;
        return fragment;
    }

    private void notifyInteraction(String user, String photoKey) {
        if (listener != null) {
            listener.onInteraction(user, photoKey, FeedOrigin.popFeed);
        }
    }

    private void bindObservers() {
        // Result from UserPhotosViewModel fills the first pair slot; a second observer in
        // onViewCreated uses the same result for the banner.
        stackViewModel.getUser().observe(getViewLifecycleOwner(), result -> onUserResult(result));
        userViewModel.getProfile().observe(getViewLifecycleOwner(), userProfile -> onPopsLoaded(userProfile));
        matchViewModel.getProfilePair().observe(getViewLifecycleOwner(), value -> onPairChanged(value));
        // The background's visibility mirrors the popup's.
        profileView.setVisibilityListener(visible -> setProfileOverlayVisible(visible));
        // The background's click listener holds the popup only through a weak reference, so the
        // listener itself does not keep the popup strongly reachable.
        final WeakReference<PopupViewProfile> ref = new WeakReference<PopupViewProfile>(profileView);
        profileBackground.setOnClickListener(view -> ref.get().hide());
    }

    /**
     * Both branches have the same shape: Cancel answers FALSE without recording anything, and the
     * positive button records the reaction through onLikeConfirmed or onSkipConfirmed, which
     * answer TRUE.
     */
    private void showSwipeConfirmation(final boolean like, final PopItem item, final ResultCallback<Boolean> callback) {
        if (like) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.MaterialAlertDialog_Rounded)
                    .setTitle("Like " + item.getSourceName() + "?")
                    .setMessage("Would you like to match with " + item.getSourceName() + " and continue the conversation?")
                    .setNegativeButton("Cancel", (DialogInterface dialog1, int which) -> callback.onResult(Boolean.FALSE));
            builder.setPositiveButton("Like", (DialogInterface dialog12, int which) -> onLikeConfirmed(item, callback, dialog12, which));
            builder.show();
        } else {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.MaterialAlertDialog_Rounded)
                    .setTitle("Skip " + item.getSourceName() + "?")
                    .setMessage("You will no longer be able to contact " + item.getSourceName() + ".")
                    .setNegativeButton("Cancel", (DialogInterface dialog1, int which) -> callback.onResult(Boolean.FALSE));
            builder.setPositiveButton("Dislike", (DialogInterface dialog12, int which) -> onSkipConfirmed(item, callback, dialog12, which));
            builder.show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener; otherwise attaching fails with a
        // RuntimeException naming the context.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_pop_feed2, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.debug("onDestroyView");
        rootView = null;
        // The adapter is detached before the view references are nulled; from here until a new
        // view is created, rootView, recyclerView, profileView and profileBackground are null.
        recyclerView.setAdapter(null);
        recyclerView = null;
        profileView = null;
        profileBackground = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any playing track stops whenever the fragment leaves the foreground.
        trackPlayer.stopPlayback();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navViewModel = new ViewModelProvider(requireActivity()).get(BadgeViewModel.class);
        feedViewModel = new ViewModelProvider(requireActivity()).get(PopFeedViewModel.class);
        userViewModel = new ViewModelProvider(requireActivity()).get(ProfileCacheViewModel.class);
        stackViewModel = new ViewModelProvider(requireActivity()).get(UserPhotosViewModel.class);
        matchViewModel = new ViewModelProvider(requireActivity()).get(SelectionViewModel.class);
        // Player view model obtained from the SpotifyManager singleton for this activity.
        trackPlayer = SpotifyManager.Companion.getInstance().getPlayerViewModel(requireActivity());
        recyclerView = (PopRecyclerView) view.findViewById(R.id.recycler_view);
        ConstraintLayout completeProfileContainer = (ConstraintLayout) view.findViewById(R.id.container_complete_profile);
        ImageView completeProfileIcon = (ImageView) view.findViewById(R.id.complete_profile_icon);
        profileView = (PopupViewProfile) view.findViewById(R.id.popup_profile_view);
        profileBackground = (FrameLayout) view.findViewById(R.id.popup_profile_background);
        DualProgressView progressView = (DualProgressView) view.findViewById(R.id.loading_view_progress_bar);
        ImageView progressImage = (ImageView) view.findViewById(R.id.loading_view_image);
        TextView progressTitle = (TextView) view.findViewById(R.id.loading_view_title);
        TextView progressDetail = (TextView) view.findViewById(R.id.loading_view_content);
        progressImage.setImageResource(R.drawable.ic_spurpopicon);
        // Must run after the view models and views above are assigned, since both the observers
        // and the adapter use them.
        bindObservers();
        setupPopStack();

        // Each flag stays true until the matching dialog has been accepted once and stored.
        confirmLike = !PopPreferences.hasConfirmedLike(requireActivity());
        confirmDislike = !PopPreferences.hasConfirmedDislike(requireActivity());

        progressImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                navViewModel.setUnreadCount(2);
            }
        });

        // The refresh starts before the refresh and network-state observers are attached;
        // observing a LiveData delivers its latest value, so a state set in between is still seen.
        feedViewModel.triggerRefresh();
        feedViewModel.getRefreshState().observe(getViewLifecycleOwner(), new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                Logger.debug("Refreshing Pop feed %s", networkState);
            }
        });

        feedViewModel.getNetworkState().observe(getViewLifecycleOwner(), new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                // FAILED shows the icon with an error message, LOADING shows the spinner with a
                // loading text, and SUCCESS shows the icon with an up-to-date title and hint. The
                // favorites flag picks the texts, and other statuses change nothing.
                switch (networkState.getStatus()) {
                    case FAILED:
                        progressImage.setVisibility(View.VISIBLE);
                        progressTitle.setVisibility(View.GONE);
                        progressView.setVisibility(View.GONE);
                        progressView.stopSpinning();
                        progressTitle.setText("");
                        progressDetail.setText("Unable to contact servers, please try again later.");
                        break;
                    case LOADING:
                        progressImage.setVisibility(View.GONE);
                        progressView.resumeSpinning();
                        progressView.setVisibility(View.VISIBLE);
                        progressTitle.setVisibility(View.GONE);
                        progressTitle.setText("");
                        progressDetail.setText(favoritesOnly ? "Loading your favorite Pops!" : "Loading your new Pops!");
                        break;
                    case SUCCESS:
                        progressTitle.setVisibility(View.VISIBLE);
                        progressImage.setVisibility(View.VISIBLE);
                        progressView.setVisibility(View.GONE);
                        progressView.stopSpinning();
                        progressTitle.setText(favoritesOnly ? "No Favorites" : "Up to Date");
                        progressDetail.setText(favoritesOnly ? "Try favoriting Pops to view them here" : "Come back when others write Pops about you or try poppin' people.");
                        break;
                }
            }
        });
        // The banner starts hidden until a SUCCESS user result with no photos shows it.
        completeProfileContainer.setVisibility(View.GONE);
        rootView = view;
        recyclerView.setHasFixedSize(true);
        // Second observer on the same user result, besides the one in bindObservers; it drives the
        // banner and the adapter's profile info.
        stackViewModel.getUser().observe(getViewLifecycleOwner(), result -> updateProfileCompletion(completeProfileContainer, result));
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layout);
        recyclerView.k(new TouchInterceptListener());

        // The banner's icon opens profile editing through the navigation action.
        completeProfileIcon.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_main_to_editProfile));
    }
}
