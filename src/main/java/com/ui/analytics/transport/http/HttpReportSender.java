/*
 * Sends traces and crash reports as JSON over HTTP and checks the service's JSON reply. Each send
 * serializes the payload with one shared Jackson mapper, passes it to HttpTransport with the
 * endpoint taken from the environment, then parses the reply into Response objects and throws
 * ResponseErrorException for any that reports failure. I/O and parse errors become TraceException
 * or CrashReportException, while the transport's unchecked exception for a bad URL or method
 * passes through unchanged.
 */
package com.ui.analytics.transport.http;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.crash.CrashReportWithMeta;
import com.ui.analytics.diagnostics.trace.Trace;
import com.ui.analytics.transport.CrashReportException;
import com.ui.analytics.transport.ReportSender;
import com.ui.analytics.transport.ResponseErrorException;
import com.ui.analytics.transport.TraceException;
import com.ui.analytics.transport.http.response.CrashResponse;
import com.ui.analytics.transport.http.response.Response;
import com.ui.analytics.transport.http.response.TraceResponse;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HttpReportSender implements ReportSender {

  /**
   * Defaults are 5 s converted to 5000 ms for connecting and 20 s converted to 20000 ms for
   * reading; both fit in an int.
   */
  private static final int CONNECT_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(5);
  private static final int READ_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(20);

  private final HttpTransport transport;
  private final ObjectMapper mapper;
  private final AnalyticsEnvironment environment;

  public HttpReportSender(AnalyticsEnvironment env) {
    this(env, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
  }

  public HttpReportSender(AnalyticsEnvironment env, int connectTimeoutMillis, int readTimeoutMillis) {
    this.environment = env;
    this.transport = new HttpTransport(new ConnectionBuilder(), connectTimeoutMillis, readTimeoutMillis);
    // Jdk8Module lets Jackson write and read JDK 8 types such as Optional.
    this.mapper = new ObjectMapper().registerModule(new Jdk8Module());
  }

  @Override
  public void sendTraces(Trace trace) {
    try {
      String request = mapper.writeValueAsString(trace);
      // Traces go out with PUT, while crash reports below go out with POST.
      String jsonResponse = transport.send(environment.traceEndpoint(), request, "PUT");
      checkResponse(mapper.readValue(jsonResponse, TraceResponse.class));
    } catch (IOException e) {
      throw new TraceException("Failed to send traces or parse response", e);
    }
  }

  @Override
  public void sendCrashReports(List<CrashReportWithMeta> crashReports) {
    try {
      String request = mapper.writeValueAsString(crashReports);
      String jsonResponse = transport.send(environment.crashEndpoint(), request, "POST");
      // The reply is read as a sequence of CrashResponse values rather than one object, and each
      // is checked in order; for a reply holding an OK entry followed by a failed one, the second
      // throws.
      mapper.readerFor(CrashResponse.class)
          .<CrashResponse>readValues(jsonResponse)
          .readAll()
          .forEach(this::checkResponse);
    } catch (IOException e) {
      throw new CrashReportException("Failed to send crash reports or parse response", e);
    }
  }

  /**
   * Throws with the response's toString in the message, so the returned status, id or error codes
   * show up in the exception.
   */
  private void checkResponse(Response response) {
    if (!response.isSuccess()) {
      throw new ResponseErrorException("Encountered errors while sending traces: " + response);
    }
  }
}
