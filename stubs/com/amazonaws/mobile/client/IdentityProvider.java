// Stand-in for the AWS Mobile Client (Cognito sign-in): see AWSMobileClient.
package com.amazonaws.mobile.client;

/** Federated identity providers; toString gives the provider's login domain. */
public enum IdentityProvider {
    FACEBOOK("graph.facebook.com"), GOOGLE("accounts.google.com"), AMAZON("www.amazon.com");

    private final String key;

    IdentityProvider(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
