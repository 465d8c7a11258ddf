package app.spotify.net;

import app.common.util.callback.Callback;

/**
 * Source of access tokens for the repository, either fetched asynchronously or read directly.
 */
public interface CredentialsProvider {
    /**
     * Fetch the current Spotify access token asynchronously.
     *
     * @param callback receives the access token
     */
    void fetchToken(Callback<String> callback);

    /**
     * Return the current Spotify access token.
     *
     * @return the Spotify access token
     */
    String getAccessToken();
}
