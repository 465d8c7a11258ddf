/*
 * Media source reporting type camera and a wildcard MIME type, with no File, plus a tag and an
 * optional descriptor path.
 */
package com.dorberel.kit.sdk.media;

import com.dorberel.kit.sdk.files.MediaDescriptor;

import java.io.File;

public final class CameraMediaSource extends MediaSource {

    private String tag;

    private MediaDescriptor descriptor;

    @Override
    public final String getType() {
        return "camera";
    }

    @Override
    public final String getMimeType() {
        return "*/*";
    }

    @Override
    public final File getFile() {
        return null;
    }

    public final String getTag() {
        return tag;
    }

    public final String getDescriptorPath() {
        // Yields null instead of failing when no descriptor is present.
        return descriptor != null ? descriptor.getPath() : null;
    }
}
