package com.ui.analytics.transport.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the connection for one gzip JSON upload.
 */
class ConnectionBuilder {

  /**
   * A malformed URL throws MalformedURLException and an unknown method ProtocolException.
   */
  HttpURLConnection open(String endpoint, String method, int connectTimeoutMillis, int readTimeoutMillis)
      throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
    connection.setRequestMethod(method);
    connection.setConnectTimeout(connectTimeoutMillis);
    connection.setReadTimeout(readTimeoutMillis);
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/json");
    connection.setRequestProperty("Content-Encoding", "gzip");
    return connection;
  }
}
