/*
 * Wraps the single spotify key of an external_urls object; equality and hash both depend on that
 * one string.
 */
package app.spotify.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * External URL object of the Spotify Web API.
 */
public final class ExternalUrl {
    @SerializedName("spotify")
    private String spotifyUrl;

    public final String getSpotifyUrl() {
        return spotifyUrl;
    }

    public String toString() {
        return "ExternalURL(spotifyURL=" + this.spotifyUrl + ")";
    }

    public int hashCode() {
        String string = this.spotifyUrl;
        // A null URL hashes to 0, which matches equals, where two null URLs are equal.
        return string != null ? string.hashCode() : 0;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ExternalUrl) {
                ExternalUrl externalUrl = (ExternalUrl)object;
                if (Objects.equals(this.spotifyUrl, externalUrl.spotifyUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

}
