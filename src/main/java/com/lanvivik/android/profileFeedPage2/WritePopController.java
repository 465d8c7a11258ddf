/*
 * Calls that drive the write pop overlay. UserViewHolder implements each one by passing it to its
 * OnelineWritePopView, and dismiss returns that view's dismiss result.
 */
package com.lanvivik.android.profileFeedPage2;

import com.android.motionviews.layer.MusicLayer;
import com.giphy.sdk.core.models.Media;
import com.lanvivik.snapkitintegration.BitmojiData;

import app.spotify.model.j_2;

public interface WritePopController {

    void setPopProgress(int width);

    void setPopText(String text);

    boolean dismiss();

    void setPopOffset(int y, float offset);

    void showGif(Media media);

    MusicLayer addTrack(j_2 track);

    void showBitmoji(BitmojiData bitmojiData);

}
