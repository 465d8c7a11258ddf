/*
 * Shows a list of albums in a RecyclerView. setAlbums swaps in a new list and redraws every row.
 * onCreateViewHolder inflates one row layout per holder, and onBindViewHolder passes each row its
 * album plus the single listener given at construction. Each holder fills in the album name and
 * photo count. When a cover photo id exists, it builds a thumbnail URL from that id and the
 * current access token and loads it through ImageLoader. Row taps are forwarded to the listener.
 */
package facebook.picker.album;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;

import facebook.image.picker.PickerIds;
import facebook.image.picker.PickerLayouts;
import app.facebook.album.FacebookAlbum;
import app.ui.util.DrawableTint;
import app.ui.util.ImageLoader;
import app.ui.util.ViewInflater;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * Shared by all rows. It is not checked here, but bind rejects a null listener, so a null
     * value fails at the first bind.
     */
    private final OnAlbumSelectedListener selectionListener;
    /**
     * Starts empty, so getItemCount returns 0 until setAlbums is called. setAlbums replaces this
     * reference with the caller's list rather than copying entries into it.
     */
    private List<FacebookAlbum> albums;

    public AlbumAdapter(OnAlbumSelectedListener albumSelectedListener) {
        this.selectionListener = albumSelectedListener;
        this.albums = new ArrayList<>();
    }

    public final void setAlbums(List<FacebookAlbum> albumList) {
        Intrinsics.checkNotNullParameter(albumList, "albumList");
        this.albums = albumList;
        // Full refresh: no diff of the old and new lists is computed, so every visible row is
        // rebound.
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return this.albums.size();
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // RecyclerView supplies a position in 0 to getItemCount() - 1, which indexes the current
        // albums list.
        viewHolder.bind(albums.get(position), selectionListener);
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = ViewInflater.inflate(viewGroup, PickerLayouts.facebook_album_item, false);
        return new AlbumViewHolder(view);
    }

    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
        /**
         * Built once per holder and reused for every album the holder binds. bind checks it for
         * null and then loads the cover without a placeholder.
         */
        private Drawable placeholder;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            Context c = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(c, "itemView.context");
            placeholder = DrawableTint.getTintedDrawable(c, true);
        }

        /**
         * Name, count and click listener are set again on every call, so a recycled holder shows
         * the new album's values for these.
         */
        public final void bind(final FacebookAlbum album, final OnAlbumSelectedListener albumSelectedListener) {
            Intrinsics.checkNotNullParameter(album, "album");
            Intrinsics.checkNotNullParameter(albumSelectedListener, "albumSelectedListener");
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            TextView albumNameTextView = itemView.findViewById(PickerIds.facebook_album_name);
            Intrinsics.checkNotNullExpressionValue(albumNameTextView, "itemView.facebook_album_name");
            albumNameTextView.setText(album.getName());
            View itemViewTwo = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemViewTwo, "itemView");
            TextView albumCountTextView = itemViewTwo.findViewById(PickerIds.facebook_album_photo_count);
            Intrinsics.checkNotNullExpressionValue(albumCountTextView, "itemView.facebook_album_photo_count");
            // The count is turned into a string, so setText is given text rather than a number.
            albumCountTextView.setText(String.valueOf(album.getCount()));

            // When there is no cover id, no image is requested and the avatar view keeps whatever
            // it already shows.
            if (album.getCoverPhotoId() != null) {
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                // The check throws when there is no current token, so binding a row with a cover
                // requires a logged-in user.
                Intrinsics.checkNotNullExpressionValue(accessToken, "AccessToken.getCurrentAccessToken()");
                // Builds a Graph API picture URL for the cover photo at thumbnail size, with the
                // token appended as the access_token query parameter.
                String format = String.format(
                        "https://graph.facebook.com/%d/picture?type=thumbnail&access_token=%s",
                        album.getCoverPhotoId(),
                        accessToken.getToken());
                if (placeholder != null) {
                    View itemViewThree = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemViewThree, "itemView");
                    Context c = itemViewThree.getContext();
                    Intrinsics.checkNotNullExpressionValue(c, "itemView.context");
                    View itemViewFour = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemViewFour, "itemView");
                    ImageView avatarImageView = itemViewFour.findViewById(PickerIds.facebook_album_avatar);
                    Intrinsics.checkNotNullExpressionValue(avatarImageView, "itemView.facebook_album_avatar");
                    Drawable placeholderAux = placeholder;
                    // The field is read into a local and asserted non-null, so the loader gets a
                    // non-null drawable.
                    Intrinsics.checkNotNull(placeholderAux);
                    ImageLoader.loadWithPlaceholder(c, format, avatarImageView, placeholderAux);
                } else {
                    View itemViewThree = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemViewThree, "itemView");
                    Context c = itemViewThree.getContext();
                    Intrinsics.checkNotNullExpressionValue(c, "itemView.context");
                    View itemViewFour = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemViewFour, "itemView");
                    ImageView avatarImageView = itemViewFour.findViewById(PickerIds.facebook_album_avatar);
                    Intrinsics.checkNotNullExpressionValue(avatarImageView, "itemView.facebook_album_avatar");
                    ImageLoader.load(c, format, avatarImageView);
                }
            }
            // Each bind replaces the previous click listener, so a tap reports the album captured
            // by the latest bind.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    albumSelectedListener.onAlbumSelected(album);
                }
            });
        }
    }

    /**
     * Callback for a tapped row. It receives the same album object that is held in the adapter's
     * list.
     */
    public interface OnAlbumSelectedListener {

        void onAlbumSelected(FacebookAlbum detectedSelectAlbum);
    }
}
