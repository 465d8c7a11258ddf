/*
 * Gson fills this track record from search, single-track and playlist responses; it nests an
 * Album, an ExternalUrl and a list of Artist. Every field has a getter except popularity, which
 * only feeds toString, equals and hashCode. equals and hashCode cover all eight fields, so two
 * tracks with the same id but, for example, a different popularity are not equal.
 */
package app.spotify.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Track object of the Spotify Web API.
 */
public final class Track {
    @SerializedName("album")
    private Album album;
    /**
     * Boxed, so a value missing from the JSON stays null instead of becoming 0 or false;
     * getExplicit can therefore return null.
     */
    @SerializedName("popularity")
    private Integer popularity;
    @SerializedName("explicit")
    private Boolean explicit;

    @SerializedName("external_urls")
    private ExternalUrl externalUrls;
    @SerializedName("id")
    private String id;
    @SerializedName("preview_url")
    private String previewUrl;
    @SerializedName("name")
    private String name;
    /**
     * Each element is a full Artist, so equality and hashing of a track also walk the artists'
     * genres and images.
     */
    @SerializedName("artists")
    private List<Artist> artists;

    public final Album getAlbum() {
        return this.album;
    }
    public final List<Artist> getArtists() {
        return this.artists;
    }
    public final Boolean getExplicit() {
        return this.explicit;
    }

    public final ExternalUrl getExternalUrls() {
        return this.externalUrls;
    }
    public final String getName() {
        return this.name;
    }
    public String toString() {
        return "Track(trackId=" + this.id + ", name=" + this.name + ", album=" + this.album + ", explicit=" + this.explicit + ", popularity=" + this.popularity + ", previewUrl=" + this.previewUrl + ", externalUrl=" + this.externalUrls + ", artists=" + this.artists + ")";
    }

    /**
     * An eight-step chain in the same order as equals; a null field adds 0, and nested objects add
     * their own hashCode, which recurses through album images and artist lists.
     */
    public int hashCode() {
        String string = this.id;
        int n = 0;
        int n2 = (string != null ? string.hashCode() : 0) * 31;
        String string2 = this.name;
        int n3 = (n2 + (string2 != null ? string2.hashCode() : 0)) * 31;
        Album album2 = this.album;
        int n4 = (n3 + (album2 != null ? album2.hashCode() : 0)) * 31;
        Boolean bl = this.explicit;
        int n5 = (n4 + (bl != null ? bl.hashCode() : 0)) * 31;
        Integer n6 = this.popularity;
        int n7 = (n5 + (n6 != null ? n6.hashCode() : 0)) * 31;
        String string3 = this.previewUrl;
        int n8 = (n7 + (string3 != null ? string3.hashCode() : 0)) * 31;
        ExternalUrl externalUrl = this.externalUrls;
        int n9 = (n8 + (externalUrl != null ? externalUrl.hashCode() : 0)) * 31;
        List<Artist> list = this.artists;
        if (list != null) {
            n = list.hashCode();
        }
        return n9 + n;
    }
    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    public final String getId() {
        return this.id;
    }
    /**
     * The comparison descends into Album, ExternalUrl and each Artist, so its cost grows with the
     * size of the nested data.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Track) {
                Track track = (Track)object;
                if (Objects.equals(this.id, track.id) && Objects.equals(this.name, track.name) && Objects.equals(this.album, track.album) && Objects.equals(this.explicit, track.explicit) && Objects.equals(this.popularity, track.popularity) && Objects.equals(this.previewUrl, track.previewUrl) && Objects.equals(this.externalUrls, track.externalUrls) && Objects.equals(this.artists, track.artists)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
