/*
 * Callbacks through which the photo adapter reports a tap on a loaded photo with its position, a
 * tap on an empty slot, a finished drag and a deletion.
 */
package com.lanvivik.android.editProfilePage;

public interface PhotoActionListener {
    class PhotoSelection {
        public RecyclerPhoto photo;
        public int position;

        public PhotoSelection(int position, RecyclerPhoto photo) {
            this.photo = photo;
            this.position = position;
        }
    }

    void onPhotoClicked(PhotoSelection selection);

    void onAddClicked();

    void onPhotoMoved(int fromPosition, int toPosition);

    void onPhotoRemoved(int position);
}
