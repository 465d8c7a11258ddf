/*
 * Lists the three places an image can be taken from.
 */
package com.lanvivik.android.model;

public enum ImageSource {
    camera, gallery, facebook
}
