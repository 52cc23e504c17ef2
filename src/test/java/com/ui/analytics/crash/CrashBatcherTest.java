/*
 * Runs CrashBatcher against a CapturingServer. Offers merge by message format. A flush sends one
 * POST of sanitized reports merged with the device metadata and empties the batch, while an empty
 * batch sends nothing. Each failure path maps to its own exception type. Level and time are fixed
 * in crash(), so only format, message and thrown vary.
 */
package com.ui.analytics.crash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.CapturingServer;
import com.ui.analytics.diagnostics.AnalyticsException;
import com.ui.analytics.transport.CrashReportException;
import com.ui.analytics.transport.ResponseErrorException;
import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerRules;

import java.time.Instant;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class CrashBatcherTest {
    /**
     * A success reply for one report; the flush test repeats it once per report sent.
     */
    private static final String OK = "{\"status\":\"OK\",\"id\":\"1\",\"upload_url\":\"u\"}";

    private static CrashBatcher batcher(AnalyticsEnvironment environment) {
        return new CrashBatcher(CapturingServer.meta(), environment, new Sanitizer(SanitizerRules.DEFAULT));
    }

    private static CrashReportData crash(String format, String message, Throwable thrown) {
        return CrashReportData.builder()
                .setMessageFormat(format)
                .setMessage(message)
                .setDate(Instant.now())
                .setLogLevel(LogLevel.ERROR)
                .setThrownOptional(Optional.ofNullable(thrown))
                .build();
    }

    @Test
    void offersKeepOneEntryPerMessageFormat() throws Exception {
        try (CapturingServer server = new CapturingServer(200, "[]")) {
            CrashBatcher batcher = batcher(server.environment());
            assertTrue(batcher.isEmpty());

            assertTrue(batcher.offer(crash("Lost link to {}", "Lost link to 10.0.0.7", null)));
            // Same format as the first offer, so false. The count still grows, as the flush test's
            // count of 2 shows.
            assertFalse(batcher.offer(crash("Lost link to {}", "Lost link to 10.0.0.9", null)));
            assertTrue(batcher.offer(crash("Decoder failed", "Decoder failed", null)));

            // contains compares by format only; the message "other" was never offered.
            assertTrue(batcher.contains(crash("Lost link to {}", "other", null)));
            assertFalse(batcher.contains(crash("Disk full", "Disk full", null)));
            assertEquals(2, batcher.size());
            assertFalse(batcher.isEmpty());
        }
    }

    @Test
    void flushPostsSanitizedReportsMergedWithMetadata() throws Exception {
        // The reply is a JSON array holding one OK element for each of the two reports.
        try (CapturingServer server = new CapturingServer(200, "[" + OK + "," + OK + "]")) {
            CrashBatcher batcher = batcher(server.environment());
            Exception thrown = new IllegalStateException("decoding", new IllegalArgumentException("from 192.168.1.20"));
            batcher.offer(crash("Lost link to {}", "Lost link to 10.0.0.7", null));
            batcher.offer(crash("Lost link to {}", "Lost link to 10.0.0.9", null));
            batcher.offer(crash("Decoder failed", "Decoder failed", thrown));

            batcher.flush();

            assertEquals(List.of("POST /crashes"), server.requests);
            JsonNode reports = server.body();
            assertEquals(2, reports.size());
            for (JsonNode report : reports) {
                assertEquals("4.0.21", report.get("firmwareVersion").asText());
                assertEquals("UNKNOWN", report.get("effectiveModel").asText());
                assertFalse(report.get("crashLog").asText().contains("192.168"));
                // type carries the message format, which tells the two reports apart in whatever
                // order they arrive.
                if (report.get("type").asText().equals("Lost link to {}")) {
                    // Both offered messages sanitize to this same text, so the check holds
                    // whichever message the batch kept.
                    assertEquals("Lost link to <ip>", report.get("crashLog").asText());
                    assertEquals(2, report.get("count").asInt());
                } else {
                    // The log starts with the message, then the exception's toString on its own
                    // line; the cause's IP becomes <ip> in its Caused by line.
                    assertTrue(report.get("crashLog").asText().startsWith("Decoder failed\njava.lang.IllegalStateException: decoding\n"));
                    assertTrue(report.get("crashLog").asText().contains("Caused by: java.lang.IllegalArgumentException: from <ip>"));
                    assertEquals(1, report.get("count").asInt());
                }
            }
            // A successful flush leaves the batch empty.
            assertTrue(batcher.isEmpty());
        }
    }

    @Test
    void flushingAnEmptyBatchSendsNothing() throws Exception {
        try (CapturingServer server = new CapturingServer(200, "[]")) {
            batcher(server.environment()).flush();
            assertEquals(List.of(), server.requests);
        }
    }

    @Test
    void repliesAsABareSequenceAreEachChecked() throws Exception {
        String failed = "{\"status\":\"ERROR\",\"id\":\"\",\"upload_url\":\"\"}";
        // Two JSON objects separated only by a newline, not an array: the second one's ERROR
        // status must fail the flush even though the first is OK.
        try (CapturingServer server = new CapturingServer(200, OK + "\n" + failed)) {
            CrashBatcher batcher = batcher(server.environment());
            batcher.offer(crash("Lost link to {}", "Lost link", null));
            assertThrows(ResponseErrorException.class, batcher::flush);
        }
    }

    @Test
    void httpErrorStatusThrowsCrashReportException() throws Exception {
        // A 500 status with an empty body must surface as CrashReportException.
        try (CapturingServer server = new CapturingServer(500, "")) {
            CrashBatcher batcher = batcher(server.environment());
            batcher.offer(crash("Lost link to {}", "Lost link", null));
            assertThrows(CrashReportException.class, batcher::flush);
        }
    }

    @Test
    void malformedEndpointThrowsAnalyticsException() {
        // A base without a scheme gives a URL that java.net.URL rejects, so no server is needed.
        // Comparing getClass requires plain AnalyticsException, not a subclass.
        CrashBatcher batcher = batcher(CapturingServer.at("no-scheme"));
        batcher.offer(crash("Lost link to {}", "Lost link", null));
        assertEquals(AnalyticsException.class, assertThrows(AnalyticsException.class, batcher::flush).getClass());
    }
}
