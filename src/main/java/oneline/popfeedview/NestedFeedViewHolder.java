/*
 * Binds one page of an outer list that holds a vertical ViewPager2 of nested feed items with a
 * PopOverlay drawn above it. As the pager scrolls, the page callback steps its own currentPosition
 * one page at a time toward the reported position. At each step it rotates the overlay's slot
 * window and fills the entering slot from the adapter's current list, then passes the fractional
 * offset on for fading. Subclasses bind the listing and single overlay items, and must assign
 * pagedAdapter before any scroll, since the callback dereferences it without a check.
 */
package oneline.popfeedview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

public abstract class NestedFeedViewHolder<K, V extends PopOverlay.OverlayItem> extends RecyclerView.ViewHolder {

    protected PopOverlay<V> overlay;
    protected PagedFeedAdapter<V> pagedAdapter;
    ViewPager2 viewPager;
    int loadedCount;
    /**
     * Page the overlay window is aligned to; the scroll callback moves it one step per loop pass
     * until it equals the scrolled-to position.
     */
    int currentPosition;

    protected abstract void bindNestedFeed(NestedFeedListing<K, V> data, int position);
    protected abstract void bindOverlayItem(V item);

    public NestedFeedViewHolder(View itemView) {
        super(itemView);

        overlay = itemView.findViewById(ViewIds.popOverlay);

        viewPager = itemView.findViewById(ViewIds.viewPager);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.setMotionEventSplittingEnabled(false);
        viewPager.setNestedScrollingEnabled(true);
        viewPager.setUserInputEnabled(true);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                f.t.i_2<V> list = pagedAdapter.getCurrentList();

                // With no list submitted yet, currentPosition and the overlay stay unchanged.
                if (list == null) {
                    return;
                }

                // cp is the page being entered on each pass. direction starts at ±1 and grows by
                // one in the travel direction per pass, so cp equals the new currentPosition. With
                // visibleCount 1 the half-width is 0, so left and right both equal cp; from page 2
                // to 4 the passes use cp 3, then 4, and stop.
                int startPosition = currentPosition;
                int direction = position < startPosition ? -1 : 1;

                while (position != currentPosition) {
                    // Offset from the position the scroll started at
                    int cp = startPosition + direction;
                    int left = cp - (PopOverlay.visibleCount / 2);
                    int right = cp + (PopOverlay.visibleCount / 2);

                    // Backward steps shift the window toward the start and load slot 0 with the
                    // item half a window before cp, or clear it when that index is outside the
                    // list or its overlay is not visible.
                    if (position < currentPosition) {
                        if (left >= 0 && left < list.size() && list.get(left).isOverlayVisible()) {
                            overlay.replaceOverlay(false, list.get(left));
                        } else {
                            overlay.replaceOverlay(false, null);
                        }
                        currentPosition--;
                    } else {
                        if (right >= 0 && right < list.size() && list.get(right).isOverlayVisible()) {
                            overlay.replaceOverlay(true, list.get(right));
                        } else if (right > 0) {
                            bindOverlayItem(list.get(right - 1));
                        } else {
                            bindOverlayItem(null);
                        }
                        currentPosition++;
                    }
                    direction += position < currentPosition ? -1 : 1;
                }

                // The offset within the page, from 0 to 1, feeds the fade exponent in
                // PopOverlay.onDraw, and invalidate requests that redraw.
                overlay.setAlphaOffset(positionOffset);
                overlay.invalidate();
            }
        });
    }

    /**
     * Each rotateViews(true) clears slot 0 and moves it to the end, so visibleCount calls clear
     * and hide every slot.
     */
    public void resetOverlay() {
        for (int i = 0; i < PopOverlay.visibleCount; i++) {
            overlay.rotateViews(true);
        }
    }

    /**
     * Reads ViewPager2's private fields p and m by reflection and casts them. Only m's value is
     * returned; p is read just for the null check. Returns null if either is null, or if lookup or
     * access fails, after printing the stack trace.
     */
    public LinearLayoutManager getPagerLayoutManager() {
        try {
            Field mRecycler = ViewPager2.class.getDeclaredField("p");
            Field mLayoutManager = ViewPager2.class.getDeclaredField("m");

            // To prevent IllegalAccessException
            mRecycler.setAccessible(true);
            mLayoutManager.setAccessible(true);

            RecyclerView recyclerView = (RecyclerView) mRecycler.get(viewPager);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mLayoutManager.get(viewPager);
            if (recyclerView == null || linearLayoutManager == null) {
                return null;
            }

            return linearLayoutManager;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same reflective read of field p alone, returned as a RecyclerView, or null with the stack
     * trace printed on failure.
     */
    public RecyclerView getPagerRecyclerView() {
        try {
            Field mRecycler = ViewPager2.class.getDeclaredField("p");

            // To prevent IllegalAccessException
            mRecycler.setAccessible(true);

            return (RecyclerView) mRecycler.get(viewPager);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }
}
