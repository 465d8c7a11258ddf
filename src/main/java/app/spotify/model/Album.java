/*
 * Gson fills this album record by reflection, using the @SerializedName keys, and leaves any key
 * that is missing from the response as null. Only the image list has a getter; the other fields
 * are used only by toString, equals and hashCode.
 */
package app.spotify.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Album object of the Spotify Web API.
 */
public final class Album {
    @SerializedName("album_type")
    private String albumType;
    @SerializedName("id")
    private String id;
    @SerializedName("images")
    private List<SpotifyImage> images;
    @SerializedName("release_date")
    private String releaseDate;
    @SerializedName("release_date_precision")
    private String releaseDatePrecision;
    @SerializedName("name")
    private String name;

    public final List<SpotifyImage> getImages() {
        return this.images;
    }

    public String toString() {
        return "Album(albumId=" + this.id + ", albumType=" + this.albumType + ", name=" + this.name + ", images=" + this.images + ", releaseDate=" + this.releaseDate + ", releaseDatePrecision=" + this.releaseDatePrecision + ")";
    }

    /**
     * Folds the six fields in the same order as equals, multiplying by 31 at each step and adding
     * 0 for a null field, so equal albums get equal hashes. For example, if every field is null
     * except releaseDatePrecision, the result is just that string's hash, because each earlier
     * term is 0 times 31.
     */
    public int hashCode() {
        String string = this.id;
        int n = 0;
        int n2 = (string != null ? string.hashCode() : 0) * 31;
        String string2 = this.albumType;
        int n3 = (n2 + (string2 != null ? string2.hashCode() : 0)) * 31;
        String string3 = this.name;
        int n4 = (n3 + (string3 != null ? string3.hashCode() : 0)) * 31;
        List<SpotifyImage> list = this.images;
        int n5 = (n4 + (list != null ? list.hashCode() : 0)) * 31;
        String string4 = this.releaseDate;
        int n6 = (n5 + (string4 != null ? string4.hashCode() : 0)) * 31;
        String string5 = this.releaseDatePrecision;
        if (string5 != null) {
            n = string5.hashCode();
        }
        return n6 + n;
    }

    /**
     * Compares the fields one by one with Objects.equals, so two nulls match; images match only if
     * both lists hold equal SpotifyImage entries in the same order.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Album) {
                Album album = (Album)object;
                if (Objects.equals(this.id, album.id) && Objects.equals(this.albumType, album.albumType) && Objects.equals(this.name, album.name) && Objects.equals(this.images, album.images) && Objects.equals(this.releaseDate, album.releaseDate) && Objects.equals(this.releaseDatePrecision, album.releaseDatePrecision)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
