// Stand-in for the AppSync client (not served by any registry): see AWSAppSyncClient.
package com.apollographql.apollo;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloCanceledException;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.apollographql.apollo.exception.ApolloParseException;

/** A query or mutation sent once; its callback runs on a background thread. */
public interface GraphQLCall<T> {
    void enqueue(Callback<T> callback);

    void cancel();

    boolean isCanceled();

    enum StatusEvent { SCHEDULED, FETCH_CACHE, FETCH_NETWORK, COMPLETED }

    abstract class Callback<T> {
        public abstract void onResponse(Response<T> response);

        public abstract void onFailure(ApolloException e);

        public void onStatusEvent(StatusEvent event) {
        }

        public void onHttpError(ApolloHttpException e) {
            onFailure(e);
        }

        public void onNetworkError(ApolloNetworkException e) {
            onFailure(e);
        }

        public void onParseError(ApolloParseException e) {
            onFailure(e);
        }

        public void onCanceledError(ApolloCanceledException e) {
            onFailure(e);
        }
    }
}
