package com.ui.analytics.diagnostics;

/**
 * Thrown by a builder when an attribute is given null; the message names the attribute.
 */
public class NullValueException extends NullPointerException {
    public NullValueException(String message) {
        super(message);
    }
}
