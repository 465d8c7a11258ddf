/*
 * Shows a user's profile list as an overlay that show animates in and hide animates out, with a
 * single tap on the list also calling hide. bindUsers installs a new ProfileFeedAdapter; show puts
 * the kept adapter back only when called again with the same user id, and hide detaches it from
 * the list once its last animation ends. An optional VisibilityListener hears of each show and
 * hide as soon as the call is made, not when the animation finishes.
 */
package com.lanvivik.android.PopFeedPage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivik.android.R;
import com.lanvivik.android.ViewIds;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profileFeedPage.ProfileFeedAdapter;

import f.k.a.b;
import f.k.a.e_2;
import f.k.a.f_2;

import java.util.HashMap;
import java.util.Objects;

public final class PopupViewProfile extends FrameLayout {

    private final GestureListener gestureListener;
    /**
     * Lazily created by findCachedView; maps view ids to views that have been looked up.
     */
    private HashMap viewCache;

    private String userId;
    private ProfileFeedAdapter adapter;
    private VisibilityListener callback;

    public PopupViewProfile(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gestureListener = new GestureListener();
        // initView must run first, because setupGestures looks up the RecyclerView in the inflated
        // layout.
        this.initView();
        this.setupGestures();
    }

    private final void initView() {
        inflate(this.getContext(), R.layout.fragment_view_profile, this);
        // Starts hidden until show is called.
        this.setVisibility(View.GONE);
    }

    private final void setupGestures() {
        GestureDetector gestureDetector = new GestureDetector(this.getContext(), this.gestureListener);
        ((RecyclerView) this.findCachedView(ViewIds.recycler_view)).addOnItemTouchListener(new TouchListener(gestureDetector));

    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }


        // A null lookup is stored too, but get then returns null again, so a missing id is
        // searched on every call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }


        return view;

    }

    public final void hide() {

        // Only anim2 carries the end listener, so hiding the view and dropping the adapter follow
        // that one animation.
        final e_2 anim0 = new e_2(this, b.o, 0.0F);
        final e_2 anim1 = new e_2(this, b.n, 0.0F);
        final e_2 anim2 = new e_2(this, b.s, 0.0F);


        f_2 spring = anim0.n();
        spring.d(1.0F);
        spring = anim1.n();

        spring.d(1.0F);
        spring = anim2.n();

        spring.d(1.0F);

        // once faded out, hide the view and release the adapter
        anim2.b(new b.j_2() {
            @Override
            public final void a(b<?> animation, boolean canceled, float value, float velocity) {
                PopupViewProfile.this.setVisibility(View.GONE);
                RecyclerView recyclerView = (RecyclerView) PopupViewProfile.this.findCachedView(ViewIds.recycler_view);
                recyclerView.setAdapter(null);
            }
        });
        anim0.k();
        anim1.k();
        anim2.k();
        // Fires at once, not from the end listener, so the view may still be visible when
        // listeners hear of it.
        if (callback != null)
            callback.onVisibilityChanged(false);

    }

    /**
     * The adapter is kept in the field so that a later show for the same user can reattach it
     * after hide has detached it.
     */
    public final void bindUsers(UserProfile me, UserProfile user) {
        this.adapter = new ProfileFeedAdapter(me, user);
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.recycler_view);
        recyclerView.setAdapter(this.adapter);
    }

    public final void show(String userId) {
        if (callback != null)
            this.callback.onVisibilityChanged(true);

        this.setVisibility(View.VISIBLE);
        this.setAlpha(1.0F);
        this.setScaleX(0.0F);
        this.setScaleY(0.0F);
        e_2 anim0 = new e_2(this, b.o, 1.0F);
        e_2 anim1 = new e_2(this, b.n, 1.0F);

        f_2 spring = anim0.n();
        spring.d(0.5F);
        spring = anim1.n();

        spring.d(0.5F);
        anim0.k();
        anim1.k();

        // Objects.equals also matches two nulls, so a first show(null) attaches whatever adapter
        // is held, possibly none. A new id only records the id, and bindUsers must then attach the
        // adapter.
        if (Objects.equals(this.userId, userId)) {
            RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.recycler_view);
            recyclerView.setAdapter(this.adapter);
        } else {
            this.userId = userId;
        }
    }

    public final VisibilityListener getCallback() {
        return this.callback;
    }

    public final ProfileFeedAdapter getMAdapter() {
        return this.adapter;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setCallback(VisibilityListener callback) {

        this.callback = callback;
    }

    public final void setMAdapter(ProfileFeedAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Same field as setCallback; the later call wins.
     */
    public final void setVisibilityListener(VisibilityListener vl) {
        this.callback = vl;
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    // a tap anywhere on the profile list closes the popup
    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            hide();
            // Returns the default result, which TouchListener ignores anyway.
            return super.onSingleTapUp(event);
        }
    }
}
