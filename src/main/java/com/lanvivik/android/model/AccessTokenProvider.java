package com.lanvivik.android.model;

import timber.log.Timber;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.AppExecutors;
import com.lanvivik.android.model2.ResultCallback;

import app.spotify.client.MainThread;
import app.spotify.model.AccessToken;
import app.spotify.net.CredentialsProvider;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

/**
 * Caches the last valid token in memory; isExpired() on a token reports whether it is still usable, and
 * getAuthorizationHeader() on a token returns its string.
 */
public class AccessTokenProvider implements CredentialsProvider {

    private AccessToken accessToken;
    // Lets only one asynchronous token fetch run at a time.
    private final Semaphore semaphore = new Semaphore(1, true);
    Executor executor = AppExecutors.Companion.getInstance().getIoExecutor();

    /**
     * This runs on the background executor, and every result is handed to callback through MainThread.post.
     */
    private void fetchTokenAsync(ResultCallback<String> callback) {
        try {
            // If the thread is interrupted, callback gets null, yet the method goes on without
            // holding the permit and may call back a second time.
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
            MainThread.post(() -> callback.onResult(null));

        }
        if (accessToken != null) {
            if (accessToken.isExpired()) {
                Timber.d("Access token Cached");
                // The permit is released before the callback is posted, so a slow callback does
                // not hold up other fetches.
                semaphore.release();
                MainThread.post(() -> deliverCachedToken(callback));
                return;
            }
        }

        // The permit stays held until onTokenReceived releases it, which keeps network fetches one
        // at a time.
        ServiceLocator.getAppDataStore().fetchAccessToken(token -> onTokenReceived(callback, token));
    }

    /**
     * Counts the latch down in every case, so getAccessToken() wakes up even when no valid token arrived.
     */
    private void storeTokenIfValid(CountDownLatch latch, AccessToken token) {
        if (token != null) {
            if (token.isExpired()) {
                accessToken = token;
            }
        }
        latch.countDown();
    }

    private void deliverCachedToken(ResultCallback<String> callback) {
        callback.onResult(accessToken.getAuthorizationHeader());
    }

    private void onTokenReceived(ResultCallback<String> callback, AccessToken token) {
        // Both branches release the permit, so a failed fetch does not block later callers.
        if (token != null && token.isExpired()) {
            accessToken = token;
            semaphore.release();
            MainThread.post(() -> callback.onResult(token.getAuthorizationHeader()));
        } else {
            semaphore.release();
            MainThread.post(() -> callback.onResult(null));
        }
    }

    @Override
    public void fetchToken(ResultCallback<String> callback) {
        executor.execute(() -> fetchTokenAsync(callback));
    }

    // Blocks the calling thread until a token has been fetched when none is cached.
    @Override
    public String getAccessToken() {
        String result;
        if (accessToken != null) {
            if (accessToken.isExpired()) {
                Timber.d("Access token Cached");
                result = accessToken.getAuthorizationHeader();
                return result;
            }
        }

        // This path does not take the semaphore, so it can run at the same time as an asynchronous
        // fetch.
        CountDownLatch latch = new CountDownLatch(1);

        ServiceLocator.getAppDataStore().fetchAccessToken(token -> storeTokenIfValid(latch, token));

        try {
            // An interrupt ends the wait early, and the check below then works with whatever token
            // has been cached.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (accessToken != null) {
            if (accessToken.isExpired()) {
                Timber.d("Access token Network");
                result = accessToken.getAuthorizationHeader();
                return result;
            }
        }

        Timber.d("Access token failed");
        return null;
    }
}
