package com.dorberel.kit.sdk.errors;

/**
 * Base class of the SDK's checked exceptions
 */
public abstract class SdkException extends Exception {

    /**
     * Only subclasses can be created, and each must supply a message.
     */
    protected SdkException(String message) {
        super(message);
    }
}
