/*
 * Inflates a layout using the parent's context, passing the parent as root so the view gets the
 * parent's layout params.
 */
package app.ui.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ViewInflater {
    public static final View inflate(final ViewGroup viewGroup, final int layoutId, final boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(viewGroup, "$this$inflate");
        // When attachToRoot is true, the returned View is the parent itself, not the newly
        // inflated layout.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(cont\u2026utId, this, attachToRoot)");
        return inflate;
    }
}
