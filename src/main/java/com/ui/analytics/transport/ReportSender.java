/*
 * Contract for delivering one trace or a batch of crash reports; HttpReportSender implements it
 * over HTTP.
 */
package com.ui.analytics.transport;

import com.ui.analytics.crash.CrashReportWithMeta;
import com.ui.analytics.diagnostics.trace.Trace;

import java.util.List;

public interface ReportSender {
  void sendTraces(Trace trace);

  void sendCrashReports(List<CrashReportWithMeta> crashReports);
}
