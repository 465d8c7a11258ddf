// Stand-in for the AppSync client (com.amazonaws:aws-android-sdk-appsync is not served by any
// registry). It sends each operation's document and variables over HTTP to the server named by
// "AppSync" -> "ApiUrl" in the app's awsconfiguration.json, as the signed-in identity of the
// AWSMobileClient stand-in, and reads the answer through the operation's own ResponseFieldMapper.
// Subscriptions are long-polled. When the URL is on loopback it starts the backend replacement
// (stubs/backend) in this process first.
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.S3ObjectManager;
import com.apollographql.apollo.api.Subscription;

import java.net.URI;

import backend.LocalBackend;

public class AWSAppSyncClient {
    private final GraphQLTransport transport;

    private AWSAppSyncClient(String serverUrl) {
        this.transport = new GraphQLTransport(serverUrl);
    }

    public static Builder builder() {
        return new Builder();
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncQueryCall<T> query(Query<D, T, V> query) {
        return new OperationCall<>(transport, query);
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncMutationCall<T> mutate(Mutation<D, T, V> mutation) {
        return new OperationCall<>(transport, mutation);
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncSubscriptionCall<T> subscribe(Subscription<D, T, V> subscription) {
        return new SubscriptionCall<>(transport, subscription);
    }

    public static class Builder {
        private AWSConfiguration configuration;

        public Builder context(Context context) {
            return this;
        }

        public Builder awsConfiguration(AWSConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        public Builder credentialsProvider(AWSCredentialsProvider credentialsProvider) {
            return this;
        }

        public Builder s3ObjectManager(S3ObjectManager s3ObjectManager) {
            return this;
        }

        public AWSAppSyncClient build() {
            String url = configuration.optJsonObject("AppSync").optString("ApiUrl");
            String host = URI.create(url).getHost();
            if ("127.0.0.1".equals(host) || "localhost".equals(host)) {
                LocalBackend.ensureRunning(url);
            }
            return new AWSAppSyncClient(url);
        }
    }
}
