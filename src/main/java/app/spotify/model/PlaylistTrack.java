/*
 * Gson fills this playlist entry, pairing the added_at, added_by and is_local strings with the
 * nested Track; only the track has a getter. equals and hashCode cover all four fields, so
 * comparing two entries also compares the whole nested track, including its album, artists and
 * URLs.
 */
package app.spotify.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** Information about the track added to the playlist */
public final class PlaylistTrack {

    @SerializedName("added_at")
    private String addedAt;
    @SerializedName("added_by")
    private String addedBy;
    @SerializedName("is_local")
    private String isLocal;

    /**
     * Null when the entry's track key is absent or JSON null, so callers of getTrack must handle
     * null.
     */
    @SerializedName("track")
    private Track track;

    public final Track getTrack() {
        return this.track;
    }

    public String toString() {
        return "PlaylistTrack(addedAt=" + this.addedAt + ", albumType=" + this.addedBy + ", isLocal=" + this.isLocal + ", track=" + this.track + ")";
    }

    /**
     * Uses the same 31-multiplier chain as the other models; a null track adds 0, otherwise
     * Track.hashCode is added, which itself hashes the whole track.
     */
    public int hashCode() {
        String string = this.addedAt;
        int n = 0;
        int n2 = (string != null ? string.hashCode() : 0) * 31;
        String string2 = this.addedBy;
        int n3 = (n2 + (string2 != null ? string2.hashCode() : 0)) * 31;
        String string3 = this.isLocal;
        int n4 = (n3 + (string3 != null ? string3.hashCode() : 0)) * 31;
        Track track = this.track;
        if (track != null) {
            n = track.hashCode();
        }
        return n4 + n;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PlaylistTrack) {
                PlaylistTrack playlistTrack = (PlaylistTrack)object;
                if (Objects.equals(this.addedAt, playlistTrack.addedAt) && Objects.equals(this.addedBy, playlistTrack.addedBy) && Objects.equals(this.isLocal, playlistTrack.isLocal) && Objects.equals(this.track, playlistTrack.track)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
