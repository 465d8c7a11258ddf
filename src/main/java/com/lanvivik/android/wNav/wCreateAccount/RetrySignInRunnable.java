/*
 * Runs on the UI thread after confirmSignUp succeeds, and signs in with the phone number and
 * password kept by the click listener.
 */
package com.lanvivik.android.wNav.wCreateAccount;

final class RetrySignInRunnable implements Runnable {
    final SignInCallback callback;

    RetrySignInRunnable(SignInCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Clears any earlier code error before signing in.
        callback.listener.layout.setError(null);
        ConfirmPhoneNumberFragment.signInFromClick(callback.listener.fragment,
                callback.listener.phoneNumber,
                callback.listener.password,
                callback.listener.view);
    }
}
