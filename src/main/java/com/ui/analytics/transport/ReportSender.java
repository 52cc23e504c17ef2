package com.ui.analytics.transport;

import com.ui.analytics.crash.CrashReport2;
import com.ui.analytics.trace.Trace;

import java.util.List;

/**
 * The HTTP implementation signals failures by throwing unchecked analytics exceptions.
 */
public interface ReportSender {
  void sendTraces(Trace trace);

  void sendCrashReports(List<CrashReport2> crashReports);
}
