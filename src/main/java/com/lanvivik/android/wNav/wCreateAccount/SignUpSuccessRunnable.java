/*
 * Runs on the UI thread after sign-up succeeds, and moves from the password screen to the
 * confirmation screen with the callback's view and argument Bundle.
 */
package com.lanvivik.android.wNav.wCreateAccount;

import timber.log.Timber;
import androidx.navigation.Navigation;

import com.lanvivik.android.R;


class SignUpSuccessRunnable implements Runnable {
    final SignUpCallback callback;

    SignUpSuccessRunnable(SignUpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Timber.d("Sign-up success!", new Object[0]);
        Navigation.findNavController(this.callback.view).navigate(R.id.action_createPasswordFragment_to_confirmPhoneNumberFragment, this.callback.bundle);
    }
}
