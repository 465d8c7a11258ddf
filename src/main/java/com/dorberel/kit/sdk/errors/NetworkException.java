/*
 * A second checked SdkException subtype, built from a message alone.
 */
package com.dorberel.kit.sdk.errors;

public class NetworkException extends SdkException {
    public NetworkException(String message) {
        super(message);
    }
}
