/*
 * Extends LinearLayoutManager so that v reports a scroll offset built from measured item heights.
 * Heights are stored per position by the Z0 override, after the superclass runs, and by
 * setItemHeight. v adds the stored heights of every position before b2() to the hidden part of
 * that item's view.
 */
package com.lanvivik.android.profileFeedPage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public class LinearLayoutManagerWithAccurateOffset extends LinearLayoutManager {
    /**
     * Entries are only added or overwritten, so a position keeps its last recorded height;
     * positions never recorded count as 0 in the sum.
     */
    private HashMap<Integer, Integer> itemHeights = new HashMap<>();

    public LinearLayoutManagerWithAccurateOffset(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearLayoutManagerWithAccurateOffset(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A height set here is replaced by the next Z0 pass if a child with that position is present
     * then.
     */
    public void setItemHeight(int position, int height) {
        itemHeights.put(position, height);
    }

    // Remembers the height of every laid-out child by its adapter position
    @Override
    public void Z0(RecyclerView.b0 state) {
        // The superclass runs first so the children read below carry the new layout's heights.
        super.Z0(state);

        for(int i = 0; i < K(); i++) {
            View view = J(i);
            if (view != null)
                itemHeights.put(
                        i0(view),
                        view.getHeight()
                );
        }
    }

    // Offset is the sum of the remembered heights above the first visible item plus its hidden part
    @Override
    public int v(RecyclerView.b0 state) {
        int firstVisiblePosition = b2();
        View view = D(firstVisiblePosition);
        if (view == null)
            return 0;

        // A view scrolled partly above the top has a negative y. Example: b2() gives 3, y is -40,
        // and the stored heights for positions 0 to 2 are 100, 120 and 80, so the result is 40 +
        // 300 = 340.
        int top = (int) -view.getY();
        for(int i = 0; i < firstVisiblePosition; i++) {
            if (itemHeights.containsKey(i)) {
                Integer height = itemHeights.get(i);
                if (height != null)
                    top += height;
            }
        }
        return top;
    }
}
