/*
 * Fragment that hosts a sticker picker and switches between its views as login state, avatar scope
 * and load results change. The nested builder stores picker settings in the arguments under key G.
 * onCreateView reads them back, themes the inflater with them, and passes the inflated view and
 * the listener holder E to com.dorberel.kit.sdk.a.c. Resume, pause, global layout and the n
 * callback all funnel into w, which tracks whether the picker is resumed and visible at a minimum
 * size. The flag g stops the result callback registered in onViewCreated from running B again once
 * a result has been executed.
 */
package com.dorberel.kit.sdk.bitmoji.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.dorberel.kit.sdk.bitmoji.ui.picker.n_2;
import com.dorberel.kit.sdk.bitmoji.ui.picker.p_2;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitPermissionUpdateStatus;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitStickerPickerView;
import com.dorberel.kit.sdk.core.metrics.model.ServerEvent;
import com.dorberel.kit.sdk.j.i0.f_2;
import com.dorberel.kit.sdk.l.c.b;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

public final class BitmojiFragment extends Fragment implements ViewTreeObserver.OnGlobalLayoutListener, com.dorberel.kit.sdk.j.z.a.a.a_2, com.dorberel.kit.sdk.j.i0.e_2.b, com.dorberel.kit.sdk.bitmoji.ui.f.e_2.c, com.dorberel.kit.sdk.bitmoji.ui.h.a.b, com.dorberel.kit.sdk.l.b.a.b {
    /**
     * Key under which the settings are stored in the arguments bundle; its value is the settings
     * class's simple name.
     */
    private static final String G = com.dorberel.kit.sdk.bitmoji.ui.c.class.getSimpleName();
    com.dorberel.kit.sdk.j.f0.a A;
    k.a.a<com.dorberel.kit.sdk.j.i0.e_2> B;
    d$d C;
    com.dorberel.kit.sdk.bitmoji.ui.h.a D;
    m.d F;
    private List<String> i;
    private int j;
    /**
     * Minimum visible width and height in pixels, read from a dimension resource in onAttach and
     * checked by B.
     */
    private int k;
    com.dorberel.kit.sdk.l.e.a n;
    b<ServerEvent> o;
    com.dorberel.kit.sdk.j.z.a.b p;
    com.dorberel.kit.sdk.j.c0.c q;
    com.dorberel.kit.sdk.bitmoji.ui.f.l_2 r;
    com.dorberel.kit.sdk.bitmoji.ui.f.j_2 s;
    com.dorberel.kit.sdk.j.z.a.e_2 t;
    com.dorberel.kit.sdk.j.z.a.a u;
    com.dorberel.kit.sdk.j.j0.a v;
    com.dorberel.kit.sdk.bitmoji.ui.f.e_2 w;
    n_2 x;
    p_2 y;
    com.dorberel.kit.sdk.l.b.a z;
    /**
     * Set once a load result has been executed through B.
     */
    private boolean g = false;
    /**
     * Stays true until z forwards it once, and is reset to true on every pause.
     */
    private boolean h = true;
    /**
     * Uses weak keys, so icon fragments no longer referenced elsewhere drop out. Only the key set
     * is read.
     */
    private WeakHashMap<BitmojiIconFragment, Void> l = new WeakHashMap<>();
    /**
     * Holds the last value e took from a request, or null.
     */
    private String m = null;
    d E = new d();

    // Creates fragments that carry their picker settings in the arguments bundle.
    public static class c {
        private com.dorberel.kit.sdk.bitmoji.ui.c a = new com.dorberel.kit.sdk.bitmoji.ui.c();

        public BitmojiFragment a() {
            Bundle bundle = new Bundle();
            bundle.putSerializable(BitmojiFragment.G, this.a);
            BitmojiFragment bitmojiFragment = new BitmojiFragment();
            bitmojiFragment.setArguments(bundle);
            return bitmojiFragment;
        }

        public BitmojiFragment.c b(boolean z) {
            this.a.a(z);
            return this;
        }

        public BitmojiFragment.c c(boolean z) {
            this.a.c(z);
            return this;
        }
    }

    /**
     * Entry point for building an instance: configure the returned c, then call a().
     */
    public static BitmojiFragment.c y() {
        return new BitmojiFragment.c();
    }

    /**
     * True only when the view is shown and its unclipped part is at least k in both dimensions.
     * For example, with k = 100, a visible rect of 300 by 80 fails.
     */
    private boolean B() {
        View view = getView();
        if (view == null || !view.isShown()) {
            return false;
        }
        Rect rect = new Rect();
        return view.getLocalVisibleRect(rect) && rect.height() >= this.k && rect.width() >= this.k;
    }

    // Starts or ends the tracked session when the picker's resumed-and-visible state changes.
    private void w() {
        // Both conditions are needed, so a resumed fragment that is scrolled out of view counts as
        // hidden.
        boolean visible = isResumed() && B();
        // Acts only when the state changes, so repeated layout passes neither restart nor end
        // anything.
        if (visible == this.u.f()) {
            return;
        }
        if (visible) {
            this.u.a();
        } else {
            this.u.c();
        }
    }

    // Loads the avatar data for the current locale; on failure shows an error view with a retry action.
    private void C() {
        this.q.f(Locale.getDefault(), new com.dorberel.kit.sdk.j.c0.a() {
            @Override
            public final void a(Object o) {
                com.dorberel.kit.sdk.j.a0.d result = (com.dorberel.kit.sdk.j.a0.d) o;
                BitmojiFragment.this.A.a(result);
                // A non-null result runs z, marks g and executes B with the result's elements. A
                // null result shows s instead.
                if (result != null) {
                    BitmojiFragment.this.z();
                    BitmojiFragment.this.g = true;
                    BitmojiFragment.this.B.get().execute(result.a().toArray(new com.dorberel.kit.sdk.j.a0.c[0]));
                    return;
                }
                BitmojiFragment.this.C.b(BitmojiFragment.this.s);
            }

            @Override
            public final void b(boolean z, int i) {
                // A 401 without the avatar scope is treated as lost permission: A is cleared and y
                // is shown instead of an error.
                if (i == 401 && !BitmojiFragment.this.n.b("https://auth.dorberel.com/oauth2/api/user.bitmoji.avatar")) {
                    BitmojiFragment.this.A.a(null);
                    BitmojiFragment.this.C.b(BitmojiFragment.this.y);
                    return;
                }
                Runnable runnable = new Runnable() {
                    @Override
                    public final void run() {
                        BitmojiFragment.this.C();
                    }
                };
                // No error view is shown while the sticker picker view is current, so that view
                // stays on screen.
                if (BitmojiFragment.this.C.g() == BitmojiKitStickerPickerView.STICKER_PICKER) {
                    return;
                }
                // z selects the alternate title and message pair. The runnable retries by calling
                // C again.
                int titleRes = z ? com.dorberel.kit.sdk.j.k_2.c : com.dorberel.kit.sdk.j.k_2.a;
                int messageRes = z ? com.dorberel.kit.sdk.j.k_2.d : com.dorberel.kit.sdk.j.k_2.b;
                BitmojiFragment.this.C.c(BitmojiFragment.this.r, new com.dorberel.kit.sdk.bitmoji.ui.f.l_2.b(titleRes, messageRes, runnable));
            }
        });
    }

    private void z() {
        List<String> list = this.i;
        // While i is null or empty there is nothing to forward, and h keeps its value.
        if (list == null || list.isEmpty()) {
            return;
        }
        this.v.e(this.i, this.j, this.h);
        // Only the first forwarded call after a pause sees h as true.
        this.h = false;
    }

    public final void D(com.dorberel.kit.sdk.j.e_2 listener) {
        this.E.f(listener);
    }

    @Override
    public final void b() {
        // The reauth error event is sent only when the not-authorized view is current.
        if (this.C.g() == BitmojiKitStickerPickerView.NOT_AUTHORIZED) {
            this.o.a(this.p.c(BitmojiKitPermissionUpdateStatus.BITMOJI_REAUTH_ERROR));
        }
        this.x.f();
        this.y.c();
    }

    @Override
    public final void c() {
        this.C.b(this.x);
        this.A.a(null);
        // An IOException from F.c is ignored, so the switch to x and the cleared A both stand.
        try {
            this.F.c();
        } catch (IOException ignored) {
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host context is registered with E for each listener interface it implements, and it
        // may match several.
        if (context instanceof com.dorberel.kit.sdk.j.e_2) {
            this.E.f((com.dorberel.kit.sdk.j.e_2) context);
        }
        if (context instanceof com.dorberel.kit.sdk.j.c) {
            this.E.d((com.dorberel.kit.sdk.j.c) context);
        }
        if (context instanceof com.dorberel.kit.sdk.j.d) {
            this.E.e((com.dorberel.kit.sdk.j.d) context);
        }
        this.k = context.getResources().getDimensionPixelSize(com.dorberel.kit.sdk.j.g_2.b);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        com.dorberel.kit.sdk.bitmoji.ui.c settings = new com.dorberel.kit.sdk.bitmoji.ui.c();
        Bundle arguments = getArguments();
        // Default settings are used both when there are no arguments and when the arguments lack
        // key G.
        if (arguments != null && (settings = (com.dorberel.kit.sdk.bitmoji.ui.c) arguments.getSerializable(G)) == null) {
            settings = new com.dorberel.kit.sdk.bitmoji.ui.c();
        }
        // The inflater is cloned onto a theme wrapper built from settings.e(), so the layout takes
        // the configured theme while the host's inflater stays unchanged.
        View inflate = layoutInflater.cloneInContext(new ContextThemeWrapper(layoutInflater.getContext(), settings.e())).inflate(com.dorberel.kit.sdk.j.j_2.d, viewGroup, false);
        d listeners = this.E;
        // E is passed for all three listener parameters.
        com.dorberel.kit.sdk.a.c(this, settings, listeners, listeners, listeners, inflate);
        return inflate;
    }

    @Override
    public final void onGlobalLayout() {
        w();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // w runs after super.onPause, once isResumed() no longer reports true, so an active
        // session ends here.
        w();
        this.h = true;
        View view = getView();
        // Removing the listener stops layout passes from calling w while paused; onResume adds it
        // back.
        if (view != null && view.getViewTreeObserver() != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        this.D.b();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // w runs after super.onResume, so isResumed() already holds and the session can begin.
        w();
        View view = getView();
        if (view != null && view.getViewTreeObserver() != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            this.D.c(view);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.C.a();
        // u.b receives this fragment as its callback. The A.b callback is registered only when
        // n.d() is true.
        this.u.b(this);
        if (this.n.d()) {
            this.A.b(new com.dorberel.kit.sdk.j.f0.a.a_2() {
                @Override
                public final void a(com.dorberel.kit.sdk.j.a0.d result) {
                    // Skips null results and any result that arrives after one has already been
                    // executed.
                    if (result == null || BitmojiFragment.this.g) {
                        return;
                    }
                    BitmojiFragment.this.g = true;
                    BitmojiFragment.this.B.get().execute(result.a().toArray(new com.dorberel.kit.sdk.j.a0.c[0]));
                }
            });
        }
        this.z.a(this);
    }

    @Override
    public final void d() {
        // Shows x when n.d() is false, and y when the avatar scope is missing. Otherwise it
        // re-shows the current view unless that view is unknown, then reloads through C.
        if (!this.n.d()) {
            this.C.b(this.x);
        } else if (!this.n.b("https://auth.dorberel.com/oauth2/api/user.bitmoji.avatar")) {
            this.C.b(this.y);
        } else {
            BitmojiKitStickerPickerView currentView = this.C.g();
            if (currentView != BitmojiKitStickerPickerView.UNKNOWN_BITMOJI_KIT_PICKER_VIEW) {
                this.C.e(currentView);
            }
            C();
        }
    }

    @Override
    public final void p() {
        // Sends an event built from t.a(), unless t.c() is true.
        if (this.t.c()) {
            return;
        }
        this.o.a(this.p.i(this.t.a()));
    }

    @Override
    public final void e(com.dorberel.kit.sdk.j.a0.b request) {
        // With no icon fragments, C.f receives null and m keeps its old value.
        if (this.l.isEmpty()) {
            this.C.f(null);
            return;
        }
        this.m = request != null ? request.b() : null;
        // A null request calls t on every fragment. Otherwise u receives the request and v.g().
        for (BitmojiIconFragment bitmojiIconFragment : this.l.keySet()) {
            if (request == null) {
                bitmojiIconFragment.t();
            } else {
                bitmojiIconFragment.u(request, this.v.g());
            }
        }
        this.C.f(this.m);
    }

    @Override
    public final void o(f_2 result) {
        // Ignored unless n.d() is true.
        if (!this.n.d()) {
            return;
        }
        this.C.c(this.w, result);
    }

    @Override
    public final void n(View view) {
        // Each such callback re-checks visibility through w.
        w();
    }

    @Override
    public final void q() {
        // Sends the p.k event only when x.c() is true, which is checked before x.f is called.
        if (this.x.c()) {
            this.o.a(this.p.k());
        }
        this.x.f();
        boolean hasAvatarScope = this.n.b("https://auth.dorberel.com/oauth2/api/user.bitmoji.avatar");
        // Permission on or off is logged only when the not-authorized view is current.
        if (this.C.g() == BitmojiKitStickerPickerView.NOT_AUTHORIZED) {
            this.o.a(this.p.c(hasAvatarScope ? BitmojiKitPermissionUpdateStatus.BITMOJI_PERMISSION_ON : BitmojiKitPermissionUpdateStatus.BITMOJI_PERMISSION_OFF));
        }
        // Without the scope, y is shown and y.c is called instead of loading.
        if (!hasAvatarScope) {
            this.C.b(this.y);
            this.y.c();
            return;
        }
        C();
    }
}
