/*
 * Reports a JSON stream problem as a checked IOException that carries only a message.
 */
package com.google.gson.x;

import java.io.IOException;

public final class JsonStreamException extends IOException {
    private static final long serialVersionUID = 1L;

    public JsonStreamException(String msg) {
        super(msg);
    }
}
