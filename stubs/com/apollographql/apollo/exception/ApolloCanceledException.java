// Stand-in for the AppSync client (not served by any registry): see AWSAppSyncClient.
package com.apollographql.apollo.exception;

public class ApolloCanceledException extends ApolloException {
    public ApolloCanceledException(String message) {
        super(message);
    }

    public ApolloCanceledException(String message, Throwable cause) {
        super(message, cause);
    }
}
