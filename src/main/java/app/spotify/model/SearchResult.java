/*
 * Top-level body of the search call. Gson skips response keys that have no matching field, so only
 * the tracks page is kept.
 */
package app.spotify.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Search response object of the Spotify Web API.
 */
public final class SearchResult {
    /**
     * The declared SpotifyPage<Track> type is what lets Gson build the page's items as Track
     * objects; the field is null when the response has no tracks key.
     */
    @SerializedName("tracks")
    private SpotifyPage<Track> tracks;

    public final SpotifyPage<Track> getTracks() {
        return this.tracks;
    }
    public String toString() {
        return "SearchResult(tracks=" + this.tracks + ")";
    }
    public int hashCode() {
        SpotifyPage<Track> spotifyPage = this.tracks;
        return spotifyPage != null ? spotifyPage.hashCode() : 0;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SearchResult) {
                SearchResult searchResult = (SearchResult)object;
                if (Objects.equals(this.tracks, searchResult.tracks)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

}
