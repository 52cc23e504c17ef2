package com.ui.analytics.diagnostics;

/**
 * Unchecked failure of an upload; the transport's exceptions extend it.
 */
public class AnalyticsException extends RuntimeException {
    public AnalyticsException(String message) {
        super(message);
    }

    public AnalyticsException(String message, Throwable cause) {
        super(message, cause);
    }
}
