// Stand-in for the AppSync client (not served by any registry): see AWSAppSyncClient.
package com.apollographql.apollo.exception;

public class ApolloNetworkException extends ApolloException {
    public ApolloNetworkException(String message) {
        super(message);
    }

    public ApolloNetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
