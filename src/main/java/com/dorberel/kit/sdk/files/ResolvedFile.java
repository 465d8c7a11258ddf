/*
 * Final wrapper holding one File, constructible only from within this package.
 */
package com.dorberel.kit.sdk.files;

import java.io.File;

public final class ResolvedFile {
    private final File file;

    ResolvedFile(final File file) {
        this.file = file;
    }

    public final File getFile() {
        return file;
    }
}
