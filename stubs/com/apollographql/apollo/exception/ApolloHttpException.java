// Stand-in for the AppSync client (not served by any registry): see AWSAppSyncClient.
package com.apollographql.apollo.exception;

public class ApolloHttpException extends ApolloException {
    public ApolloHttpException(String message) {
        super(message);
    }

    public ApolloHttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
