/*
 * Abstract base for media sources: subclasses supply type, MIME type and File, while the base
 * holds a settable name and description and a file provider.
 */
package com.dorberel.kit.sdk.media;

import com.dorberel.kit.sdk.files.FileProvider2;

import java.io.File;

public abstract class MediaSource {
    /**
     * Protected so subclasses can assign it; the base only returns it, and it is null until set.
     */
    protected FileProvider2 fileProvider;

    private String name;

    private String description;

    public abstract String getType();

    public abstract String getMimeType();

    public abstract File getFile();

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public FileProvider2 getFileProvider() { return fileProvider; }

    public void setName(String name){
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
