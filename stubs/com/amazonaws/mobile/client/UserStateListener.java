// Stand-in for the AWS Mobile Client (Cognito sign-in): see AWSMobileClient.
package com.amazonaws.mobile.client;

public interface UserStateListener {
    void onUserStateChanged(UserStateDetails details);
}
