/*
 * One image entry, holding a URL and a pixel size; only the URL has a getter, while width and
 * height feed toString, equals and hashCode.
 */
package app.spotify.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Image object of the Spotify Web API.
 */
public final class SpotifyImage {
    @SerializedName("url")
    private String url;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    public final String getUrl() {
        return this.url;
    }

    public String toString() {
        return "SpotifyImage(url=" + this.url + ", width=" + this.width + ", height=" + this.height + ")";
    }

    /**
     * Example: url null, width 640 and height 480 give (0 * 31 + 640) * 31 + 480 = 20320. Sizes
     * missing from the JSON stay 0.
     */
    public int hashCode() {
        String string = this.url;
        int n2 = (string != null ? string.hashCode() : 0) * 31;
        return (n2 + this.width) * 31 + this.height;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SpotifyImage) {
                SpotifyImage spotifyImage = (SpotifyImage)object;
                if (Objects.equals(this.url, spotifyImage.url) && this.width == spotifyImage.width && this.height == spotifyImage.height) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

}
