/*
 * Runs the title screen: a raw-resource clip plays in a PlayerView behind a disclaimer whose terms
 * and privacy labels become links, and two buttons start sign-in. A Facebook login result comes
 * back through onActivityResult into the CallbackManager, and onSuccess calls federatedSignIn,
 * which hands the Facebook token to AWSMobileClient and then asks AuthViewModel to fetch the user.
 * Two fields mirror AuthViewModel LiveData: signingIn gates both buttons, and userState decides
 * whether a federated sign-in is still needed. The host activity must implement DeepLinkListener,
 * which receives the URIs passed to dispatchUri.
 */
package com.lanvivik.android.wNav;

import timber.log.Timber;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.IdentityProvider;
import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobile.client.UserStateDetails;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.material.button.MaterialButton;
import com.lanvivik.android.R;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.viewmodel.AuthViewModel;
import com.lanvivik.android.viewmodel.EditProfileViewModel;
import com.lanvivik.android.mainActivity.DeepLinkListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;


/**
 * A simple {@link Fragment} subclass.
 */
public final class TitleScreenFragment extends Fragment {
    /**
     * Created in onViewCreated; until then activity results are only passed to super and no
     * Facebook callback sees them.
     */
    private CallbackManager callbackManager;
    private AuthViewModel loginViewModel;
    /**
     * Copy of the sign-in-in-progress LiveData, kept by the observer in onViewCreated; while true,
     * neither login button starts anything.
     */
    private boolean signingIn;
    private final String emailPermission = "email";
    private final String birthdayPermission = "user_birthday";
    private final String genderPermission = "user_gender";
    private final String photosPermission = "user_photos";
    /**
     * Read permissions handed to the login manager when no Facebook token exists yet.
     */
    private final List<String> permissions = Arrays.asList(emailPermission, birthdayPermission, genderPermission, photosPermission);
    /**
     * Latest user state from AuthViewModel; it stays null until the first emission, and null
     * counts as not SIGNED_IN, so a click with a Facebook token then runs federatedSignIn.
     */
    private UserState userState;
    private DeepLinkListener fragmentListener;
    private PlayerView playerView;
    private HashMap cachedViews;

    
    /**
     * Reads the current Facebook token at call time, and passes null when there is none. Errors
     * clear the in-progress flag so the buttons work again; success leaves the flag set and
     * continues with fetchUser.
     */
    private final void federatedSignIn() {
        Timber.d("Begin AWS Federated Sign in", new Object[0]);
        AWSMobileClient client = AWSMobileClient.getInstance();
        String providerName = IdentityProvider.FACEBOOK.toString();
        AccessToken accessToken = AccessToken.Companion.getCurrentAccessToken();
        String token = accessToken != null ? accessToken.p() : null;
        client.federatedSignIn(providerName, token, new Callback<UserStateDetails>() {
            @Override
            public void onError(Exception e) {
                loginViewModel.setSignInInProgress(false);
                a.b("sign-in error: %s", new Object[]{e.getLocalizedMessage()});
            }

            @Override
            public void onResult(UserStateDetails result) {
                Timber.d("AWS Federated Result", new Object[0]);
                // The in-progress flag is not cleared here; the flow continues in AuthViewModel.
                loginViewModel.fetchUser();
            }
        });
    }
    
    /**
     * Does nothing before onAttach or after onDetach, when the listener is null.
     */
    public final void dispatchUri(Uri uri) {
        DeepLinkListener listener = this.fragmentListener;
        if (listener != null) {
            listener.handleDeepLink(uri);
        }

    }

    /**
     * Builds a fresh player every time the view is created, attaches it to player_view with
     * controls hidden, and plays the raw clip through one RawResourceDataSource that is opened
     * here and then shared through PlayerDataSourceFactory.
     */
    private final void setupPlayer(View content) {
        this.playerView = content.findViewById(R.id.player_view);
        SimpleExoPlayer player = (new SimpleExoPlayer.Builder(requireContext())).build();
        PlayerView currentPlayerView = this.playerView;
        if (currentPlayerView != null) {
            currentPlayerView.setPlayer(player);
        }

        currentPlayerView = this.playerView;
        if (currentPlayerView != null) {
            currentPlayerView.setUseController(false);
        }
        DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.spur_titlescreen_background));
        RawResourceDataSource audioDataSource = new RawResourceDataSource(this.requireContext());

        try {
            // Opening first matters: the getUri call below reads the URI set by this open, and the
            // factory hands out this same opened instance.
            audioDataSource.open(dataSpec);
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            e.printStackTrace();
        }

        PlayerDataSourceFactory factory = new PlayerDataSourceFactory(audioDataSource);
        ProgressiveMediaSource audioSource = (new ProgressiveMediaSource.Factory(factory)).createMediaSource(MediaItem.fromUri(audioDataSource.getUri()));
        player.Y0(audioSource);
        player.f();
        player.y(true);
        player.H(1);
        player.A(new Player.Listener() {
            // Hides the background video while it is buffering
            @Override
            public void I(boolean playWhenReady, int playbackState) {
                PlayerView listenerPlayerView;
                // Playback state 2 hides the view (GONE, 8) and every other state shows it
                // (VISIBLE, 0); after onDetach playerView is null and the callback returns without
                // changes.
                if (playbackState == 2) {
                    listenerPlayerView = TitleScreenFragment.this.playerView;
                    if (listenerPlayerView == null) {
                        return;
                    }

                    listenerPlayerView.setVisibility(8);
                } else {
                    listenerPlayerView = TitleScreenFragment.this.playerView;
                    if (listenerPlayerView == null) {
                        return;
                    }

                    listenerPlayerView.setVisibility(0);
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding is what lets the Facebook login result reach the callback registered in
        // onViewCreated.
        CallbackManager manager = this.callbackManager;
        if (manager != null) {
            manager.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement DeepLinkListener; any other context makes attach fail with a
        // RuntimeException.
        if (context instanceof DeepLinkListener) {
            this.fragmentListener = (DeepLinkListener)context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_title_screen_video, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCachedViews();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Nulling both makes dispatchUri and the player listener no-ops once the fragment is
        // detached.
        this.fragmentListener = (DeepLinkListener)null;
        this.playerView = (PlayerView)null;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupPlayer(view);
        // Sends the query-only URI ?progressVisibility=gone to the host's handleDeepLink.
        this.dispatchUri(Uri.parse("?progressVisibility=gone"));
        this.callbackManager = CallbackManager.Factory.create();
        // Activity-scoped, so sign-in and edit-profile state are shared with other fragments of
        // the same activity.
        loginViewModel = new ViewModelProvider(this.requireActivity()).get(AuthViewModel.class);
        final EditProfileViewModel editProfileViewModel = new ViewModelProvider(this.requireActivity()).get(EditProfileViewModel.class);
        final LoginManager loginManager = LoginManager.getInstance();
        loginManager.r("rerequest");
        String termsOfService = this.getResources().getString(R.string.terms_of_service);
        String privacyPolicy = this.getResources().getString(R.string.privacy_policy);
        final ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(8);
        TextView disclaimer = view.findViewById(R.id.text_view_disclaimer);
        String format = this.getResources().getString(R.string.disclaimer);
        Object[] formatArgs = new Object[]{termsOfService, privacyPolicy};
        // The disclaimer format gets the terms label first and the privacy label second.
        String disclaimerText = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
        disclaimer.setText((CharSequence)disclaimerText);
        ServiceLocator.getAnalyticsService().recordEvent("titleScreen", null, null);
        Linkify.TransformFilter blankTransform = BlankUrlFilter.INSTANCE;
        disclaimer.setMovementMethod(LinkMovementMethod.getInstance());
        // Each label's text is compiled as a regex and every match becomes a link; BlankUrlFilter
        // returns an empty string, so the link target is exactly the scheme string, e.g. every
        // terms match points to the terms page URL unchanged.
        Linkify.addLinks(disclaimer, Pattern.compile(termsOfService), "https://app.example/terms-of-service/", (Linkify.MatchFilter)null, blankTransform);
        Linkify.addLinks(disclaimer, Pattern.compile(privacyPolicy), "https://app.example/privacy-policy/", (Linkify.MatchFilter)null, blankTransform);
        // Cancel and error clear the in-progress flag; success goes on to federatedSignIn with the
        // now-current token.
        LoginManager.getInstance().registerCallback(this.callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
                loginViewModel.setSignInInProgress(false);
                Timber.d("Canceled LOGIN FACEBOOK", new Object[0]);
            }

            @Override
            public void onError(FacebookException e) {
                loginViewModel.setSignInInProgress(false);
                String error = e.getLocalizedMessage();
                Timber.e("Exception LOGIN FACEBOOK", new Object[0]);
                // The long offline toast appears only for a non-null message passing the
                // ERR_INTERNET_DISCONNECTED check; other errors are only logged.
                if (error != null && l.h0.g_2.H(error, "ERR_INTERNET_DISCONNECTED", false, 2, (Object)null)) {
                    Toast.makeText(TitleScreenFragment.this.getContext(), (CharSequence)"You are offline, check your internet connection.", 1).show();
                }

            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                Timber.d("SUCCESS LOGIN FACEBOOK", new Object[0]);
                federatedSignIn();
            }
        });
        loginViewModel.getUserStateData().observe(this.getViewLifecycleOwner(), new Observer<UserState>() {
            @Override
            public final void onChanged(UserState _userState) {
                TitleScreenFragment.this.userState = _userState;
            }
        });
        // Raw Observer: onChanged casts the value to Boolean, shows the progress bar (VISIBLE)
        // while true, hides it (GONE) while false, and updates signingIn.
        loginViewModel.getSignInInProgressData().observe(this.getViewLifecycleOwner(), new Observer() {
            public final void applySigningIn(boolean isSigningInProgress) {
                byte visibility;
                if (isSigningInProgress) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }

                progressBar.setVisibility(visibility);
                TitleScreenFragment.this.signingIn = isSigningInProgress;
            }

            @Override
            public void onChanged(Object value) {
                this.applySigningIn((Boolean)value);
            }
        });
        MaterialButton loginButton = view.findViewById(R.id.facebook_button);
        ((MaterialButton)loginButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Runs on every click, even while a sign-in is in progress.
                editProfileViewModel.setEnabled(false);
                if (!signingIn) {
                    // Set before choosing a path, so it stays true until a callback or the view
                    // model clears it.
                    loginViewModel.setSignInInProgress(true);
                    // Three paths: no Facebook token starts a Facebook login with the permissions;
                    // a token with userState not SIGNED_IN runs federatedSignIn; e.g. a cached
                    // token plus SIGNED_IN skips straight to fetchUser.
                    if (AccessToken.Companion.getCurrentAccessToken() == null) {
                        loginManager.j(TitleScreenFragment.this, permissions);
                    } else if (TitleScreenFragment.this.userState != UserState.SIGNED_IN) {
                        Timber.e("Have FB token Pass FB Credentials to AWS", new Object[0]);
                        federatedSignIn();
                    } else {
                        Timber.d("AWS Signed-in retry getting user", new Object[0]);
                        loginViewModel.fetchUser();
                    }

                }
            }
        });
        Button phoneNumberLoginButton = (Button)view.findViewById(R.id.button_login_phone);
        phoneNumberLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                editProfileViewModel.setEnabled(false);
                if (!signingIn) {
                    // Hands the phone-number action id to the nav controller only when no sign-in
                    // is running.
                    Navigation.findNavController(it).l(R.id.action_title_screen_to_phoneNumber);
                }

            }
        });
    }

    /**
     * Runs from onDestroyView; a null map leaves nothing to clear.
     */
    public void clearCachedViews() {
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }
}
