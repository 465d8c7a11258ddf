/*
 * Card overlay that draws a pop item's stickers in a StaticPopMotionView and reports that view's
 * track to a listener when tapped. bindItem passes the stickers only when the item has a list, and
 * clearItem empties the view; the listener is read at click time, so it can be set after
 * construction.
 */
package com.lanvivik.android.PopFeedPage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lanvivik.android.R;
import com.lanvivik.android.StaticPopMotionView;
import com.lanvivik.android.model2.PopItem;

import java.util.ArrayList;

import oneline.popfeedview.PopOverlay;

public class PopOverlay2 extends PopOverlay<PopItem> {

    StaticPopMotionView motionView;
    /**
     * Stays null until assigned from outside; while it is null a click does nothing.
     */
    StaticPopMotionView.EntityUpdateListener trackListener;

    @SuppressLint("ClickableViewAccessibility")
    public PopOverlay2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayout(R.layout.pop_placeholder);
        addView(motionView = new StaticPopMotionView(getContext()));
        setOnClickListener(v -> onOverlayClick(v));
    }

    private void onOverlayClick(View v) {
        if (trackListener != null) {
            trackListener.onTrackSelected(motionView.getTrack(), motionView);
        }
    }

    @Override
    public void clearItem(int position) {
        motionView.setStickers(new ArrayList<>());
    }

    @Override
    public void bindItem(int position, PopItem item) {
        // A null sticker list keeps whatever the view already shows.
        if (item.getStickers() != null) {
            motionView.setStickers(item.getStickers());
            invalidate();
        }
    }
}
