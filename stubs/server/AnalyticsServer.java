// Stand-in for the analytics server, which can't be had here; it is not part of the library.
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;

/**
 * Takes gzip JSON uploads on PUT /traces and POST /crashes, prints them and answers from their
 * content.
 */
public final class AnalyticsServer {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final int EMPTY_NAMESPACE = 1;
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/traces", exchange -> handle(exchange, "PUT", AnalyticsServer::traceReply));
        server.createContext("/crashes", exchange -> handle(exchange, "POST", body -> crashReply(body, url)));
        server.start();
        System.out.println("Analytics stand-in listening on " + url);
    }

    private interface Reply {
        JsonNode to(JsonNode body);
    }

    private static void handle(HttpExchange exchange, String method, Reply reply) throws IOException {
        try (exchange) {
            if (!method.equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            JsonNode body;
            try (InputStream in = new GZIPInputStream(exchange.getRequestBody())) {
                body = MAPPER.readTree(in);
            }
            System.out.println("Received " + method + " " + exchange.getRequestURI() + ":\n"
                    + MAPPER.writerWithDefaultPrettyPrinter().writeValueAsString(body));
            byte[] answer = MAPPER.writeValueAsBytes(reply.to(body));
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
    }

    // One error code for each event without a namespace.
    private static JsonNode traceReply(JsonNode trace) {
        ObjectNode reply = MAPPER.createObjectNode();
        ArrayNode errors = reply.putArray("errors");
        for (JsonNode event : trace.path("traces")) {
            if (event.path("namespace").asText("").isEmpty()) {
                errors.add(EMPTY_NAMESPACE);
            }
        }
        return reply;
    }

    // One reply per report, in order: OK with a new id for a report that has a message.
    private static JsonNode crashReply(JsonNode reports, String url) {
        ArrayNode replies = MAPPER.createArrayNode();
        for (JsonNode report : reports) {
            ObjectNode reply = replies.addObject();
            if (report.path("crashLog").asText("").isEmpty()) {
                reply.put("status", "ERROR").put("id", "").put("upload_url", "");
            } else {
                String id = String.valueOf(NEXT_ID.getAndIncrement());
                reply.put("status", "OK").put("id", id).put("upload_url", url + "/uploads/" + id);
            }
        }
        return replies;
    }
}
