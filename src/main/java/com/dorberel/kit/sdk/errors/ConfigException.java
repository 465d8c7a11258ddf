/*
 * Checked SdkException subtype that carries only a message string.
 */
package com.dorberel.kit.sdk.errors;

public class ConfigException extends SdkException {
    public ConfigException(String message) {
        super(message);
    }
}
