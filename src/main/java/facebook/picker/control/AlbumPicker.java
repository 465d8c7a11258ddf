/*
 * Links the album list to navigation. attachTo puts the adapter on a RecyclerView, and loadAlbums
 * asks GraphRepository for albums using the current access token and hands the list to the
 * adapter. A row tap opens the album's images screen and then notifies the optional listener.
 * Without an Activity, the tap still reaches the listener but no screen is started.
 */
package facebook.picker.control;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;

import facebook.image.picker.ui.AlbumImagesActivity;
import facebook.picker.album.AlbumAdapter;
import facebook.image.picker.ui.data.GraphRepository;
import app.facebook.album.FacebookAlbum;
import j.a.q.c;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumPicker {

    private final Activity activity;
    private final AlbumPicker.AlbumPickerListener listener;
    private AlbumAdapter albumAdapter;
    private GraphRepository repository;
    /**
     * Set only by attachTo and null until then.
     */
    public RecyclerView albumRecyclerView;

    public interface AlbumPickerListener {

        void onAlbumSelected(FacebookAlbum album);
    }

    public AlbumPicker(Activity activity, AlbumPickerListener listener) {
        this.activity = activity;
        this.listener = listener;
        // For a single tap, the images screen is opened first and the listener is told afterwards.
        this.albumAdapter = new AlbumAdapter(new AlbumAdapter.OnAlbumSelectedListener() {
            @Override
            public void onAlbumSelected(FacebookAlbum selectedAlbum) {
                Intrinsics.checkNotNullParameter(selectedAlbum, "selectedAlbum");
                // The one-argument constructor leaves activity null, and in that case this guard
                // skips navigation.
                if (getActivity() != null) {
                    openAlbum(selectedAlbum);
                }
                AlbumPicker.AlbumPickerListener listener = getListener();
                if (listener != null) {
                    listener.onAlbumSelected(selectedAlbum);
                }
            }
        });
        this.repository = GraphRepository.instance;
    }

    public AlbumPicker(AlbumPickerListener listener) {
        this(null, listener);
    }

    public final void attachTo(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        albumRecyclerView = recyclerView;
        albumRecyclerView.setAdapter(albumAdapter);
    }


    public final AccessToken getAccessToken() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Throws when there is no current token, so loadAlbums needs a logged-in user.
        Intrinsics.checkNotNullExpressionValue(accessToken, "AccessToken.getCurrentAccessToken()");
        return accessToken;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final AlbumPicker.AlbumPickerListener getListener() {
        return this.listener;
    }

    public final AlbumAdapter getAlbumAdapter() {
        return this.albumAdapter;
    }

    public final void openAlbum(FacebookAlbum selectedAlbum) {
        Intrinsics.checkNotNullParameter(selectedAlbum, "selectedAlbum");
        // Album id and name travel as extras under these keys, so the receiving screen has to read
        // the same keys.
        Intent facebookImagePickerActivity = new Intent(this.activity, AlbumImagesActivity.class);
        facebookImagePickerActivity.putExtra("facebookImagePickerAlbumId", selectedAlbum.getId());
        facebookImagePickerActivity.putExtra("facebookImagePickerAlbumName", selectedAlbum.getName());
        if (this.activity != null) {
            // Started for a result with request code 456, so the outcome returns to this
            // activity's onActivityResult with that code.
            this.activity.startActivityForResult(facebookImagePickerActivity, 456);
        }
    }

    public final void loadAlbums() {
        // The token is read each time this runs. The list given to the first handler replaces the
        // adapter's albums. Errors go to AlbumErrorHandler, which only logs them, so the current
        // rows stay as they were.
        repository.fetchAlbums(getAccessToken())
            .o(j.a.t.a.a())
            .j(j.a.n.b.a.a())
            .l(
                new c() {
                    public final void d(List<FacebookAlbum> albumList) {
                        AlbumAdapter adapter = getAlbumAdapter();
                        Intrinsics.checkNotNullExpressionValue(albumList, "albumList");
                        adapter.setAlbums(albumList);
                    }
                    @Override
                    public void d(Object o) {
                        d((List<FacebookAlbum>) o);
                    }
                },
                AlbumErrorHandler.instance
            );
    }

}
