/*
 * Signals that the service answered but reported failure; the message carries the response's text,
 * optionally with a cause.
 */
package com.ui.analytics.transport;

import com.ui.analytics.diagnostics.AnalyticsException;

public class ResponseErrorException extends AnalyticsException {
  public ResponseErrorException(String message, Throwable cause) {
    super(message, cause);
  }

  public ResponseErrorException(String message) {
    super(message);
  }
}
