/*
 * Describes media by a path string, read by CameraMediaSource.getDescriptorPath.
 */
package com.dorberel.kit.sdk.files;

public class MediaDescriptor {

    public String getPath() {
        throw null;
    }
}
