/*
 * Bottom sheet dialog fragment that hosts a BitmojiFragment and sizes its sheet container to a
 * peek height. On each global layout it locates the sheet frame in the dialog, takes that frame's
 * BottomSheetBehavior and sets the frame's height. A login state observer from
 * SnapKitLoginViewModel repeats the resize and, on later true values, passes the peek height to
 * the behavior's v0. The container, the behavior and the last login state are shared between those
 * two listeners through static accessors. A login state listener set before onViewCreated is
 * handed to the embedded BitmojiFragment.
 */
package com.lanvivik.snapkitintegration;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dorberel.kit.sdk.bitmoji.ui.BitmojiFragment;

import app.res.ids.BottomSheetIds;
import app.util.DisplayUtils;

public final class BitmojiBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Sheet frame found in the dialog; it is null until the first layout pass, or when the dialog
     * or the frame is absent.
     */
    private FrameLayout container;
    private BottomSheetBehavior behavior;
    /**
     * Last login state seen by the observer; null before its first delivery.
     */
    private Boolean fullPeek;
    private com.dorberel.kit.sdk.j.e_2 loginStateListener;

    /**
     * These static accessors let the anonymous listeners below read and write this fragment's
     * private state.
     */
    public static final BottomSheetBehavior getBehavior(BitmojiBottomSheetFragment $this) {
        return $this.behavior;
    }

    public static final int getPeekHeight(BitmojiBottomSheetFragment $this) {
        return $this.computePeekHeight();
    }

    public static final FrameLayout getContainer(BitmojiBottomSheetFragment $this) {
        return $this.container;
    }

    public static final Boolean getFullPeek(BitmojiBottomSheetFragment $this) {
        return $this.fullPeek;
    }

    public static final void setBehavior(BitmojiBottomSheetFragment $this, BottomSheetBehavior behavior) {
        $this.behavior = behavior;
    }

    public static final void setContainer(BitmojiBottomSheetFragment $this, FrameLayout container) {
        $this.container = container;
    }

    public static final void setFullPeek(BitmojiBottomSheetFragment $this, Boolean fullPeek) {
        $this.fullPeek = fullPeek;
    }

    private final int computePeekHeight() {
        // When f_2.d on the context returns false, the height is 260 dp converted to pixels;
        // otherwise it is the screen height times 3 divided by 3, so a 2400 px display gives 2400.
        return !com.dorberel.kit.sdk.f_2.d(this.getContext()) ? (int) DisplayUtils.dpToPx(260.0F) : this.getScreenHeight() * 3 / 3;
    }

    private final int getScreenHeight() {
        // System resources report metrics for the whole display, not for this fragment's window.
        Resources system = Resources.getSystem();
        DisplayMetrics displayMetrics = system.getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    /**
     * Must be set before onViewCreated to reach the embedded BitmojiFragment, which reads this
     * field only there.
     */
    public final void setLoginStateListener(com.dorberel.kit.sdk.j.e_2 listener) {
        this.loginStateListener = listener;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(BitmojiLayouts.bitmojiFragmentLayout, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.requireActivity();
        SnapKitLoginViewModel loginModel = SnapKitLoginViewModel.Companion.get(activity);
        // Runs on each global layout pass of this view tree, so the container and behavior are
        // refreshed whenever layout changes.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                BottomSheetDialog dialog = (BottomSheetDialog) BitmojiBottomSheetFragment.this.y();
                // The dialog comes from y(); without it, or without the frame, container becomes
                // null and the height steps below are skipped.
                BitmojiBottomSheetFragment.setContainer(BitmojiBottomSheetFragment.this, dialog != null ? (FrameLayout) dialog.findViewById(BottomSheetIds.bottomSheet) : null);
                BitmojiBottomSheetFragment bs = BitmojiBottomSheetFragment.this;
                FrameLayout sheet = BitmojiBottomSheetFragment.getContainer(BitmojiBottomSheetFragment.this);

                BitmojiBottomSheetFragment.setBehavior(bs, BottomSheetBehavior.from(sheet));
                ViewGroup.LayoutParams params = null;
                FrameLayout layout = BitmojiBottomSheetFragment.getContainer(BitmojiBottomSheetFragment.this);
                if (layout != null) {
                    params = layout.getLayoutParams();
                }

                if (params != null) {
                    // The frame's height is set to the peek height whether or not a behavior was
                    // obtained.
                    params.height = BitmojiBottomSheetFragment.getPeekHeight(BitmojiBottomSheetFragment.this);
                }

                FrameLayout target = BitmojiBottomSheetFragment.getContainer(BitmojiBottomSheetFragment.this);
                if (target != null) {
                    target.setLayoutParams(params);
                }

            }
        });
        loginModel.getLoginState().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                // fullPeek is still null on the first delivery, so only a later true value passes
                // the peek height to v0; the first delivery and any false value only log.
                if (BitmojiBottomSheetFragment.getFullPeek(BitmojiBottomSheetFragment.this) != null) {
                    if (it) {
                        Log.e("FOO", "FULL PEEK");
                        BottomSheetBehavior behavior = BitmojiBottomSheetFragment.getBehavior(BitmojiBottomSheetFragment.this);
                        if (behavior != null) {
                            behavior.v0(BitmojiBottomSheetFragment.getPeekHeight(BitmojiBottomSheetFragment.this));
                        }
                    } else {
                        Log.e("FOO", "Auto PEEK");
                    }
                } else {
                    Log.e("FOO", "Auto PEEK");
                }

                // Recorded before resizing so that the next delivery sees a non-null value.
                BitmojiBottomSheetFragment.setFullPeek(BitmojiBottomSheetFragment.this, it);
                ViewGroup.LayoutParams lp = null;
                FrameLayout layout = BitmojiBottomSheetFragment.getContainer(BitmojiBottomSheetFragment.this);
                if (layout != null) {
                    lp = layout.getLayoutParams();
                }

                if (lp != null) {
                    lp.height = BitmojiBottomSheetFragment.getPeekHeight(BitmojiBottomSheetFragment.this);
                }

                FrameLayout target = BitmojiBottomSheetFragment.getContainer(BitmojiBottomSheetFragment.this);
                if (target != null) {
                    target.setLayoutParams(lp);
                }

            }
        });
        // The embedded fragment is built through y(), b(true), c(true) and a() before the listener
        // is attached.
        BitmojiFragment.c builder = BitmojiFragment.y();
        builder.b(true);
        builder.c(true);
        BitmojiFragment fragment = builder.a();
        com.dorberel.kit.sdk.j.e_2 listener = this.loginStateListener;
        if (listener != null) {
            fragment.D(listener);
        }

        // Goes through the child fragment manager, with BitmojiIds.fragmentContainer as the
        // container id.
        FragmentTransaction transaction = this.getChildFragmentManager().m();
        transaction.b(BitmojiIds.fragmentContainer, fragment);
        transaction.i();
    }

    @Override
    public int z() {
        return BitmojiThemes.bitmojiTheme;
    }
}
