/*
 * Performs one HTTP exchange: it opens a connection through ConnectionBuilder with the stored
 * timeouts, writes the body gzip-compressed as UTF-8 bytes, and returns the whole response body as
 * a string. The connection is disconnected after each call, whether the call succeeds or fails.
 */
package com.ui.analytics.transport.http;

import com.ui.analytics.diagnostics.AnalyticsException;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

class HttpTransport {

  private final int connectTimeoutMillis;
  private final ConnectionBuilder connectionBuilder;
  private final int readTimeoutMillis;

  HttpTransport(ConnectionBuilder connectionBuilder, int connectTimeoutMillis, int readTimeoutMillis) {
    this.connectionBuilder = connectionBuilder;
    this.connectTimeoutMillis = connectTimeoutMillis;
    this.readTimeoutMillis = readTimeoutMillis;
  }

  public String send(String endpoint, String body, String method) throws IOException {
    HttpURLConnection connection = null;

    try {
      connection = connectionBuilder.open(endpoint, method, connectTimeoutMillis, readTimeoutMillis);

      writeGzipBody(body, connection);

      return readResponse(connection);
    } catch (ProtocolException | MalformedURLException e) {
      throw new AnalyticsException("Invalid analytics URL or HTTP method", e);
    } finally {
      // The connection stays null if open itself threw, and disconnect is then skipped.
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  private void writeGzipBody(String body, HttpURLConnection connection) throws IOException {
    // Closing the stream writes the gzip trailer, so the body is complete before readResponse asks
    // for the input stream.
    try (DataOutputStream output = new DataOutputStream(
        new GZIPOutputStream(
            connection.getOutputStream()
        ))) {

      output.write(body.getBytes(StandardCharsets.UTF_8));
    }
  }

  private String readResponse(HttpURLConnection connection) throws IOException {
    try (BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
      StringBuilder response = new StringBuilder();
      String line;
      while ((line = rd.readLine()) != null) {
        response.append(line);
        // Each line is followed by a carriage return, including the last one, so "a\nb" becomes
        // "a\rb\r"; a JSON parser treats \r as whitespace.
        response.append('\r');
      }

      return response.toString();
    }
  }
}
