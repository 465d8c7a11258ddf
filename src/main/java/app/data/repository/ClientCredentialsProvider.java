/*
 * Supplies Spotify authorization header strings obtained with the client-credentials grant through
 * AuthApi, either asynchronously through fetchToken or by blocking in getAccessToken. Both paths
 * share the token field: each response overwrites it, and later calls check it before going to the
 * network. The asynchronous path moves onto one background thread and takes a one-permit fair
 * semaphore. It holds that permit until the request's response or failure arrives, then posts the
 * outcome to the main thread. getAccessToken does not touch the semaphore and runs its request on
 * the caller's thread.
 */
package app.data.repository;

import timber.log.Timber;
import com.lanvivik.android.model2.ResultCallback;
import app.spotify.client.MainThread;
import app.spotify.model.AccessToken;
import app.spotify.model.GrantType;
import app.spotify.net.AuthApi;
import app.spotify.net.CredentialsProvider;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

import okhttp3.Credentials;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientCredentialsProvider implements CredentialsProvider {

    /**
     * A single worker thread, so fetchToken2 runs queue up in submission order and the blocking
     * acquire never stalls the caller of fetchToken.
     */
    Executor executor = Executors.newSingleThreadExecutor();
    AuthApi apiService;
    /**
     * One permit with fair ordering, so waiting fetches get it in arrival order; the cached
     * branch, onResponse and onFailure each release it once, and a path that skipped the release
     * would block every later fetch.
     */
    private final Semaphore tokenLock = new Semaphore(1, true);
    /**
     * Shared by fetchToken2, its Retrofit callback and getAccessToken; null until a response with
     * a body arrives.
     */
    private AccessToken token;

    public ClientCredentialsProvider(AuthApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public void fetchToken(@NotNull ResultCallback<String> callback) {
        // Returns at once; waiting for the permit and building the request both happen on the
        // executor thread.
        executor.execute(() -> fetchToken2(callback));
    }

    private void fetchToken2(ResultCallback<String> callback) {
        try {
            tokenLock.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
            MainThread.post(() -> callback.onResult(null));
        }

        if (token != null && token.isExpired()) {
            Timber.d("Access token Cached");
            tokenLock.release();
            // The header is read inside the posted runnable, so it reflects token as it is when
            // the main thread runs, not at the moment the permit was released.
            MainThread.post(() -> {
                deliverCachedToken(callback);
            });
            return;
        }
        // Credentials.basic builds an HTTP Basic Authorization value from the two strings; enqueue
        // returns immediately, so the permit stays held until onResponse or onFailure runs.
        Call<AccessToken> call = apiService.requestToken(Credentials.basic("YOUR_CLIENT_ID", "DO NOT PUT CLIENT SECRET IN APK"), GrantType.client_credentials);
        call.enqueue(new Callback<AccessToken>() {
            @Override
            public void onResponse(@NotNull Call<AccessToken> call, @NotNull Response<AccessToken> response) {
                Runnable runnable = null;
                if (response.isSuccessful()) {
                    // A successful response can still carry a null body, in which case token
                    // becomes null and the next call goes back to the network.
                    token = response.body();
                    // Released before posting, so a queued fetch can start while the main thread
                    // handles this result.
                    tokenLock.release();
                    if (token == null || !token.isExpired()) {
                        return;
                    }
                    runnable = () -> deliverToken(callback);
                } else {
                    // A non-2xx status reaches the caller only as a null result, with no status
                    // code or body.
                    tokenLock.release();
                    runnable = () -> callback.onResult(null);
                }

                MainThread.post(runnable);
            }

            private void deliverToken(ResultCallback<String> callback) {
                callback.onResult(token.getAuthorizationHeader());
            }

            @Override
            public void onFailure(@NotNull Call<AccessToken> call, @NotNull Throwable throwable) {
                // Transport and conversion failures are reported the same way as an HTTP error:
                // permit released, null delivered on the main thread.
                tokenLock.release();
                MainThread.post(() -> callback.onResult(null));
            }
        });
    }

    private void deliverCachedToken(ResultCallback<String> callback) {
        callback.onResult(token.getAuthorizationHeader());

    }

    @Override
    public String getAccessToken() {
        if (token != null && token.isExpired()) {
            Timber.d("Access token Cached");
            return token.getAuthorizationHeader();
        }
        Call<AccessToken> call = apiService.requestToken(Credentials.basic("YOUR_CLIENT_ID", "DO NOT PUT CLIENT SECRET IN APK"), GrantType.client_credentials);
        // execute blocks until the response arrives; an IOException leaves token unchanged and
        // falls through to the check below, while a non-2xx response sets token to its null body.
        try {
            token = call.execute().body(); // Performed on the same thread
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (token != null && token.isExpired()) {
            Timber.d("Access token Network");
            return token.getAuthorizationHeader();
        } else {
            Timber.d("Access token failed");
            return null;
        }
    }
}
