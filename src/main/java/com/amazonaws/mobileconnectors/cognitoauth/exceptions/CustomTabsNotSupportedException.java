package com.amazonaws.mobileconnectors.cognitoauth.exceptions;

/**
 * Thrown when custom tabs are not supported.
 */
public class CustomTabsNotSupportedException extends RuntimeException {
    /**
     * Fixed serialization id; changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = -5288976815741183128L;

    /**
     * @param msg Description of the exception.
     */
    public CustomTabsNotSupportedException(final String msg) {
        super(msg);
    }
}
