/*
 * Exposes a File accessor; MediaSource keeps an instance as its provider.
 */
package com.dorberel.kit.sdk.files;

import java.io.File;

public class FileProvider2 {

    public File getFile() {
        throw null;
    }
}
