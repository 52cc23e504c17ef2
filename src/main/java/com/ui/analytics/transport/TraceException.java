/*
 * Wraps I/O or parsing failures from sending a trace, keeping the cause.
 */
package com.ui.analytics.transport;

import com.ui.analytics.diagnostics.AnalyticsException;

public class TraceException extends AnalyticsException {
  public TraceException(String message, Throwable cause) {
    super(message, cause);
  }
}
