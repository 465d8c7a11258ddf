// Stand-in for the AppSync client (not served by any registry): see AWSAppSyncClient.
package com.amazonaws.mobileconnectors.appsync.fetcher;

import com.apollographql.apollo.fetcher.ResponseFetcher;

/** The fetch policies callers name; without a cache all of them ask the server. */
public final class AppSyncResponseFetchers {
    public static final ResponseFetcher CACHE_ONLY = new ResponseFetcher() { };
    public static final ResponseFetcher NETWORK_ONLY = new ResponseFetcher() { };
    public static final ResponseFetcher CACHE_FIRST = new ResponseFetcher() { };
    public static final ResponseFetcher NETWORK_FIRST = new ResponseFetcher() { };
    public static final ResponseFetcher CACHE_AND_NETWORK = new ResponseFetcher() { };

    private AppSyncResponseFetchers() {
    }
}
