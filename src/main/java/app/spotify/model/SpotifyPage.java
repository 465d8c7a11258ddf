/*
 * Generic paging wrapper used both for search results and for playlist track lists. items holds
 * the current slice, and limit, offset, total, next and previous describe where that slice sits in
 * the full result. Only items has a getter.
 */
package app.spotify.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Paging object of the Spotify Web API.
 */
public final class SpotifyPage<T> {
    /**
     * Gson can build the items as T only when it is given the full parameterized type. Here that
     * type comes from the declared field in SearchResult or from the Retrofit method's return
     * type.
     */
    @SerializedName("items")
    private List<T> items;
    @SerializedName("limit")
    private int limit;
    @SerializedName("next")
    private String next;
    @SerializedName("offset")
    private int offset;
    @SerializedName("previous")
    private String previous;
    @SerializedName("total")
    private int total;

    public final List<T> getItems() {
        return this.items;
    }
    public String toString() {
        return "SpotifyPage(items=" + this.items + ", limit=" + this.limit + ", next=" + this.next + ", offset=" + this.offset + ", previous=" + this.previous + ", total=" + this.total + ")";
    }
    /**
     * Chains all six fields in the same order as equals; the ints are added directly and null
     * references add 0.
     */
    public int hashCode() {
        List<T> list = this.items;
        int n = (list != null ? list.hashCode() : 0) * 31;
        n = (n + this.limit) * 31;
        String string = this.next;
        n = (n + (string != null ? string.hashCode() : 0)) * 31;
        n = (n + this.offset) * 31;
        String string2 = this.previous;
        return (n + (string2 != null ? string2.hashCode() : 0)) * 31 + this.total;
    }

    /**
     * The cast uses the raw type, so two pages with different element types are compared only by
     * their contents.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SpotifyPage) {
                SpotifyPage spotifyPage = (SpotifyPage)object;
                if (Objects.equals(this.items, spotifyPage.items) && this.limit == spotifyPage.limit && Objects.equals(this.next, spotifyPage.next) && this.offset == spotifyPage.offset && Objects.equals(this.previous, spotifyPage.previous) && this.total == spotifyPage.total) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

}
