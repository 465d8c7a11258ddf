/*
 * Shows one chat conversation: paged messages from MessageViewModel are fed into a MessageAdapter,
 * the input bar and a Giphy dialog send text and GIF messages, and three AppSync subscriptions
 * keep the screen live with new messages, typing events and read receipts. onViewCreated runs
 * initState first, so the navigation arguments and the activity-scoped view models are in place
 * before the toolbar, list and subscriptions use them. Subscriptions start from onViewCreated and
 * onStart and are cancelled in onStop. Their callbacks post adapter changes to the main thread. A
 * match-info banner appears only for a conversation that has no messages yet. It slides out after
 * the first message is sent or received, and pendingScroll records that this has happened.
 */
package com.lanvivik.android.conversationPage;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import com.amazonaws.amplify.generated.graphql.OnCreateMessageSubscription;
import com.amazonaws.amplify.generated.graphql.OnReadMessageSubscription;
import com.amazonaws.amplify.generated.graphql.OnTypeMessageSubscription;
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.bumptech.glide.Glide;
import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvivik.android.R;
import com.lanvivik.android.ShareImageHelper;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.mainActivity.DeepLinkListener;
import com.lanvivik.android.model.FeedOrigin;
import com.lanvivik.android.model2.Photo;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.profile.enums.ContentType;
import com.lanvivik.android.profile.enums.attributes.AccountType;
import com.lanvivik.android.util.AppUtils;
import com.lanvivik.android.viewmodel.MessageViewModel;
import com.lanvivik.android.viewmodel.ConversationSearchViewModel;
import com.lanvivik.android.viewmodel.Message;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;
import com.lanvivik.android.viewmodel.ProfileCacheViewModel;
import com.allevio.library.ChatTypingIndicatorView;

import app.spotify.player.SpotifyManager;
import app.spotify.model.PlaybackController;
import app.spotify.model.Track;
import app.spotify.viewmodel.PlaybackViewModel;
import app.spotify.client.MainThread;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public final class ConversationFragment extends Fragment {
    private RecyclerView recyclerView;

    /**
     * A fresh Timer replaces this one on every typing event, because java.util.Timer cannot
     * schedule new tasks once it has been cancelled.
     */
    private Timer typingTimer = new Timer();
    /**
     * Each of the three live subscription calls is null while unsubscribed. The subscribe methods
     * create a new call only when their field is null or cancelled, so repeated starts reuse a
     * running call.
     */
    private AppSyncSubscriptionCall<OnCreateMessageSubscription.Data> createMessageCall;
    private AppSyncSubscriptionCall<OnTypeMessageSubscription.Data> typeMessageCall;
    private AppSyncSubscriptionCall<OnReadMessageSubscription.Data> readMessageCall;
    /**
     * Guards startSubscriptions against queueing a second background start while one is pending.
     * onStop resets it so the next onStart can subscribe again.
     */
    private boolean subscriptionStarted;
    private MessageAdapter adapter;
    private DeepLinkListener listener;
    /**
     * The local user: initState fills it from the targetUserId argument. It is the sender of
     * outgoing messages and is compared with message senders when sharing. memberUserId, from
     * sourceUserId, is the other participant.
     */
    private String userId;
    private String memberUserId;
    private String conversationId;
    private String memberName;
    /**
     * The member's latest profile, set by the toolbar observer. openProfile navigates only once
     * this is non-null.
     */
    private UserProfile matchUser;
    private MessageViewModel conversationViewModel;
    private ConversationSearchViewModel conversationsViewModel;
    private ProfileCacheViewModel userViewModel;
    private PlaybackViewModel mediaPlayerViewModel;
    private UserPhotosViewModel myViewModel;
    /**
     * Starts as the containsMessages argument. While false, the match banner is visible and the
     * first sent or received message schedules its slide-out animation.
     */
    private boolean pendingScroll;
    /**
     * True from a typing event until the two-second timer clears it.
     */
    private boolean isTyping;
    private EditText messageEditText;
    private View rootView;
    private ConstraintLayout matchInfoContainer;
    private ConstraintLayout mConstraintLayout;
    /**
     * True while the list cannot scroll further down. It starts true so the first inserted page
     * scrolls to the newest message.
     */
    private boolean atBottom = true;
    private HashMap _$_findViewCache;
    // Sends at most one typing notification per second while the user types.
    private final Function1<Unit, Unit> typingDebouncer = Composables.debounce(1000L, Dispatchers.getMain(), new Function1<Unit, Unit>() {
        @Override
        public Unit invoke(Unit it) {
            // Runs on the main dispatcher once the debounce window lets a call through.
            Intrinsics.checkNotNullParameter(it, "it");
            Timber.d("Send Typing Message!");
            // NoOpBooleanCallback discards the send result, so a failed typing notification has no
            // visible effect.
            ServiceLocator.getAppDataStore().sendTypingMessage(conversationId, NoOpBooleanCallback.INSTANCE);
            return Unit.INSTANCE;
        }
    });
    /**
     * Handles every new message in this conversation. It reloads the list, hides the typing
     * indicator, slides the banner out at most once and marks the conversation read.
     */
    private final AppSyncSubscriptionCall.Callback<OnCreateMessageSubscription.Data> createMessageCallback = new AppSyncSubscriptionCall.Callback<OnCreateMessageSubscription.Data>() {
        @Override
        public void onCompleted() {
            Timber.d("onCompleted: ");
        }

        @Override
        public void onFailure(ApolloException e) {
            Intrinsics.checkNotNullParameter(e, "e");
            Timber.e((Throwable) e, "AppSync Subscription Failure");
        }

        @Override
        public void onResponse(Response<OnCreateMessageSubscription.Data> response) {
            Intrinsics.checkNotNullParameter(response, "response");
            Timber.d("Subscription Received Item!");
            // refresh makes the messages LiveData observed in onViewCreated emit again, and that
            // observer resubmits the list to the adapter.
            conversationViewModel.refresh();
            MainThread.post(new Runnable() {
                @Override
                public final void run() {
                    MessageAdapter messageAdapter = adapter;
                    if (messageAdapter != null) {
                        // An arriving message ends the member's typing state, so the indicator is
                        // hidden at once rather than waiting for the timer.
                        messageAdapter.setTypingVisible(false);
                    }
                }
            });
            // The flag is set before the UI runnable is posted, so a second message arriving
            // before it runs does not schedule another animation.
            if (!pendingScroll) {
                pendingScroll = true;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        animateMatchInfoOutDelayed();
                    }
                });
            }

            // Marks the conversation read on each incoming message while subscribed. The Result is
            // only logged.
            ServiceLocator.getAppDataStore().readMessage(conversationId, ReadMessageResultCallback.INSTANCE);
        }
    };
    /**
     * Shows the typing indicator for each typing event and hides it two seconds after the last
     * one.
     */
    private final AppSyncSubscriptionCall.Callback<OnTypeMessageSubscription.Data> typeMessageCallback = new AppSyncSubscriptionCall.Callback<OnTypeMessageSubscription.Data>() {
        @Override
        public void onCompleted() {
            Timber.d("Typing onCompleted: ");
        }

        @Override
        public void onFailure(ApolloException e) {
            Intrinsics.checkNotNullParameter(e, "e");
            Timber.e((Throwable) e, "Typing Subscription Failure");
        }

        @Override
        public void onResponse(Response<OnTypeMessageSubscription.Data> response) {
            Intrinsics.checkNotNullParameter(response, "response");
            Timber.d("received Typing Sub");
            // Responses without data are ignored, leaving the indicator and timer as they were.
            if (response.data() != null) {
                isTyping = true;
                MainThread.post(new Runnable() {
                    @Override
                    public final void run() {
                        MessageAdapter messageAdapter = adapter;
                        if (messageAdapter != null) {
                            messageAdapter.setTypingVisible(true);
                        }
                    }
                });
                // Dropping the old timer discards its pending hide task, which extends the
                // indicator. Example: events at 0 s and 1.5 s hide it at 3.5 s, not at 2 s.
                typingTimer.cancel();
                typingTimer.purge();
                typingTimer = new Timer();
                // Hide the typing indicator if no new typing event arrives within two seconds.
                typingTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        MainThread.post(new Runnable() {
                            @Override
                            public final void run() {
                                MessageAdapter messageAdapter = adapter;
                                if (messageAdapter != null) {
                                    messageAdapter.setTypingVisible(false);
                                }
                            }
                        });
                        Timber.d("Disable Typing Indicator");
                        isTyping = false;
                    }
                }, 2000L);
            }
        }
    };
    /**
     * Forwards the lastRead value from a read-receipt event to the adapter. If the payload, the
     * event or the field is missing, nothing changes.
     */
    private final AppSyncSubscriptionCall.Callback<OnReadMessageSubscription.Data> readMessageCallback = new AppSyncSubscriptionCall.Callback<OnReadMessageSubscription.Data>() {
        @Override
        public void onCompleted() {
            Timber.d("Typing onCompleted: ");
        }

        @Override
        public void onFailure(ApolloException e) {
            Intrinsics.checkNotNullParameter(e, "e");
            Timber.e((Throwable) e, "Typing Subscription Failure");
        }

        @Override
        public void onResponse(Response<OnReadMessageSubscription.Data> response) {
            Intrinsics.checkNotNullParameter(response, "response");
            OnReadMessageSubscription.Data data = response.data();
            OnReadMessageSubscription.OnReadMessage readMessage;
            String lastRead;
            if (data != null && (readMessage = data.getOnReadMessage()) != null) {
                lastRead = readMessage.lastRead();
            } else {
                lastRead = null;
            }
            Timber.d("Set last read to %s", lastRead);
            if (lastRead != null) {
                final String value = lastRead;
                MainThread.post(new Runnable() {
                    @Override
                    public final void run() {
                        MessageAdapter messageAdapter = adapter;
                        if (messageAdapter != null) {
                            messageAdapter.setLastRead(value);
                        }
                    }
                });
            }
        }
    };

    /**
     * Builds a fresh selection listener for each Giphy dialog. Picking a GIF sends a GIF message
     * carrying the Giphy media id and the aspect ratio of its downsized rendition.
     */
    private final GiphyDialogFragment.GifSelectionListener createGiphyListener() {
        return new GiphyDialogFragment.GifSelectionListener() {
            @Override
            public void onGifSelected(Media media, String searchTerm, GPHContentType contentType) {
                Intrinsics.checkNotNullParameter(media, "media");
                Intrinsics.checkNotNullParameter(contentType, "selectedContentType");
                float ratio;
                Image downsized = media.getImages().getDownsized();
                if (downsized != null) {
                    float width = downsized.getWidth();
                    float height = downsized.getHeight();
                    // Ratio is width divided by height. For example, 480 by 270 gives about 1.78.
                    // A zero height, or no downsized image at all, falls back to 1.0 so the ratio
                    // is never infinite or NaN.
                    ratio = height != 0.0F ? width / height : 1.0F;
                } else {
                    ratio = 1.0F;
                }

                // Only the conversation id, the sender userId, the type, the media id and the
                // ratio are given. The remaining constructor arguments keep their defaults.
                conversationViewModel.sendMessage(new Message(conversationId, userId, ContentType.GIF, null, null, media.getId(), null, ratio, false, false, false, null, 3920, null));
                EditText editText = messageEditText;
                // Throws if the view has already been destroyed, because onDestroyView nulls
                // messageEditText.
                Intrinsics.checkNotNull(editText);
                editText.setText("");

                ServiceLocator.getAnalyticsService().logMessageSent(ContentType.GIF);
                // Only the first send while the banner is up animates it away. Setting the flag
                // makes later GIF sends skip this step.
                if (!pendingScroll) {
                    animateMatchInfoOutDelayed();
                    pendingScroll = true;
                }
            }

            @Override
            public void didSearchTerm(String term) {
                Intrinsics.checkNotNullParameter(term, "term");
            }

            @Override
            public void onDismissed(GPHContentType contentType) {
                Intrinsics.checkNotNullParameter(contentType, "selectedContentType");
            }
        };
    }

    /**
     * Opens the block dialog with the conversation id, the member's id and the member's name. It
     * throws if either id is unset, and does nothing once the view is gone.
     */
    private final void showBlockDialog() {
        Bundle bundle = new Bundle();
        if (conversationId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationId");
        }
        bundle.putString("conversationId", conversationId);

        if (memberUserId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("memberUserId");
        }
        bundle.putString("targetUserId", memberUserId);
        bundle.putString("name", memberName);
        View view = rootView;
        if (view != null) {
            Navigation.findNavController(view).navigate(R.id.dialog_block, bundle);
        }
    }

    /**
     * Unlike block and unmatch, the report dialog receives no conversation id, only the member's
     * id and name.
     */
    private final void showReportDialog() {
        Bundle bundle = new Bundle();
        if (memberUserId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("memberUserId");
        }
        bundle.putString("targetUserId", memberUserId);
        bundle.putString("name", memberName);
        View view = rootView;
        if (view != null) {
            Navigation.findNavController(view).navigate(R.id.dialog_report, bundle);
        }
    }

    /**
     * Opens the unmatch dialog with the same three arguments as the block dialog.
     */
    private final void showUnmatchDialog() {
        Bundle bundle = new Bundle();
        if (conversationId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationId");
        }
        bundle.putString("conversationId", conversationId);

        if (memberUserId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("memberUserId");
        }
        bundle.putString("targetUserId", memberUserId);
        bundle.putString("name", memberName);
        View view = rootView;
        if (view != null) {
            Navigation.findNavController(view).navigate(R.id.dialog_unmatch, bundle);
        }
    }

    /**
     * Waits 10 ms, then hides the banner (GONE) inside a 400 ms slide transition toward the bottom
     * edge (gravity 80). When the transition ends, the list is scrolled to its last item.
     */
    private final void animateMatchInfoOutDelayed() {
        // new Handler() binds to the calling thread's looper, so this method must be called on the
        // main thread. Both callers ensure that: the subscription callback goes through
        // runOnUiThread, and the send handlers are click listeners.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                Transition slide = new Slide(80);
                slide.setDuration(400L);
                slide.addTarget(R.id.container_match_info);
                slide.addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        Intrinsics.checkNotNullParameter(transition, "transition");
                        MessageAdapter messageAdapter = adapter;
                        // Scrolls to the last position, for example 24 when there are 25 items. If
                        // the adapter is gone, the count falls back to 1, which gives position 0.
                        int count = messageAdapter != null ? messageAdapter.getItemCount() : 1;
                        RecyclerView list = recyclerView;
                        if (list != null) {
                            list.scrollToPosition(count - 1);
                        }
                    }
                });
                ConstraintLayout container = matchInfoContainer;
                if (container != null) {
                    container.setVisibility(8);
                }

                ConstraintLayout layout = mConstraintLayout;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mConstraintLayout");
                }
                // Throws if onViewCreated has not yet bound the root constraint layout.
                TransitionManager.beginDelayedTransition(layout, slide);
            }
        }, 10L);
    }

    /**
     * Passes the three ids to the profile screen and hides the keyboard. It navigates only after
     * the member's profile has loaded. Before that, a tap only hides the keyboard.
     */
    private final void openProfile() {
        Bundle b = new Bundle();
        if (userId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
        }
        b.putString("userId", userId);
        if (conversationId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationId");
        }
        b.putString("conversationId", conversationId);
        if (memberUserId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("memberUserId");
        }
        b.putString("memberUserId", memberUserId);
        AppUtils.hideKeyboard(this.requireActivity());
        View view = rootView;
        if (view != null && matchUser != null) {
            Navigation.findNavController(view).navigate(R.id.action_conversation_to_viewProfileWithPopsFragment, b);
        }
    }

    /**
     * Wires the toolbar's back arrow, overflow menu and member header. The header shows the name
     * at once and fills in the photo when the cached profile arrives.
     */
    private final void setupToolbar(View view) {
        final Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AppUtils.hideKeyboard(requireActivity());
                // Goes through the activity's back handling, so the OnBackPressedCallback
                // registered in onViewCreated also handles the toolbar arrow.
                requireActivity().onBackPressed();
            }
        });
        toolbar.setNavigationIcon(R.drawable.ic_twotone_arrow_back_24px);
        final VerifiedImage verifiedImage = (VerifiedImage) toolbar.findViewById(R.id.verified_image);
        final TextView matchNameTextView = (TextView) toolbar.findViewById(R.id.match_name_text_view);
        final ImageView matchImageView = (ImageView) toolbar.findViewById(R.id.match_image_view);
        final ProgressBar progressBar = (ProgressBar) toolbar.findViewById(R.id.progress_bar);
        toolbar.inflateMenu(R.menu.conversation_menu);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                Intrinsics.checkNotNullParameter(item, "item");
                boolean handled = true;
                // Block, report and unmatch each open their dialog. Any other id returns false so
                // the item is not consumed.
                switch (item.getItemId()) {
                    case R.id.block:
                        showBlockDialog();
                        break;
                    case R.id.report:
                        showReportDialog();
                        break;
                    case R.id.unmatch:
                        showUnmatchDialog();
                        break;
                    default:
                        handled = false;
                }

                return handled;
            }
        });
        matchNameTextView.setText(memberName);
        // The spinner shows while the profile loads. This observer hides it only when the profile
        // is null or has no photos.
        progressBar.setVisibility(0);
        if (userViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userViewModel");
        }
        if (memberUserId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("memberUserId");
        }
        // The observer is tied to the view lifecycle, so it stops delivering after onDestroyView
        // and re-registers with the next view.
        userViewModel.getUserProfile(memberUserId, true).observe(this.getViewLifecycleOwner(), new Observer<UserProfile>() {
            @Override
            public final void onChanged(UserProfile user) {
                matchUser = user;
                // With at least one photo, the adapter gets the member and the first photo's key
                // is loaded, flagged for developer accounts. The return skips clearImage.
                // Otherwise the spinner is hidden and the image cleared.
                if (user != null && user.getPhotos().size() != 0) {
                    MessageAdapter messageAdapter = adapter;
                    if (messageAdapter != null) {
                        messageAdapter.setMember(user);
                    }

                    if (user.getPhotos().size() > 0) {
                        Object first = user.getPhotos().get(0);
                        Intrinsics.checkNotNullExpressionValue(first, "user.photos[0]");
                        Photo photo = (Photo) first;
                        String key = photo.key;
                        Intrinsics.checkNotNullExpressionValue(key, "photo.key");
                        verifiedImage.loadImage(key, user.getProfileType() == AccountType.DEVELOPER);
                        return;
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    progressBar.setVisibility(8);
                }

                verifiedImage.clearImage();
            }
        });
        matchImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                openProfile();
            }
        });
    }

    /**
     * Runs the subscription setup on AsyncTask's background executor. It first marks the
     * conversation read, then subscribes to new messages, typing and read receipts in that order.
     * An exception is logged and leaves the flag set until onStop clears it.
     */
    private final void startSubscriptions() {
        if (!subscriptionStarted) {
            Timber.d("Subscription: starting");
            subscriptionStarted = true;
            AsyncTask.execute(new Runnable() {
                @Override
                public final void run() {
                    Timber.d("Subscription Started");

                    try {
                        AWSMobileClient client = AWSMobileClient.getInstance();
                        Intrinsics.checkNotNullExpressionValue(client, "AWSMobileClient.getInstance()");
                        client.N();
                        ServiceLocator.getAppDataStore().readMessage(conversationId, ReadMessageLogCallback.INSTANCE);
                        subscribeCreateMessage();
                        subscribeTypeMessage();
                        subscribeReadMessage();
                        // On success the flag is cleared again, so a later call queues another
                        // task. The subscribe methods themselves still skip calls that are live.
                        subscriptionStarted = false;
                    } catch (Exception e) {
                        Timber.e((Throwable) e, "Failed to start subscription!");
                    }
                }
            });
        } else {
            Timber.d("Subscription: already started");
        }
    }

    /**
     * Subscribes to new messages filtered by conversationId. If the client returns no call, the
     * field stays null and the next start tries again.
     */
    private final void subscribeCreateMessage() {
        AppSyncSubscriptionCall<OnCreateMessageSubscription.Data> current = createMessageCall;
        if (current == null || current.isCanceled()) {
            OnCreateMessageSubscription.Builder builder = OnCreateMessageSubscription.builder();
            if (conversationId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("conversationId");
            }

            builder.conversationId(conversationId);
            OnCreateMessageSubscription subscription = builder.build();
            AppSyncSubscriptionCall<OnCreateMessageSubscription.Data> call = ServiceLocator.getAppSyncClient().subscribe(subscription);
            createMessageCall = call;
            if (call != null) {
                call.execute(createMessageCallback);
            }
        }
    }

    /**
     * Subscribes to read receipts filtered by the conversation and the local userId as source
     * user.
     */
    private final void subscribeReadMessage() {
        AppSyncSubscriptionCall<OnReadMessageSubscription.Data> current = readMessageCall;
        if (current == null || current.isCanceled()) {
            OnReadMessageSubscription.Builder builder = OnReadMessageSubscription.builder();
            if (conversationId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("conversationId");
            }

            builder.conversationId(conversationId);
            if (userId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userId");
            }

            builder.sourceUserId(userId);
            OnReadMessageSubscription subscription = builder.build();
            AppSyncSubscriptionCall<OnReadMessageSubscription.Data> call = ServiceLocator.getAppSyncClient().subscribe(subscription);
            readMessageCall = call;
            if (call != null) {
                call.execute(readMessageCallback);
            }
        }
    }

    /**
     * Loads the shared view models and the navigation arguments. The ViewModelProvider is scoped
     * to the activity, so these view models are shared with other fragments in it and survive this
     * fragment's recreation.
     */
    private final void initState() {
        ViewModel viewModel = (new ViewModelProvider(this.requireActivity())).get(ConversationSearchViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026onsViewModel::class.java]");
        conversationsViewModel = (ConversationSearchViewModel) viewModel;
        viewModel = (new ViewModelProvider(this.requireActivity())).get(MessageViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026ionViewModel::class.java]");
        conversationViewModel = (MessageViewModel) viewModel;
        viewModel = (new ViewModelProvider(this.requireActivity())).get(ProfileCacheViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026serViewModel::class.java]");
        userViewModel = (ProfileCacheViewModel) viewModel;
        viewModel = (new ViewModelProvider(this.requireActivity())).get(UserPhotosViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026[MyViewModel::class.java]");
        myViewModel = (UserPhotosViewModel) viewModel;
        // The player view model comes from the singleton SpotifyManager for this activity. onPause
        // stops its playback.
        SpotifyManager manager = SpotifyManager.Companion.getInstance();
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        mediaPlayerViewModel = manager.getPlayerViewModel(activity);
        ConversationFragmentArgs conversationArgs = ConversationFragmentArgs.fromBundle(this.requireArguments());
        Intrinsics.checkNotNullExpressionValue(conversationArgs, "ConversationFragmentArgs\u2026undle(requireArguments())");
        // sourceUserId becomes memberUserId and targetUserId becomes userId. Each required
        // argument throws if it is null.
        String value = conversationArgs.getSourceUserId();
        Intrinsics.checkNotNullExpressionValue(value, "conversationArgs.sourceUserId");
        memberUserId = value;
        value = conversationArgs.getTargetUserId();
        Intrinsics.checkNotNullExpressionValue(value, "conversationArgs.targetUserId");
        userId = value;
        value = conversationArgs.getConversationId();
        Intrinsics.checkNotNullExpressionValue(value, "conversationArgs.conversationId");
        conversationId = value;
        value = conversationArgs.getSourceName();
        Intrinsics.checkNotNullExpressionValue(value, "conversationArgs.sourceName");
        memberName = value;
        // A conversation that already has messages starts with the banner hidden and never
        // animates it.
        pendingScroll = conversationArgs.getContainsMessages();
        MutableLiveData<String> lastReadData = conversationViewModel.getLastRead();
        String lastRead = conversationArgs.getLastRead();
        // A missing lastRead becomes "0", both for the view model's LiveData and for markAsRead.
        if (lastRead == null) {
            lastRead = "0";
        }

        lastReadData.setValue(lastRead);
        String markedLastRead = conversationArgs.getLastRead() != null ? conversationArgs.getLastRead() : "0";
        Intrinsics.checkNotNullExpressionValue(markedLastRead, "conversationArgs.lastRead ?: \"0\"");
        // If this listener fires before onViewCreated builds the adapter, the value is dropped.
        // onViewCreated then seeds the adapter from the lastRead LiveData instead.
        conversationViewModel.markAsRead(conversationId, markedLastRead, new ValueListener<String>() {
            @Override
            public final void onValue(String lastRead) {
                MessageAdapter messageAdapter = ConversationFragment.this.adapter;
                if (messageAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(lastRead, "it");
                    messageAdapter.setLastRead(lastRead);
                }
            }
        });
    }

    /**
     * Subscribes to typing events filtered by the conversation and by memberUserId as source user,
     * so only the other participant's typing shows the indicator.
     */
    private final void subscribeTypeMessage() {
        AppSyncSubscriptionCall<OnTypeMessageSubscription.Data> current = typeMessageCall;
        if (current == null || current.isCanceled()) {
            OnTypeMessageSubscription.Builder builder = OnTypeMessageSubscription.newBuilder();
            if (conversationId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("conversationId");
            }

            builder.setConversationId(conversationId);
            if (memberUserId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("memberUserId");
            }

            builder.setSourceUserId(memberUserId);
            OnTypeMessageSubscription subscription = builder.build();
            AppSyncSubscriptionCall<OnTypeMessageSubscription.Data> call = ServiceLocator.getAppSyncClient().subscribe(subscription);
            typeMessageCall = call;
            if (call != null) {
                call.execute(typeMessageCallback);
            }
        }
    }

    /**
     * Cancels and forgets the call so the next subscribeCreateMessage builds a new one. It does
     * nothing harmful when the call is already null.
     */
    private final void cancelCreateSubscription() {
        AppSyncSubscriptionCall<OnCreateMessageSubscription.Data> call = createMessageCall;
        if (call != null) {
            call.cancel();
        }

        createMessageCall = null;
        Timber.d("Stopping create Message Subscription");
    }

    /**
     * Cancels the typing subscription and clears the field.
     */
    private final void cancelTypeSubscription() {
        Timber.d("Stopping create Message Subscription");
        AppSyncSubscriptionCall<OnTypeMessageSubscription.Data> call = typeMessageCall;
        if (call != null) {
            call.cancel();
        }

        typeMessageCall = null;
    }

    /**
     * Cancels the read-receipt subscription and clears the field.
     */
    private final void cancelReadSubscription() {
        Timber.d("Stopping create Message Subscription");
        AppSyncSubscriptionCall<OnReadMessageSubscription.Data> call = readMessageCall;
        if (call != null) {
            call.cancel();
        }

        readMessageCall = null;
    }

    /**
     * Read by the message field's TextWatcher on each non-empty change.
     */
    public final Function1<Unit, Unit> getTypingDebouncer() {
        return typingDebouncer;
    }

    /**
     * Hands the uri to the host activity's deep-link handling. It is ignored after onDetach has
     * cleared the listener.
     */
    public final void navigateToUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        DeepLinkListener deepLinkListener = listener;
        if (deepLinkListener != null) {
            deepLinkListener.handleDeepLink(uri);
        }
    }

    /**
     * The host activity must implement DeepLinkListener. Any other context fails immediately with
     * a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof DeepLinkListener) {
            this.listener = (DeepLinkListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_conversation, container, false);
    }

    /**
     * The fragment can outlive its view, for example on the back stack. View references and the
     * adapter are dropped, and the RecyclerView is detached from the adapter first, so neither
     * keeps the other alive.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        this.messageEditText = null;
        RecyclerView list = this.recyclerView;
        if (list != null) {
            list.setAdapter(null);
        }

        this.recyclerView = null;
        this.adapter = null;
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Stops any track playing from a message once the screen is no longer in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        PlaybackViewModel playbackViewModel = mediaPlayerViewModel;
        if (playbackViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerViewModel");
        }

        playbackViewModel.stopPlayback();
    }

    /**
     * Resubscribes after onStop cancelled everything, then refreshes to pick up messages that
     * arrived while stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        this.startSubscriptions();
        Timber.d("Initial Refresh!!!");
        MessageViewModel viewModel = conversationViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationViewModel");
        }

        viewModel.refresh();
    }

    /**
     * Cancels all three subscriptions and resets the start flag, so the next onStart subscribes
     * from scratch.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.cancelReadSubscription();
        this.cancelCreateSubscription();
        this.cancelTypeSubscription();
        this.subscriptionStarted = false;
        Timber.d("Stop Subscription");
    }

    /**
     * Binds views and wires every listener. initState must run first because the toolbar, the
     * adapter and the subscriptions all read the ids and view models it sets.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        this.initState();
        this.setupToolbar(view);
        ImageButton sendButton = (FloatingActionButton) view.findViewById(R.id.send_button);
        FloatingActionButton scrollButton = (FloatingActionButton) view.findViewById(R.id.button_scroll_to_bottom);
        this.matchInfoContainer = (ConstraintLayout) view.findViewById(R.id.container_match_info);
        this.mConstraintLayout = (ConstraintLayout) view.findViewById(R.id.conversation_fragment);
        TextView matchHeader = (TextView) view.findViewById(R.id.text_view_match_header);
        TextView disclaimer = (TextView) view.findViewById(R.id.text_view_disclaimer);
        ChatTypingIndicatorView typingIndicator = (ChatTypingIndicatorView) view.findViewById(R.id.typing_indicator);
        ImageButton gifButton = (ImageButton) view.findViewById(R.id.image_button_gif);
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        activity.getWindow().setSoftInputMode(16);
        ConstraintLayout container = this.matchInfoContainer;
        // The banner is hidden first and then shown only for a conversation without messages
        // (pendingScroll false).
        if (container != null) {
            container.setVisibility(8);
        }

        scrollButton.hide();
        this.messageEditText = (EditText) view.findViewById(R.id.editTextMessage);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        if (!this.pendingScroll) {
            container = this.matchInfoContainer;
            if (container != null) {
                container.setVisibility(0);
            }
        } else {
            container = this.matchInfoContainer;
            if (container != null) {
                container.setVisibility(8);
            }
        }

        Intrinsics.checkNotNullExpressionValue(matchHeader, "matchHeader");
        String format = this.getString(R.string.format_header_match);
        Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.format_header_match)");
        Object[] formatArgs = new Object[]{memberName};
        // Fills the banner header format with the member's name.
        String headerText = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(headerText, "java.lang.String.format(format, *args)");
        matchHeader.setText(headerText);
        // Both ids must be set before the adapter is built with them.
        if (userId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
        }

        if (memberUserId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("memberUserId");
        }

        // Routes message interactions. Tapping an image opens the profile, share renders a
        // picture, copy opens a popup and play hands a track to the player.
        final MessageAdapter.MessageActionListener messageActionListener = new MessageAdapter.MessageActionListener() {
            @Override
            public void onImageClick(Message message) {
                Intrinsics.checkNotNullParameter(message, "message");
                openProfile();
            }

            @Override
            public void onShareClick(Message message) {
                Intrinsics.checkNotNullParameter(message, "message");
                Map<String, String> params = new HashMap<>();
                params.put("shareType", "message");
                ServiceLocator.getAnalyticsService().recordEvent("sharePopSelected", params, null);
                UserProfile user = null;
                // A message sent by the local user is shared with the local user's profile from
                // myViewModel.me. Any other message uses the member's cached profile. If the
                // chosen profile has not loaded, only the analytics event is recorded.
                if (Intrinsics.areEqual(message.getSourceUserId(), userId)) {
                    LiveData<Result<UserProfile>> me = myViewModel.getMe();
                    Intrinsics.checkNotNullExpressionValue(me, "myViewModel.me");
                    if (me.getValue() != null) {
                        LiveData<Result<UserProfile>> meData = myViewModel.getMe();
                        Intrinsics.checkNotNullExpressionValue(meData, "myViewModel.me");
                        Result<UserProfile> result = meData.getValue();
                        Intrinsics.checkNotNull(result);
                        Intrinsics.checkNotNullExpressionValue(result, "myViewModel.me.value!!");
                        user = result.getData();
                    }
                } else {
                    LiveData<UserProfile> profile = userViewModel.getUserProfile(memberUserId, true);
                    Intrinsics.checkNotNullExpressionValue(profile, "userViewModel.getUserProfile(memberUserId, true)");
                    user = profile.getValue();
                }

                if (user != null) {
                    ServiceLocator.getAnalyticsService().logSharePop(FeedOrigin.popFeed);
                    // Once the share image is rendered, a MediaStore entry is inserted, the bitmap
                    // is written into it as a JPEG at quality 100, and an ACTION_SEND chooser is
                    // opened with that uri as the stream.
                    ShareImageHelper.share(Glide.with(ConversationFragment.this), ConversationFragment.this.getContext(), message, user, new ValueListener<Bitmap>() {
                        @Override
                        public void onValue(Bitmap result) {
                            Intrinsics.checkNotNullParameter(result, "result");
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("image/jpeg");
                            ContentValues values = new ContentValues();
                            values.put("title", "title");
                            values.put("mime_type", "image/jpeg");
                            Activity hostActivity = ConversationFragment.this.getActivity();
                            Intrinsics.checkNotNull(hostActivity);
                            Intrinsics.checkNotNullExpressionValue(hostActivity, "activity!!");
                            Uri uri = hostActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                            try {
                                Activity currentActivity = ConversationFragment.this.getActivity();
                                Intrinsics.checkNotNull(currentActivity);
                                Intrinsics.checkNotNullExpressionValue(currentActivity, "activity!!");
                                ContentResolver contentResolver = currentActivity.getContentResolver();
                                Intrinsics.checkNotNull(uri);
                                OutputStream stream = contentResolver.openOutputStream(uri);
                                result.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                Intrinsics.checkNotNull(stream);
                                stream.close();
                            } catch (Exception e) {
                                // If the insert or write throws, the exception is only printed and
                                // the chooser is still launched with whatever uri was obtained.
                                System.err.println(e.toString());
                            }

                            intent.putExtra("android.intent.extra.STREAM", uri);
                            ConversationFragment.this.startActivity(Intent.createChooser(intent, "Share Image"));
                        }
                    });
                }
            }

            @Override
            public void onCopyText(String messageText) {
                Intrinsics.checkNotNullParameter(messageText, "messageText");
                FragmentManager childFragmentManager = ConversationFragment.this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                FragmentTransaction ft = childFragmentManager.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(ft, "fm.beginTransaction()");
                // Any popup already showing under this tag is removed in the same transaction, so
                // only one copy popup is shown. Adding the transaction to the back stack lets back
                // dismiss it.
                Fragment prev = childFragmentManager.findFragmentByTag("copy popup fragment");
                if (prev != null) {
                    ft.remove(prev);
                }

                ft.addToBackStack(null);
                CopyMessageFragment.newInstance(CopyMessageFragment.createArguments(messageText)).show(ft, "copy popup fragment");
            }

            @Override
            public void onPlayTrack(Track track, PlaybackController player) {
                // A null track is ignored. Otherwise playback starts through the shared player
                // view model.
                if (track != null) {
                    PlaybackViewModel playbackViewModel = mediaPlayerViewModel;
                    if (playbackViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerViewModel");
                    }
                    playbackViewModel.play(track, true, player, false);
                }
            }
        };
        this.adapter = new MessageAdapter(userId, memberUserId, messageActionListener);
        gifButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Opens a new Giphy dialog each time with default settings and the API key from
                // string resources.
                GPHSettings giphySettings = new GPHSettings(null, null, null, false, false, null, null, null, null, false, 0, null, false, false, false, false, null, 131071, null);
                GiphyDialogFragment giphy = GiphyDialogFragment.Companion.newInstance(giphySettings, ConversationFragment.this.getString(R.string.GIPHY_API_KEY), Boolean.FALSE);
                giphy.setGifSelectionListener(createGiphyListener());
                giphy.show(ConversationFragment.this.getChildFragmentManager(), "giphy_dialog");
            }
        });
        Context ctx = this.getContext();
        LinearLayoutManager recyclerManager = new LinearLayoutManager(ctx);
        // The list stacks from the end so short chats sit at the bottom. Item animations are
        // turned off so resubmitted pages don't animate.
        recyclerManager.setStackFromEnd(true);
        RecyclerView list = this.recyclerView;
        if (list != null) {
            list.setLayoutManager(recyclerManager);
        }

        list = this.recyclerView;
        if (list != null) {
            list.setAdapter(this.adapter);
        }

        list = this.recyclerView;
        if (list != null) {
            list.setItemAnimator(null);
        }

        list = this.recyclerView;
        if (list != null) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(1) is false at the bottom. The result is written into
                    // the isRefreshing LiveData, which ScrollToBottomObserver uses to hide or show
                    // the scroll button.
                    atBottom = !recyclerView.canScrollVertically(1);
                    conversationViewModel.getIsRefreshing().setValue(atBottom);
                }
            });
        }

        MessageViewModel viewModel = conversationViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationViewModel");
        }

        if (conversationId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationId");
        }

        // The conversation id is set before the messages LiveData is observed.
        viewModel.setConversationId(conversationId);
        viewModel = conversationViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationViewModel");
        }

        viewModel.getMessages().observe(this.getViewLifecycleOwner(), new Observer<PagedList<Message>>() {
            @Override
            public final void onChanged(PagedList<Message> messages) {
                Intrinsics.checkNotNullParameter(messages, "messages");
                MessageAdapter messageAdapter = adapter;
                if (messageAdapter != null) {
                    messageAdapter.submitList(messages);
                }
            }
        });
        viewModel = conversationViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationViewModel");
        }

        // Hides the scroll button while the list is at the bottom and shows it otherwise.
        viewModel.getIsRefreshing().observe(this.getViewLifecycleOwner(), new ScrollToBottomObserver<>(scrollButton));
        MessageAdapter messageAdapter = adapter;
        if (messageAdapter != null) {
            MessageViewModel lastReadViewModel = conversationViewModel;
            if (lastReadViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("conversationViewModel");
            }

            // Seeds the adapter's read marker from the value initState stored, with "0" when none
            // is set.
            String lastRead = lastReadViewModel.getLastRead().getValue();
            if (lastRead == null) {
                lastRead = "0";
            }

            Intrinsics.checkNotNullExpressionValue(lastRead, "conversationViewModel.lastRead.value ?: \"0\"");
            messageAdapter.setLastRead(lastRead);
        }

        RecyclerView.Adapter<?> observedAdapter = adapter;
        if (observedAdapter != null) {
            // Newly inserted messages scroll into view only if the user was already at the bottom.
            // A user reading older messages keeps their position.
            observedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    if (atBottom) {
                        Timber.d("At Bottom Scroll Down.");
                        RecyclerView messageList = recyclerView;
                        if (messageList != null) {
                            MessageAdapter currentAdapter = adapter;
                            Intrinsics.checkNotNull(currentAdapter);
                            messageList.scrollToPosition(currentAdapter.getItemCount() - 1);
                        }
                    } else {
                        Timber.d("Not at bottom skip scroll");
                    }
                }
            });
        }

        EditText editText = this.messageEditText;
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Intrinsics.checkNotNullParameter(s, "s");
                    // Typing events go out only for non-empty text. Clearing the field after a
                    // send changes it to length 0 and sends nothing.
                    if (s.length() > 0) {
                        getTypingDebouncer().invoke(Unit.INSTANCE);
                    }
                }
            });
        }

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EditText text = messageEditText;
                // An empty field makes the send button do nothing.
                if (String.valueOf(text != null ? text.getText() : null).length() > 0) {
                    EditText input = messageEditText;
                    // Sends a text message from userId. The input is then cleared, and the banner
                    // animates out while pendingScroll is still false.
                    conversationViewModel.sendMessage(new Message(conversationId, userId, ContentType.TEXT, String.valueOf(input != null ? input.getText() : null), null, null, null, 0.0F, false, false, false, null, 4080, null));
                    EditText sent = messageEditText;
                    if (sent != null) {
                        sent.setText("");
                    }

                    ServiceLocator.getAnalyticsService().logMessageSent(ContentType.TEXT);
                    if (!pendingScroll) {
                        animateMatchInfoOutDelayed();
                    }
                }
            }
        });
        viewModel = conversationViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationViewModel");
        }

        // Reacts to send failures. UNAUTHORIZED removes this observer first, so later results on
        // the same LiveData do not navigate again. It then informs the view model and deep-links
        // with a toast and popTo. ERROR deep-links with a toast only. All other states are
        // ignored.
        viewModel.getSendResult().observe(this.getViewLifecycleOwner(), new Observer<Result<Message>>() {
            @Override
            public final void onChanged(Result<Message> message) {
                Intrinsics.checkNotNullParameter(message, "message");
                Result.State state = message.getState();
                if (state != null) {
                    ConversationFragment fragment;
                    Uri uri;
                    String uriDescription;
                    switch (state) {
                        case UNAUTHORIZED:
                            conversationViewModel.getSendResult().removeObservers(ConversationFragment.this.getViewLifecycleOwner());
                            conversationViewModel.handleUnauthorized(conversationId);
                            fragment = ConversationFragment.this;
                            uri = Uri.parse("?toast=2131951926&popTo=2131362179&inclusive=true");
                            uriDescription = "Uri.parse(\"?toast=\" + R.\u2026ng() + \"&inclusive=true\")";
                            break;
                        case ERROR:
                            fragment = ConversationFragment.this;
                            uri = Uri.parse("?toast=2131951948");
                            uriDescription = "Uri.parse(\"?toast=\" + R.string.message_error)";
                            break;
                        default:
                            return;
                    }

                    Intrinsics.checkNotNullExpressionValue(uri, uriDescription);
                    fragment.navigateToUri(uri);
                }
            }
        });
        // Smooth-scrolls to the newest message. Math.max keeps the position at 0 instead of -1
        // when the list is empty.
        scrollButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RecyclerView messageList = recyclerView;
                if (messageList != null) {
                    MessageAdapter currentAdapter = adapter;
                    Intrinsics.checkNotNull(currentAdapter);
                    messageList.smoothScrollToPosition(Math.max(0, currentAdapter.getItemCount() - 1));
                }
            }
        });
        viewModel = conversationViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationViewModel");
        }

        // Loads messages and subscribes as soon as the view exists. On a first show, onStart then
        // calls both again, and the subscribe methods skip calls that are already live.
        viewModel.refresh();
        this.startSubscriptions();
        // Back refreshes the conversation list view model and navigates explicitly to the main
        // destination. The callback is bound to the view lifecycle, so it is removed with the
        // view.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                conversationsViewModel.refresh();
                Navigation.findNavController(view).navigate(R.id.action_conversation_to_main);
            }
        };
        FragmentActivity hostActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
        hostActivity.getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), onBackPressedCallback);
    }

    /**
     * Clears the view cache map if it has been created.
     */
    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
}
