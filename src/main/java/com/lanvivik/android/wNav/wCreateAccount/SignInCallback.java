/*
 * Receives the outcome of confirmSignUp that SignInClickListener started. It hands UI work to
 * small runnables on the UI thread: an invalid-code error, a rate-limit toast, or, on success, a
 * sign-in using the stored credentials. Every error is also logged.
 */
package com.lanvivik.android.wNav.wCreateAccount;

import timber.log.Timber;
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.results.SignUpResult;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException;


public final class SignInCallback implements Callback<SignUpResult> {
    final SignInClickListener listener;

    SignInCallback(SignInClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Exception e) {
        if (e instanceof CodeMismatchException) {
            ThreadUtils.runOnUiThread(new CodeMismatchRunnable(this));
        } else if (e instanceof LimitExceededException) {
            ThreadUtils.runOnUiThread(new LimitExceededRunnable(this));
        }
        // Errors other than a code mismatch or the rate limit are only logged, so the screen shows
        // nothing for them.
        Timber.e("ERR %s", e.getMessage());
    }

    @Override
    public void onResult(SignUpResult result) {
        ThreadUtils.runOnUiThread(new RetrySignInRunnable(this));
        Timber.d("RESULT %s", result.getConfirmationState());
    }
}
