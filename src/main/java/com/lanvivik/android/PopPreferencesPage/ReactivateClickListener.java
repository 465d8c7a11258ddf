/*
 * Handles the reactivate button: it asks the photos view model to make the user visible, and when
 * the callback reports true it sets the auth view model's loading flag to true.
 */
package com.lanvivik.android.PopPreferencesPage;

import android.view.View;

import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.viewmodel.AuthViewModel;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;

import kotlin.jvm.internal.Intrinsics;

final class ReactivateClickListener implements View.OnClickListener {
    final UserPhotosViewModel userPhotosViewModel;
    final AuthViewModel authViewModel;

    ReactivateClickListener(UserPhotosViewModel userPhotosViewModel, AuthViewModel authViewModel) {
        this.userPhotosViewModel = userPhotosViewModel;
        this.authViewModel = authViewModel;
    }

    public final void onClick(View it) {
        this.userPhotosViewModel.makeVisible(new ValueListener<Boolean>() {
            public final void onValue(Boolean it) {
                // A null value throws here; false does nothing and leaves the screen as it is.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it) {
                    ReactivateClickListener.this.authViewModel.getLoadingData().setValue(Boolean.TRUE);
                }
            }
        });
    }
}
