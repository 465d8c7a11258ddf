/*
 * Builds a checked or unchecked icon from resource ids and a tint colour read from the shared
 * ImageConfig singleton, tinting it in a way that suits the device's API level.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.facebook.album.core.ImageConfig;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableTint {
    // Returns null when no checked icon is configured.
    public static final Drawable getTintedDrawable(final Context context, final boolean checked) {
        Intrinsics.checkNotNullParameter(context, "context");
        final ImageConfig config = ImageConfig.INSTANCE;
        // A zero checked-icon id disables icons entirely, so null is returned even when the
        // unchecked icon is requested.
        if (config.getCheckedIconRes() == 0) {
            return null;
        }
        final Drawable drawable = ContextCompat.getDrawable(context, checked ? config.getCheckedIconRes() : config.getUncheckedIconRes());
        // Parsed before the null check, so a colour string that parseColor cannot read throws even
        // when the drawable is missing.
        final int color = Color.parseColor(config.getTintColor());
        if (drawable != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                DrawableCompat.setTint(drawable, color);
            }
            else {
                // mutate() keeps this colour filter off other drawables loaded from the same
                // resource, which share its constant state.
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
        return drawable;
    }
}
