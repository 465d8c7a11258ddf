/*
 * Immutable value describing one photo slot: a remote storage key or a local file path, an
 * optional prompt, and flags telling whether the photo is local and still loading. The adapter
 * uses these fields to pick its image source and what to show. equals and hashCode compare all
 * five fields.
 */
package com.lanvivik.android.editProfilePage;

import com.lanvivik.android.model2.PhotoPrompt;

import java.util.Objects;

final public class RecyclerPhoto {
    private final String key;
    private final String path;
    private final PhotoPrompt prompt;
    private final boolean isLoading;
    private final boolean isLocal;

    /**
     * Empty slot: no path, key or prompt, marked local and not loading, which the adapter draws
     * with its add button.
     */
    public RecyclerPhoto() {
        this(null, null, true, false, null);
    }

    /**
     * Remote photo identified by key, not local and not loading.
     */
    public RecyclerPhoto(String key, PhotoPrompt prompt) {
        this(null, key, false, false, prompt);
    }

    /**
     * Path comes before key here, so swapping two String arguments compiles but stores each in the
     * other field.
     */
    public RecyclerPhoto(String path, String key, boolean isLocal, boolean isLoading, PhotoPrompt prompt) {
        this.path = path;
        this.key = key;
        this.isLocal = isLocal;
        this.isLoading = isLoading;
        this.prompt = prompt;
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }

    public PhotoPrompt getPrompt() {
        return prompt;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isLocal() {
        return isLocal;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RecyclerPhoto)) return false;

        RecyclerPhoto that = (RecyclerPhoto) object;

        if (!Objects.equals(path, that.path)) return false;
        if (!Objects.equals(key, that.key)) return false;
        if (isLocal != that.isLocal) return false;
        if (isLoading != that.isLoading) return false;
        return Objects.equals(prompt, that.prompt);
    }

    @Override
    public int hashCode() {
        int result = path != null ? path.hashCode() : 0;
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (isLocal ? 1 : 0);
        result = 31 * result + (isLoading ? 1 : 0);
        result = 31 * result + (prompt != null ? prompt.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RecyclerPhoto(" +
                "path=" + path +
                ", key=" + key +
                ", isLocal=" + isLocal +
                ", isLoading=" + isLoading +
                ", prompt=" + prompt +
                ")";
    }
}
