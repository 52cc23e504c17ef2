/*
 * Lets tests upload to a real HTTP endpoint and then inspect what arrived. The constructor binds
 * and starts the server, and each request runs capture on a server thread. The test thread reads
 * requests and body() afterwards. environment() points both uploaders at the bound port, and
 * meta() supplies fixed device values that assertions compare against. close() stops the server,
 * so tests open it in try-with-resources.
 */
package com.ui.analytics;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.ui.analytics.crash.CrashMeta;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

/**
 * A loopback HTTP server that records each request's method, path and un-gzipped body, and answers
 * every request with the status and reply it was given.
 */
public final class CapturingServer implements AutoCloseable {
    /**
     * A copy-on-write list, because the handler thread appends while the test thread reads.
     */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final int status;
    private final String reply;
    /**
     * Keeps only the latest request's body; volatile makes the handler's write visible to the test
     * thread.
     */
    private volatile String body;

    public CapturingServer(int status, String reply) throws IOException {
        this.status = status;
        this.reply = reply;
        // Port 0 lets the system pick a free port, read back in environment(); backlog 0 means the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::capture);
        server.start();
    }

    private void capture(HttpExchange exchange) throws IOException {
        // The exchange and the gzip stream both close at the end; a body that is not gzip throws
        // before the request is recorded or answered.
        try (exchange; InputStream in = new GZIPInputStream(exchange.getRequestBody())) {
            body = new String(in.readAllBytes(), UTF_8);
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] answer = reply.getBytes(UTF_8);
            // An empty reply gives length 0, which HttpExchange treats as a chunked body that
            // closing the exchange ends.
            exchange.sendResponseHeaders(status, answer.length);
            exchange.getResponseBody().write(answer);
        }
    }

    /**
     * Parses the last captured body, so call it only after a request has arrived.
     */
    public JsonNode body() throws IOException {
        return new ObjectMapper().readTree(body);
    }

    public AnalyticsEnvironment environment() {
        return at("http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static AnalyticsEnvironment at(String base) {
        return new AnalyticsEnvironment() {
            @Override
            public String traceEndpoint() {
                return base + "/traces";
            }

            @Override
            public String crashEndpoint() {
                return base + "/crashes";
            }
        };
    }

    /** The device's metadata that the tests report with. */
    public static CrashMeta meta() {
        return CrashMeta.builder()
                .setProductLine("network")
                .setControllerVersion("7.4.1")
                .setBomrev("113-00470-05")
                .setArchitecture("aarch64")
                .setFirmwareVersion("4.0.21")
                .setAnonymousDeviceId("device-42")
                .setUpTime(3600f)
                .build();
    }

    @Override
    public void close() {
        // Delay 0 stops at once without waiting for exchanges in progress.
        server.stop(0);
    }
}
