/*
 * Common success check that HttpReportSender applies to each parsed reply.
 */
package com.ui.analytics.transport.http.response;

public interface Response {
  boolean isSuccess();
}
