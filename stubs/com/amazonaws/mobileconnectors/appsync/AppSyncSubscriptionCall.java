// Stand-in for the AppSync client (not served by any registry): see AWSAppSyncClient.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

/** A subscription: once executed, each event reaches the callback on a background thread until cancel. */
public interface AppSyncSubscriptionCall<T> {
    void execute(Callback<T> callback);

    void cancel();

    boolean isCanceled();

    interface Callback<T> {
        void onResponse(Response<T> response);

        void onFailure(ApolloException e);

        void onCompleted();
    }
}
