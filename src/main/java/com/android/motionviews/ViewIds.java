/*
 * Exposes the view ids of the delete and flip icons as constants.
 */
package com.android.motionviews;

public final class ViewIds {
    public static final int deleteIcon = R.id.delete;
    public static final int flipIcon = R.id.flip;
}
