package com.lanvivik.android;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Snackbar whose content view is a MatchSnackBarView; the content view also serves as its own
 * content view callback.
 */
public class MatchSnackBar extends BaseTransientBottomBar<MatchSnackBar> {

    @SuppressLint("WrongConstant")
    protected MatchSnackBar(ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback contentsViewCallback) {
        super(parent, content, contentsViewCallback);
        final View v = super.getView();
        // The background is replaced and the padding cleared, so only the inflated layout decides
        // how the bar looks.
        v.setBackground(getContext().getDrawable(R.drawable.background_snackbar_match));
        v.setPadding(0, 0, 0, 0);
        ViewCompat.setElevation(v, 6.0F);

        this.setDuration(0);
    }

    /**
     * Walks up from the view and returns the first CoordinatorLayout. Otherwise it returns the
     * content FrameLayout, or the outermost FrameLayout seen, or null.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        do {

            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the hierarchy, so use it.
                    return (ViewGroup) view;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    fallback = (ViewGroup) view;
                }
            }

            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
        return fallback;
    }

    public static MatchSnackBar make(View view, String name, String contentId, int duration) {
        final ViewGroup parent = findSuitableParent(view);
        // Without any CoordinatorLayout or FrameLayout ancestor there is nowhere to attach the
        // bar.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        final MatchSnackBarView content = (MatchSnackBarView) LayoutInflater.from(view.getContext())
                .inflate(R.layout.snack_bar_match, parent, false);
        content.setName(name);
        content.setContentId(contentId);
        // The content view is rotated by 180 degrees.
        content.setRotation(180);
        MatchSnackBar snackBar = new MatchSnackBar(parent, content, content);
        snackBar.setDuration(duration);
        return snackBar;
    }
}
