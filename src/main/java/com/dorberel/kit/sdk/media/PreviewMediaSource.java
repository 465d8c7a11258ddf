/*
 * Media source of type preview whose File comes from a ResolvedFile.
 */
package com.dorberel.kit.sdk.media;

import com.dorberel.kit.sdk.files.ResolvedFile;

import java.io.File;

public final class PreviewMediaSource extends MediaSource {

    private ResolvedFile file;

    public PreviewMediaSource(final ResolvedFile file) {
        this.file = file;
    }

    @Override
    public final String getType() {
        return "preview";
    }

    @Override
    public final String getMimeType() {
        return "snapvideo/*";
    }

    @Override
    public final File getFile() {
        // Dereferences the wrapper on each call, so a null ResolvedFile passed to the constructor
        // throws NullPointerException here.
        return this.file.getFile();
    }
}
