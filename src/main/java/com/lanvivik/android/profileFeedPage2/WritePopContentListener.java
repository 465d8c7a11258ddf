/*
 * Two ways to open the write pop, one with media parameters and one with text. UserViewHolder
 * implements both by showing its overlay.
 */
package com.lanvivik.android.profileFeedPage2;

public interface WritePopContentListener {

    void showGifContent(int stickerResId, String contentId, String imageUrl, String type, float backgroundScale);

    void showTextContent(String contentId, String title, String body);
}
