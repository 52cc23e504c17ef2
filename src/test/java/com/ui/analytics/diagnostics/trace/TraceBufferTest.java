/*
 * Runs TraceBuffer against a CapturingServer with a limit of two events. Offers beyond the limit
 * are refused and not stored. A flush sends one PUT of the metadata and the events in offer order,
 * then empties the buffer; an empty buffer sends nothing. A reply listing errors raises
 * ResponseErrorException, and an HTTP error status raises TraceException.
 */
package com.ui.analytics.diagnostics.trace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.ui.analytics.CapturingServer;
import com.ui.analytics.transport.ResponseErrorException;
import com.ui.analytics.transport.TraceException;

import java.util.List;

import org.junit.jupiter.api.Test;

class TraceBufferTest {

    private static TraceBuffer buffer(CapturingServer server) {
        // The third argument is the limit that the third offer in aFullBufferRefusesEvents runs
        // into.
        return new TraceBuffer(server.environment(), CapturingServer.meta(), 2);
    }

    @Test
    void aFullBufferRefusesEvents() throws Exception {
        try (CapturingServer server = new CapturingServer(200, "{}")) {
            TraceBuffer buffer = buffer(server);

            assertTrue(buffer.offer(TraceEvent.of("boot")));
            assertTrue(buffer.offer(TraceEvent.of("wifi.scan")));
            // Refused rather than replacing an older event: boot stays and wifi.connect is absent.
            assertFalse(buffer.offer(TraceEvent.of("wifi.connect")));

            assertTrue(buffer.contains(TraceEvent.of("boot")));
            assertFalse(buffer.contains(TraceEvent.of("wifi.connect")));
            assertEquals(2, buffer.size());
        }
    }

    @Test
    void flushPutsEventsWithMetadata() throws Exception {
        // The reply has no errors field, which counts as success.
        try (CapturingServer server = new CapturingServer(200, "{}")) {
            TraceBuffer buffer = buffer(server);
            buffer.offer(TraceEvent.of("boot"));
            buffer.offer(TraceEvent.of("wifi.scan"));

            buffer.flush();

            // Traces go out as PUT, where crash uploads use POST, each to its path from the
            // environment.
            assertEquals(List.of("PUT /traces"), server.requests);
            JsonNode trace = server.body();
            JsonNode metadata = trace.get("metadata");
            assertEquals("network", metadata.get("productLine").asText());
            assertEquals("7.4.1", metadata.get("controllerVersion").asText());
            assertEquals("113-00470-05", metadata.get("bomrev").asText());
            assertEquals("aarch64", metadata.get("architecture").asText());
            assertEquals("4.0.21", metadata.get("firmwareVersion").asText());
            assertEquals("device-42", metadata.get("anonymousDeviceId").asText());
            // Events keep the order in which they were offered.
            assertEquals("boot", trace.get("traces").get(0).get("namespace").asText());
            assertEquals("wifi.scan", trace.get("traces").get(1).get("namespace").asText());
            // A successful flush leaves nothing buffered.
            assertEquals(0, buffer.size());
        }
    }

    @Test
    void flushingAnEmptyBufferSendsNothing() throws Exception {
        try (CapturingServer server = new CapturingServer(200, "{}")) {
            buffer(server).flush();
            assertEquals(List.of(), server.requests);
        }
    }

    @Test
    void replyWithErrorsThrowsResponseErrorException() throws Exception {
        // A 200 status still fails when the reply's errors array has entries.
        try (CapturingServer server = new CapturingServer(200, "{\"errors\":[1]}")) {
            TraceBuffer buffer = buffer(server);
            // An empty namespace is accepted; the event only gives the flush something to send.
            buffer.offer(TraceEvent.of(""));
            assertThrows(ResponseErrorException.class, buffer::flush);
        }
    }

    @Test
    void httpErrorStatusThrowsTraceException() throws Exception {
        // A 503 status with an empty body must surface as TraceException.
        try (CapturingServer server = new CapturingServer(503, "")) {
            TraceBuffer buffer = buffer(server);
            buffer.offer(TraceEvent.of("boot"));
            assertThrows(TraceException.class, buffer::flush);
        }
    }
}
