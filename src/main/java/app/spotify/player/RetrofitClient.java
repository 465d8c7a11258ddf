/*
 * Process-wide holder of two Retrofit instances that both decode JSON with Gson: one pointed at
 * the accounts host for token requests, and one pointed at the API base URL read from a string
 * resource. api() and auth() create the SpotifyApi and AuthApi implementations from them.
 */
package app.spotify.player;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.spotify.net.AuthApi;
import app.spotify.net.SpotifyApi;

public class RetrofitClient {
    private static RetrofitClient instance;
    private Retrofit apiRetrofit;
    private Retrofit authRetrofit;

    /**
     * Synchronized, so concurrent first calls still build only one client.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    private RetrofitClient() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://accounts.spotify.com/");
        builder.addConverterFactory(GsonConverterFactory.create());
        this.authRetrofit = builder.build();

        builder = new Retrofit.Builder();
        // The SpotifyApi paths begin with "/", so Retrofit resolves them from the host root, and
        // any path part of this base URL is dropped.
        builder.baseUrl(com.facebook.FacebookSdk.getApplicationContext().getString(R.string.music_api_url));
        // Answers on the main thread, as Retrofit does on Android (a plain JVM host would not).
        builder.callbackExecutor(app.spotify.client.MainThread::post);
        builder.addConverterFactory(GsonConverterFactory.create());
        this.apiRetrofit = builder.build();
    }

    public SpotifyApi api() {
        return apiRetrofit.create(SpotifyApi.class);
    }

    public AuthApi auth() {
        return authRetrofit.create(AuthApi.class);
    }
}
