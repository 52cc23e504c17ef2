/*
 * Wraps I/O or parsing failures from sending crash reports, keeping the original cause.
 */
package com.ui.analytics.transport;

import com.ui.analytics.diagnostics.AnalyticsException;

public class CrashReportException extends AnalyticsException {
  public CrashReportException(String message, Throwable cause) {
    super(message, cause);
  }
}
