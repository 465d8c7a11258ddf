/*
 * Immutable value object for an album: its numeric id, a non-null name, an item count and an
 * optional cover photo id. It compares, hashes and prints by all four fields, so two instances
 * with the same data are interchangeable as map keys or list entries.
 */
package app.facebook.album;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookAlbum {
    private final long id;
    private final String name;
    private final int count;
    /**
     * May be null. equals treats two null covers as equal, and hashCode adds 0 for a null cover.
     */
    private final Long coverPhotoId;

    public FacebookAlbum(long id, String name, int count, Long coverPhotoId) {
        // A null name throws at construction, with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.count = count;
        this.coverPhotoId = coverPhotoId;
    }

    public final int getCount() {
        return count;
    }

    public final Long getCoverPhotoId() {
        return coverPhotoId;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof FacebookAlbum) {
                final FacebookAlbum facebookAlbum = (FacebookAlbum)o;
                final long id = this.id;
                final long id2 = facebookAlbum.id;
                // All four fields must match. Intrinsics.areEqual compares with equals and is
                // null-safe, so two albums that both lack a cover photo still compare equal.
                if (id == id2 && Intrinsics.areEqual(this.name, facebookAlbum.name) && this.count == facebookAlbum.count && Intrinsics.areEqual(this.coverPhotoId, facebookAlbum.coverPhotoId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final long id = this.id;
        final String name = this.name;
        int n = 0;
        int hashCode;
        if (name != null) {
            hashCode = name.hashCode();
        }
        else {
            hashCode = 0;
        }
        // Uses the 31-multiplier fold, with the long id folded to an int by xoring its high and
        // low halves. For example id=1, name hash h and count=2 give (1*31+h)*31+2; the cover hash
        // is then added without a further multiply.
        final int n2 = ((int)(id ^ (id >>> 32)) * 31 + hashCode) * 31 + this.count;
        final Long coverPhotoId = this.coverPhotoId;
        if (coverPhotoId != null) {
            n = coverPhotoId.hashCode();
        }
        return n2 + n;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("FacebookAlbum(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", coverPhotoId=");
        sb.append(this.coverPhotoId);
        sb.append(")");
        return sb.toString();
    }
}
