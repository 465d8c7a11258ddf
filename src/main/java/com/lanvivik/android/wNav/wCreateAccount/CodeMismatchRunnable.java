/*
 * Puts an invalid-code error on the confirmation input's layout; it is posted to the UI thread by
 * SignInCallback.
 */
package com.lanvivik.android.wNav.wCreateAccount;

final class CodeMismatchRunnable implements Runnable {
    final SignInCallback callback;

    CodeMismatchRunnable(SignInCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.listener.layout.setError("Invalid Verification Code");
    }
}
