/*
 * Shows the raw resource spur_intro_small in a PlayerView and, when the player reports state 4,
 * which it logs as the intro ending, sets the signed-in flag on the activity-scoped AuthViewModel.
 * onViewCreated fetches that view model and then calls setupPlayer. setupPlayer builds a k2
 * player, attaches it to the layout's PlayerView with controls hidden, and gives it a source read
 * through an h0 opened on that resource. A listener on the player hides or shows the view
 * depending on the reported state. The view model must be assigned before setupPlayer, because the
 * listener reads it.
 */
package com.lanvivik.android.wNav;

import timber.log.Timber;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanvivik.android.R;
import com.lanvivik.android.viewmodel.AuthViewModel;

import h.d.a.c.a1;
import h.d.a.c.a3.l_2;
import h.d.a.c.b3.h0;
import h.d.a.c.b3.r_2;
import h.d.a.c.k2;
import h.d.a.c.m1;
import h.d.a.c.m2;
import h.d.a.c.n1;
import h.d.a.c.v1;
import h.d.a.c.x1;
import h.d.a.c.y1;
import h.d.a.c.y2.f0;
import h.d.a.c.y2.o0;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingFragment extends Fragment {
    /**
     * Only ever emptied, in clearViewCache.
     */
    private HashMap viewCache;
    /**
     * Fetched from the activity's ViewModelProvider, so it is the same instance that other
     * fragments of that activity receive for AuthViewModel.
     */
    private AuthViewModel loginViewModel;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_loading, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Scoped to requireActivity() rather than this fragment, so the model outlives this
        // fragment's view and is shared across the activity.
        ViewModel viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026ginViewModel::class.java]");
        loginViewModel = (AuthViewModel) viewModel;
        setupPlayer(view);
    }

    private void setupPlayer(View view) {
        // A new k2 is built from requireContext() on each onViewCreated call.
        k2 simpleExoPlayer = new k2.b(requireContext()).x();
        Intrinsics.checkNotNullExpressionValue(simpleExoPlayer, "SimpleExoPlayer.Builder(requireContext()).build()");
        PlayerView playerView = view.findViewById(R.id.player_view);
        playerView.setPlayer(simpleExoPlayer);
        // Controls are hidden, and the transparent shutter lets the background show while no video
        // frame is drawn.
        playerView.setUseController(false);
        playerView.setShutterBackgroundColor(Color.TRANSPARENT);

        // The r_2 wraps the Uri that h0.buildRawResourceUri makes for the raw resource.
        r_2 dataSpec = new r_2(h0.buildRawResourceUri(R.raw.spur_intro_small));
        h0 rawDataSource = new h0(requireContext());
        try {
            // A failure of type h0.a is only printed and execution continues. The checkNotNull
            // below then throws NullPointerException if n() returns null.
            rawDataSource.l(dataSpec);
        } catch (h0.a e) {
            e.printStackTrace();
        }
        // The adapter returns this same h0 instance from a(), so the f0.b factory reads through
        // the source opened above.
        MediaSourceFactory mMediaSourceFactory = new MediaSourceFactory(rawDataSource);
        f0.b factory = new f0.b(mMediaSourceFactory);
        Uri uri = rawDataSource.n();
        Intrinsics.checkNotNull(uri);
        // The media item is built from the Uri that rawDataSource.n() returns.
        f0 ProgressiveMediaSource = factory.a(m1.b(uri));
        Intrinsics.checkNotNullExpressionValue(ProgressiveMediaSource, "ProgressiveMediaSource.F\u2026esourceDataSource.uri!!))");

        // The source is passed to Y0 before f() and y(true) are called, and the listener is added
        // after them.
        simpleExoPlayer.Y0(ProgressiveMediaSource);
        simpleExoPlayer.f();
        simpleExoPlayer.y(true);
        simpleExoPlayer.s(new x1.c() {
            @Override
            public void A(n1 error) {
                y1.g(this, error);
            }

            @Override
            public void D(boolean isLoading) {
                y1.r(this, isLoading);
            }

            @Override
            public void F(x1 player, x1.d events) {
                y1.b(this, player, events);
            }

            // The only override with its own logic. Every other override forwards its arguments to
            // the matching static y1 method.
            @Override
            public void I(boolean playWhenReady, int playbackState) {

                // State 2 sets the view GONE (8). State 4 logs and calls p(true) on the view
                // model's getIsSignedIn(). Any other state sets the view VISIBLE (0).
                // playWhenReady is not consulted.
                if (playbackState == 2) {
                    PlayerView playerView2 = playerView;
                    Intrinsics.checkNotNullExpressionValue(playerView2, "playerView");
                    playerView2.setVisibility(8);
                } else if (playbackState == 4) {
                    Timber.d("Intro ended", new Object[0]);
                    // Uses the loginViewModel field, which onViewCreated assigns before
                    // setupPlayer runs.
                    loginViewModel.getIsSignedIn().p(true);
                } else {
                    PlayerView playerView2 = playerView;
                    Intrinsics.checkNotNullExpressionValue(playerView2, "playerView");
                    playerView2.setVisibility(0);
                }
            }

            @Override
            public void N(m2 timeline, Object manifest, int reason) {
                y1.u(this, timeline, manifest, reason);
            }

            @Override
            public void P(m1 mediaItem, int reason) {
                y1.f(this, mediaItem, reason);
            }

            @Override
            public void a0(boolean playWhenReady, int reason) {
                y1.h(this, playWhenReady, reason);
            }

            @Override
            public void c0(o0 trackGroups, l_2 trackSelections) {
                y1.v(this, trackGroups, trackSelections);
            }

            @Override
            public void d(v1 playbackParameters) {
                y1.i(this, playbackParameters);
            }

            @Override
            public void e(x1.f_2 oldPosition, x1.f_2 newPosition, int reason) {
                y1.o(this, oldPosition, newPosition, reason);
            }

            @Override
            public void f(int repeatMode) {
                y1.k(this, repeatMode);
            }

            @Override
            public void g(boolean shuffleModeEnabled) {
                y1.e(this, shuffleModeEnabled);
            }

            @Override
            public void h(int index) {
                y1.n(this, index);
            }

            @Override
            public void l(List list) {
                y1.s(this, list);
            }

            @Override
            public void m0(boolean loading) {
                y1.d(this, loading);
            }

            @Override
            public void n(a1 metadata) {
                y1.l(this, metadata);
            }

            @Override
            public void q(int index) {
                y1.p(this, index);
            }

            @Override
            public void r(boolean enabled) {
                y1.c(this, enabled);
            }

            @Override
            public void s() {
                y1.q(this);
            }

            @Override
            public void t(x1.b availableCommands) {
                y1.a(this, availableCommands);
            }

            @Override
            public void v(m2 timeline, int reason) {
                y1.t(this, timeline, reason);
            }

            @Override
            public void y(int repeatMode) {
                y1.j(this, repeatMode);
            }
        });
    }

    /**
     * Called from onDestroyView; does nothing when viewCache is null.
     */
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
