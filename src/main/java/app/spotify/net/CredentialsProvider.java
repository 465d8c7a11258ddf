package app.spotify.net;

import com.lanvivik.android.model2.ResultCallback;

/**
 * Source of access tokens for the repository, either fetched asynchronously or read directly.
 */
public interface CredentialsProvider {
    /**
     * Fetch the current Spotify access token asynchronously.
     *
     * @param callback receives the access token
     */
    void fetchToken(ResultCallback<String> callback);

    /**
     * Return the current Spotify access token.
     *
     * @return the Spotify access token
     */
    String getAccessToken();
}
