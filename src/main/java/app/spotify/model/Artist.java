/*
 * Gson fills this artist record by reflection. Only the name can be read, through getName or
 * getDisplayName, which both return the same value. equals and hashCode cover all five fields in
 * one fixed order.
 */
package app.spotify.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Artist object of the Spotify Web API.
 */
public final class Artist {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("popularity")
    private int popularity;
    @SerializedName("genres")
    private List<String> genres;
    private List<SpotifyImage> images;

    public final String getName() {
        return this.name;
    }
    public String toString() {
        return "Artist(artistId=" + this.id + ", name=" + this.name + ", popularity=" + this.popularity + ", genres=" + this.genres + ", images=" + this.images + ")";

    }
    /**
     * Delegates to getName; there is no separate display field.
     */
    public final String getDisplayName() {
        return this.getName();
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Artist) {
                Artist artist = (Artist)object;
                if (Objects.equals(this.id, artist.id) && Objects.equals(this.name, artist.name) && this.popularity == artist.popularity && Objects.equals(this.genres, artist.genres) && Objects.equals(this.images, artist.images)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    public int hashCode() {
        String string = this.id;
        int n = 0;
        int n2 = (string != null ? string.hashCode() : 0) * 31;
        String string2 = this.name;
        // popularity is a primitive int and is added directly, so a value missing from the JSON
        // counts as 0.
        int n3 = ((n2 + (string2 != null ? string2.hashCode() : 0)) * 31 + this.popularity) * 31;
        List<String> list = this.genres;
        int n4 = (n3 + (list != null ? list.hashCode() : 0)) * 31;
        List<SpotifyImage> list2 = this.images;
        if (list2 != null) {
            n = list2.hashCode();
        }
        return n4 + n;
    }

}
