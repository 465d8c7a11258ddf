// Stand-in for the AWS Mobile Client (Cognito sign-in): see AWSMobileClient.
package com.amazonaws.mobile.client;

/** Receives the result or the error of an asynchronous sign-in call. */
public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
