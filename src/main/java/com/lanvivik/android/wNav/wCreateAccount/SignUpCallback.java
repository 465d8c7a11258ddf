/*
 * Handles the result of the AWS sign-up started by CreatePasswordFragment. A success, or a
 * username that is already registered, both lead to the confirmation screen with the saved phone
 * number and password. Any other error is only logged.
 */
package com.lanvivik.android.wNav.wCreateAccount;

import timber.log.Timber;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.results.SignUpResult;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;
import com.lanvivik.android.R;


class SignUpCallback implements Callback<SignUpResult> {

    final View view;
    final Bundle bundle;

    SignUpCallback(CreatePasswordFragment fragment,
                   View view,
                   Bundle bundle) {
        this.view = view;
        this.bundle = bundle;

    }

    @Override
    public void onError(Exception e) {
        Timber.e(e, "Sign-up error", new Object[0]);

        // An existing account is not treated as a failure: the user is sent to confirm it the same
        // way as a new account.
        if (e instanceof UsernameExistsException) {
            Timber.d("Error already exists: ignore", new Object[0]);
            ThreadUtils.runOnUiThread(() -> Navigation.findNavController(view)
                    .navigate(R.id.action_createPasswordFragment_to_confirmPhoneNumberFragment, bundle));
        }
    }

    @Override
    public void onResult(SignUpResult result) {
        ThreadUtils.runOnUiThread(new SignUpSuccessRunnable(this));
    }
}
