/*
 * Shows a long toast about the rate limit in the confirmation fragment's context; SignInCallback
 * runs it on the UI thread.
 */
package com.lanvivik.android.wNav.wCreateAccount;

import android.widget.Toast;

final class LimitExceededRunnable implements Runnable {
    final SignInCallback callback;

    LimitExceededRunnable(SignInCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Toast.makeText(this.callback.listener.fragment.getContext(), "Limit exceeded, try again later.", 1).show();
    }
}
