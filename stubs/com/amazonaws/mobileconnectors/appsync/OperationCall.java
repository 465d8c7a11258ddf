// Stand-in for the AppSync client (not served by any registry): see AWSAppSyncClient.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.exception.ApolloCanceledException;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.apollographql.apollo.exception.ApolloParseException;
import com.apollographql.apollo.fetcher.ResponseFetcher;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One query or mutation, sent on a background thread; the callback runs there too. */
final class OperationCall<T> implements AppSyncQueryCall<T>, AppSyncMutationCall<T> {
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "appsync-call");
        thread.setDaemon(true);
        return thread;
    });

    private final GraphQLTransport transport;
    private final Operation operation;
    private volatile boolean canceled;

    OperationCall(GraphQLTransport transport, Operation operation) {
        this.transport = transport;
        this.operation = operation;
    }

    @Override
    public AppSyncQueryCall<T> responseFetcher(ResponseFetcher fetcher) {
        // The fetcher is ignored and this same call returned, so every policy goes to the server,
        // unlike the SDK, where the fetcher decides how the normalized cache is used.
        return this;
    }

    @Override
    public void enqueue(Callback<T> callback) {
        EXECUTOR.execute(() -> {
            if (canceled) {
                callback.onCanceledError(new ApolloCanceledException("Call canceled"));
                return;
            }
            try {
                callback.onResponse(transport.toResponse(operation, transport.post(transport.graphqlUrl, transport.payload(operation))));
            } catch (ApolloNetworkException e) {
                callback.onNetworkError(e);
            } catch (ApolloParseException e) {
                callback.onParseError(e);
            } catch (IOException e) {
                callback.onFailure(new ApolloException("Failed to write the variables", e));
            }
        });
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
