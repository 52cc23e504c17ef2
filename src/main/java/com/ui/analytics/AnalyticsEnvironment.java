package com.ui.analytics;

/**
 * Where the library uploads to; the caller hands it in.
 */
public interface AnalyticsEnvironment {
    /**
     * @return the full URL that traces are sent to
     */
    String traceEndpoint();

    /**
     * @return the full URL that crash reports are sent to
     */
    String crashEndpoint();
}
