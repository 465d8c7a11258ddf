package app.spotify.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Access token returned by the Spotify token endpoint.
 */
public final class AccessToken {
    /**
     * Fields are filled by Gson, which bypasses the constructor, so expiryTimeMillis stays 0 for
     * parsed tokens.
     */
    @SerializedName("access_token")
    private final String accessToken;
    @SerializedName("expires_in")
    private final long expiresIn;

    private long expiryTimeMillis;

    public AccessToken(String _token, long expiresIn) {
        this.accessToken = _token;
        this.expiresIn = expiresIn;
        // expires_in is in seconds; 3600 gives an expiry one hour from now.
        expiryTimeMillis = System.currentTimeMillis() + (expiresIn * 1000);
    }

    /**
     * Return true while the access token has not expired yet.
     * If no expiry time is set, it is counted from now and the token is taken as valid.
     *
     * @return true while the access token is still valid
     */
    public final boolean isExpired() {
        // Despite the name this returns true while the token is still valid and false after
        // expiry.
        long e = this.expiryTimeMillis;
        boolean z = true;
        long now = System.currentTimeMillis();
        // A zero expiry marks a token created by Gson; the clock starts on this first check.
        if (e <= 0) {
            expiryTimeMillis = now + (expiresIn * 1000);
            return true;
        }
        if (now >= this.expiryTimeMillis) {
            z = false;
        }
        return z;
    }

    /**
     * Return the value for authorization header.
     *
     * @return the value for authorization header
     */
    public final String getAuthorizationHeader() {
        return "Bearer " + accessToken;
    }

    public String toString() {
        return "Bearer " + this.accessToken;
    }

    /**
     * Equality ignores the computed expiry time, so two tokens with equal text and lifetime are
     * equal.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AccessToken) {
                AccessToken accessToken = (AccessToken) object;
                if (Objects.equals(this.accessToken, accessToken.accessToken) && expiresIn == accessToken.expiresIn) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String string = accessToken;
        return (string != null ? string.hashCode() : 0) * 31 + Long.valueOf(expiresIn).hashCode();
    }
}
