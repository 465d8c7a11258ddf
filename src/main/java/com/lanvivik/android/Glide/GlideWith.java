/*
 * Static helpers that fetch Glide's request manager for a view or fragment and cast it to
 * AppRequestManager, throwing ClassCastException if Glide supplies another class.
 */
package com.lanvivik.android.Glide;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class GlideWith {

    public static AppRequestManager withView(View view) {
        return (AppRequestManager) com.bumptech.glide.Glide.with(view);
    }

    public static AppRequestManager withFragment(Fragment fragment) {
        return (AppRequestManager) com.bumptech.glide.Glide.with(fragment);
    }


}
