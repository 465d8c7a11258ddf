package com.lanvivik.android.editProfilePage;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k;

/**
 * Drag and swipe rules for the photo list; state changes are passed to holders that implement
 * EditProfileCallbacks.
 */
public class PhotoTouchCallback extends k.f {

    private final ItemMoveListener listener;
    private EditProfileCallbacks currentHolder;

    public PhotoTouchCallback(final ItemMoveListener listener) {
        this.listener = listener;
    }

    // Movement flags: drag flags first, swipe flags second
    @Override
    public int k(RecyclerView recyclerView, RecyclerView.e0 viewHolder) {

        // In a grid, only valid holders can be dragged, in any direction, and swiping is off;
        // other layouts use vertical drag and horizontal swipe.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // Drag in all four directions, no swipe; holders that are not valid cannot be dragged
            int dragFlags = 15;
            if (viewHolder instanceof EditProfileCallbacks && !((EditProfileCallbacks) viewHolder).isValid()) {
                dragFlags = 0;
            }

            return k.f.t(dragFlags, 0);
        }

        // Drag up and down, swipe towards start and end
        return k.f.t(3, 48);
    }

    @Override
    public boolean r() {
        return true;
    }

    // Called when an item was swiped away
    @Override
    public void B(RecyclerView.e0 viewHolder, int direction) {
        listener.onItemRemoved(viewHolder.y());
    }

    // Called when an item is dragged over another one
    @Override
    public boolean y(RecyclerView recyclerView, RecyclerView.e0 source, RecyclerView.e0 target) {
        // Items of different view types never trade places.
        if (source.B() != target.B()) {
            return false;
        }

        // The adapter can refuse the move, but true is returned anyway.
        listener.onItemMoved(source.y(), target.y());
        return true;
    }

    @Override
    public boolean q() {
        return false;
    }

    // Called when the drag or swipe state changes; 0 is the idle state
    @Override
    public void A(RecyclerView.e0 viewHolder, int actionState) {
        // A holder is saved here on entering drag or swipe, so that the later idle call, which has
        // no holder, can still shrink it back.
        if (actionState != 0) {
            if (viewHolder instanceof EditProfileCallbacks) {
                currentHolder = (EditProfileCallbacks) viewHolder;
                currentHolder.onDismiss();
            }
        } else if (currentHolder != null) {
            currentHolder.onSave();
            currentHolder = null;
        }

        super.A(viewHolder, actionState);
    }

    // Called when the interaction with an item is over
    @Override
    public void c(RecyclerView recyclerView, RecyclerView.e0 viewHolder) {
        super.c(recyclerView, viewHolder);

        // Undoes the fade applied while swiping.
        viewHolder.g.setAlpha(1.0f);

        if (viewHolder instanceof EditProfileCallbacks) {
            ((EditProfileCallbacks) viewHolder).onCancel();
        }
    }

    // Draws the item; while swiping (state 1) it fades out as it moves sideways
    @Override
    public void u(Canvas c, RecyclerView recyclerView, RecyclerView.e0 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == 1) {
            // The alpha falls off in a straight line with distance; at dX equal to half the width
            // it is 0.5.
            float alpha = 1.0f - Math.abs(dX) / (float) viewHolder.g.getWidth();
            viewHolder.g.setAlpha(alpha);
            viewHolder.g.setTranslationX(dX);

        } else {
            super.u(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
