// Stand-in for the AppSync client (not served by any registry): see AWSAppSyncClient.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.exception.ApolloException;

import java.util.List;
import java.util.Map;

/** Registers the subscription with the server, then long-polls its events until canceled. */
final class SubscriptionCall<T> implements AppSyncSubscriptionCall<T> {
    private final GraphQLTransport transport;
    private final Operation operation;
    private volatile boolean canceled;
    private volatile String id;

    SubscriptionCall(GraphQLTransport transport, Operation operation) {
        this.transport = transport;
        this.operation = operation;
    }

    /** Returns once the server has registered the subscription, so no later event is missed. */
    @SuppressWarnings("unchecked")
    @Override
    public void execute(Callback<T> callback) {
        try {
            id = String.valueOf(transport.post(transport.subscriptionsUrl, transport.payload(operation)).get("id"));
        } catch (Exception e) {
            callback.onFailure(e instanceof ApolloException ? (ApolloException) e : new ApolloException("Subscription failed", e));
            return;
        }
        OperationCall.EXECUTOR.execute(() -> {
            while (!canceled) {
                try {
                    Map<String, Object> answer = transport.send(transport.request(transport.subscriptionsUrl + "/" + id, null));
                    for (Object event : (List<Object>) answer.get("events")) {
                        if (!canceled) {
                            callback.onResponse(transport.toResponse(operation, (Map<String, Object>) event));
                        }
                    }
                } catch (ApolloException e) {
                    if (!canceled) {
                        canceled = true;
                        callback.onFailure(e);
                    }
                }
            }
            callback.onCompleted();
        });
    }

    @Override
    public void cancel() {
        canceled = true;
        if (id != null) {
            String url = transport.subscriptionsUrl + "/" + id;
            OperationCall.EXECUTOR.execute(() -> {
                try {
                    transport.http.newCall(transport.request(url, null).newBuilder().delete().build()).execute().close();
                } catch (Exception ignored) {
                    // A failed delete leaves only the subscription's queue on the server.
                }
            });
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
