/*
 * Severity a crash report carries; the callers shown set ERROR or WARN.
 */
package com.ui.analytics.crash;

public enum LogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
