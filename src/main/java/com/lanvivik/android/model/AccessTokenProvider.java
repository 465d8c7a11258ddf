package com.lanvivik.android.model;

import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.executors.AppExecutors;

import app.spotify.player.h_2;
import app.spotify.net.c;
import app.spotify.model.a;
import h.g.a.b.b;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

/**
 * Caches the last valid token in memory; b() on a token reports whether it is still usable, and
 * a() on a token returns its string.
 */
public class AccessTokenProvider implements c {

    private a accessToken;
    // Lets only one asynchronous token fetch run at a time.
    private final Semaphore semaphore = new Semaphore(1, true);
    Executor executor = AppExecutors.getInstance().backgroundExecutor();

    /**
     * This runs on the background executor, and every result is handed to callback through h_2.a.
     */
    private void fetchTokenAsync(b callback) {
        try {
            // If the thread is interrupted, callback gets null, yet the method goes on without
            // holding the permit and may call back a second time.
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
            h_2.a(() -> callback.a(null));

        }
        if (accessToken != null) {
            if (accessToken.b()) {
                q.a.a.a("Access token Cached");
                // The permit is released before the callback is posted, so a slow callback does
                // not hold up other fetches.
                semaphore.release();
                h_2.a(() -> deliverCachedToken(callback));
                return;
            }
        }

        // The permit stays held until onTokenReceived releases it, which keeps network fetches one
        // at a time.
        ServiceLocator.getAppDataStore().fetchAccessToken(token -> onTokenReceived(callback, token));
    }

    /**
     * Counts the latch down in every case, so b() wakes up even when no valid token arrived.
     */
    private void storeTokenIfValid(CountDownLatch latch, a token) {
        if (token != null) {
            if (token.b()) {
                accessToken = token;
            }
        }
        latch.countDown();
    }

    private void deliverCachedToken(b callback) {
        callback.a(accessToken.a());
    }

    private void onTokenReceived(b callback, a token) {
        // Both branches release the permit, so a failed fetch does not block later callers.
        if (token != null && token.b()) {
            accessToken = token;
            semaphore.release();
            h_2.a(() -> callback.a(token.a()));
        } else {
            semaphore.release();
            h_2.a(() -> callback.a(null));
        }
    }

    @Override
    public void a(b<String> callback) {
        executor.execute(() -> fetchTokenAsync(callback));
    }

    // Blocks the calling thread until a token has been fetched when none is cached.
    @Override
    public String b() {
        String result;
        if (accessToken != null) {
            if (accessToken.b()) {
                q.a.a.a("Access token Cached");
                result = accessToken.a();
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
            if (accessToken.b()) {
                q.a.a.a("Access token Network");
                result = accessToken.a();
                return result;
            }
        }

        q.a.a.a("Access token failed");
        return null;
    }
}
