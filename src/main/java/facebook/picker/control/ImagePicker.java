/*
 * Loads the photos of one album, fixed at construction, into an ImageAdapter. attachTo puts the
 * adapter on a RecyclerView, and loadImages fetches the album's images with the current access
 * token and replaces the adapter's images with the result. Tap handling belongs to the listener
 * passed in, and getImages reads the adapter's current images.
 */
package facebook.picker.control;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;

import facebook.picker.album.ImageAdapter;
import facebook.image.picker.ui.data.GraphRepository;
import app.facebook.album.PhotoItem;
import j.a.q.c;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePicker {

    /**
     * The album whose photos every loadImages call requests. It cannot change after construction.
     */
    private final long albumId;
    private ImageAdapter imageAdapter;
    private GraphRepository repository;

    public ImagePicker(long albumId, ImageAdapter.ImageSelectedListener imageSelectedListener) {
        Intrinsics.checkNotNullParameter(imageSelectedListener, "imageSelectedListener");
        this.albumId = albumId;
        this.imageAdapter = new ImageAdapter(imageSelectedListener);
        this.repository = GraphRepository.instance;
    }

    public final void attachTo(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        recyclerView.setAdapter(imageAdapter);
    }

    public final AccessToken getAccessToken() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Throws when there is no current token, so loadImages needs a logged-in user.
        Intrinsics.checkNotNullExpressionValue(accessToken, "AccessToken.getCurrentAccessToken()");
        return accessToken;
    }

    public final ImageAdapter getImageAdapter() {
        return imageAdapter;
    }

    public final List<PhotoItem> getImages() {
        return imageAdapter.getImages();
    }

    public final void loadImages() {
        // Each call fetches again, and the delivered list fully replaces the adapter's images.
        // Errors are only logged by ImageErrorHandler, which leaves the grid unchanged.
        repository.fetchImages(albumId, getAccessToken())
            .o(j.a.t.a.a())
            .j(j.a.n.b.a.a())
            .l(
                new c() {
                    public final void d(List<PhotoItem> imageList) {
                        ImageAdapter adapter = getImageAdapter();
                        Intrinsics.checkNotNullExpressionValue(imageList, "imageList");
                        adapter.setImages(imageList);
                    }
                    @Override
                    public void d(Object o) {
                        d((List<PhotoItem>) o);
                    }
                },
                ImageErrorHandler.instance
            );
    }

}
