// Stand-in for the AppSync client (not served by any registry): see AWSAppSyncClient.
package com.apollographql.apollo.fetcher;

/** How a call uses the cache; this replacement has no cache, so every fetcher goes to the server. */
public interface ResponseFetcher {
}
