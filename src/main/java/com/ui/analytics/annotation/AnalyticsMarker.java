package com.ui.analytics.annotation;

/**
 * Marks the library's value types.
 */
public @interface AnalyticsMarker {
}
