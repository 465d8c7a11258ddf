// Stand-in for the AppSync client (not served by any registry): see AWSAppSyncClient.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.GraphQLCall;

public interface AppSyncMutationCall<T> extends GraphQLCall<T> {
}
