/*
 * Draws a sliding window of visibleCount overlay views above a paged feed. Each slot pairs an
 * inflated placeholder view with the item it shows, held in two parallel lists that rotate
 * together. setLayout must run first to create the slots. After that, rotateViews shifts the
 * window one step and clears the leaving slot, while showOverlay fills the slot at the entering
 * end and positions its view from the item's coordinates. onDraw fades slots by distance from the
 * focus slot plus the scroll offset and draws the focus item onto the canvas; subclasses bind and
 * clear slot contents.
 */
package oneline.popfeedview;

import timber.log.Timber;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;

public abstract class PopOverlay<V extends PopOverlay.OverlayItem> extends FrameLayout {

    public interface OverlayItem {
        float getY();
        float getX();
        boolean isOverlayVisible();
        void drawOverlay(Canvas canvas, Context context, Paint paint, float size);
    }

    /**
     * Static and shared by every overlay; focusIndex is derived from it when an instance is
     * created, so it must be set before construction.
     */
    public static int visibleCount = 1;
    public static int strokeWidthDp = 3;
    private static float fadeFactor = 0.75f;
    private static boolean drawAllItems = false;

    private float overlaySize;

    private boolean expanded = false;
    /**
     * Middle slot: 0 for visibleCount 1, 2 for visibleCount 5.
     */
    private int focusIndex = visibleCount / 2;
    private float alphaOffset;
    private Paint strokePaint = new Paint();

    protected ArrayList<View> views = new ArrayList<>();
    private ArrayList<V> items = new ArrayList<>();

    public interface PlaceholderClickListener {
        void onPlaceholderClicked(int index);
    }

    private PlaceholderClickListener placeholderClickListener;

    public PopOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);

        strokePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidthDp, getResources().getDisplayMetrics()));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        // The dimension is truncated to whole pixels before being stored as a float.
        overlaySize = (int) getResources().getDimension(Dimens.overlaySize);
    }

    private void onPlaceholderClick(View v, View holder) {
        if(placeholderClickListener != null) {
            // The clicked view's index is looked up at click time, so it reflects any rotations
            // since the listener was attached.
            placeholderClickListener.onPlaceholderClicked(views.indexOf(v));
        }
    }

    private void onItemClick(View v, View holder) {
        if(placeholderClickListener != null) {
            placeholderClickListener.onPlaceholderClicked(views.indexOf(v));
        }
    }

    public abstract void bindItem(int index, V item);

    /**
     * atEnd picks the last slot, otherwise the first. A null item clears that slot and hides its
     * view; a non-null item is stored, bound and shown.
     */
    public void showOverlay(boolean atEnd, V item) {

        View activePlaceholder;

        if (atEnd) {
            activePlaceholder = views.get(visibleCount - 1);

            if(item == null) {
                items.set(visibleCount - 1, null);
                clearItem(visibleCount - 1);
                activePlaceholder.setVisibility(View.GONE);
                return;
            } else {
                items.set(visibleCount - 1, item);
                bindItem(visibleCount - 1, item);
            }

        } else {
            activePlaceholder = views.get(0);

            if(item == null) {
                items.set(0, null);
                clearItem(0);
                activePlaceholder.setVisibility(View.GONE);
                return;
            } else {
                items.set(0, item);
                bindItem(0, item);
            }
        }

        activePlaceholder.setVisibility(View.VISIBLE);
        // Item coordinates are fractions of the overlay's width on both axes, and subtracting half
        // of overlaySize centres the view on that point: width 1000, x 0.3 and size 60 give an X
        // of 270.
        activePlaceholder.setX(item.getX() * getWidth() - overlaySize / 2);
        activePlaceholder.setY(item.getY() * getWidth() - overlaySize / 2);
        activePlaceholder.setOnClickListener(v -> onPlaceholderClick(activePlaceholder, v));

    }

    public void replaceOverlay(boolean atEnd, V item) {
        rotateViews(atEnd);
        showOverlay(atEnd, item);
    }

    /**
     * Fills a slot only if its view is not already visible. The item and view position are set
     * even before layout, when getWidth is 0 and the view lands at minus half of overlaySize, but
     * bindItem runs only once the overlay has a non-zero size.
     */
    public void bindSlot(int index, V item) {
        View activePlaceholder = views.get(index);

        if(activePlaceholder.getVisibility() != View.VISIBLE) {
            items.set(index, item);
            activePlaceholder.setVisibility(View.VISIBLE);

            Timber.d("Width " + getWidth() + ", height " + getHeight() + "Pos " + index);

            // Set position for view
            activePlaceholder.setX(item.getX() * getWidth() - overlaySize / 2);
            activePlaceholder.setY(item.getY() * getWidth() - overlaySize / 2);

            activePlaceholder.setOnClickListener(v -> onItemClick(activePlaceholder, v));

            if(getWidth() > 0 && getHeight() > 0) {
                bindItem(index, item);
            }
        } else {
            Timber.d("Overlay already bound, skip setup");
        }
    }

    public abstract void clearItem(int index);

    /**
     * With visibleCount 3 and items [a, b, c], atEnd clears a and rotates left to [b, c, null],
     * leaving the empty slot at the end for showOverlay. Otherwise c is cleared and the list
     * rotates right to [null, a, b]. views rotates the same way, so each view stays paired with
     * its item.
     */
    public void rotateViews(boolean atEnd) {
        if(atEnd) {
            clearItem(0);
            items.set(0, null);
            views.get(0).setVisibility(GONE);
            Collections.rotate(items, -1);
            Collections.rotate(views, -1);
        } else {
            items.set(visibleCount - 1, null);
            clearItem(visibleCount - 1);
            views.get(visibleCount - 1).setVisibility(GONE);
            Collections.rotate(items, 1);
            Collections.rotate(views, 1);
        }
    }

    public void setAlphaOffset(float offset) {
        alphaOffset = offset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for(int i = 0; i < items.size(); i++) {
            V item = items.get(i);

            if(item != null) {
                // Slots before the focus are drawn only when expanded is true; otherwise their
                // views are hidden.
                if (expanded || i >= focusIndex) {
                    // alpha is fadeFactor raised to the slot's distance from focus plus the scroll
                    // offset. One slot past focus with offset 0.5 gives 0.75^1.5 ≈ 0.65, a stroke
                    // alpha of 165 and elevation 0.65, so views nearer the focus sit above farther
                    // ones.
                    float alpha = (float) Math.pow(fadeFactor, Math.abs(i - focusIndex) + alphaOffset);

                    views.get(i).setAlpha(alpha);
                    strokePaint.setAlpha((int) (alpha * 255));
                    views.get(i).setElevation(alpha);

                    // With drawAllItems false, only the focus item is painted on the canvas; its
                    // placeholder view is hidden below, while later slots keep their views
                    // visible.
                    if (drawAllItems || i == focusIndex) {
                        item.drawOverlay(canvas, getContext(), strokePaint, getWidth());
                    }

                    if (i > focusIndex && views.get(i).getVisibility() != View.VISIBLE) {
                        views.get(i).setVisibility(View.VISIBLE);
                    } else if (i == focusIndex && views.get(i).getVisibility() != View.GONE) {
                        views.get(i).setVisibility(View.GONE);
                    }
                } else if (views.get(i).getVisibility() != View.GONE) {
                    views.get(i).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Inflates one hidden view per slot and appends a matching null item, so items and views both
     * hold visibleCount entries; a second call appends that many more.
     */
    public void setLayout(int layout) {
        for(int i = 0; i < visibleCount; i++) {
            View view = LayoutInflater.from(getContext()).inflate(layout, this,false);
            view.setVisibility(GONE);
            items.add(null);
            views.add(view);
            addView(view);
        }
    }

    public void setOnPlaceholderClickedListener(PlaceholderClickListener listener) {
        placeholderClickListener = listener;
    }

}
