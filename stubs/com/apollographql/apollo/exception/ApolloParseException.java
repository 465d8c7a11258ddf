// Stand-in for the AppSync client (not served by any registry): see AWSAppSyncClient.
package com.apollographql.apollo.exception;

public class ApolloParseException extends ApolloException {
    public ApolloParseException(String message) {
        super(message);
    }

    public ApolloParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
