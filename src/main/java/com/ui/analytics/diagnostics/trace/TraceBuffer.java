/*
 * Holds trace events in a fixed-capacity queue and, on flush, sends all queued events as one trace
 * tagged with the diagnostics metadata. Events offered while the queue is full are dropped rather
 * than blocking the caller, and flush empties the queue before handing the batch to the transport.
 */
package com.ui.analytics.diagnostics.trace;

import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.diagnostics.AnalyticsException;
import com.ui.analytics.diagnostics.Buffer;
import com.ui.analytics.diagnostics.meta.DiagnosticsMeta;
import com.ui.analytics.transport.ReportSender;
import com.ui.analytics.transport.TraceException;
import com.ui.analytics.transport.http.HttpReportSender;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TraceBuffer implements Buffer<TraceEvent> {

    static final Logger LOG = LoggerFactory.getLogger(TraceBuffer.class);
    /**
     * Capacity used when no size is given; the queue never grows beyond the size passed to its
     * constructor.
     */
    private static final int DEFAULT_SIZE = 256;

    private final ReportSender transport;
    private final DiagnosticsMeta meta;
    private final Queue<TraceEvent> traces;

    public TraceBuffer(AnalyticsEnvironment environment, DiagnosticsMeta meta, int size) {
        this(new HttpReportSender(environment), meta, size);
    }

    TraceBuffer(AnalyticsEnvironment environment, DiagnosticsMeta meta) {
        this(environment, meta, DEFAULT_SIZE);
    }

    TraceBuffer(ReportSender transport, DiagnosticsMeta meta, int size) {
        this.transport = transport;
        this.meta = meta;
        // ArrayBlockingQueue rejects a size below one with IllegalArgumentException.
        this.traces = new ArrayBlockingQueue<>(size);
    }

    @Override
    public int size() {
        return traces.size();
    }

    @Override
    public boolean contains(TraceEvent event) {
        return traces.contains(event);
    }

    @Override
    public boolean offer(TraceEvent trace) throws TraceException {
        try {
            // Logged before the add, so a trace that is then dropped because the queue is full
            // still shows up in the debug log.
            LOG.debug("Added new trace of namespace [{}]", trace.getNamespace());
            // add throws IllegalStateException at capacity instead of waiting; with all 256
            // default slots taken, the 257th offer returns false and that trace is lost.
            traces.add(trace);
            return true;
        } catch (IllegalStateException ignore) {
            // The queue is full
            return false;
        }
    }

    @Override
    public synchronized void flush() throws AnalyticsException {

        if (traces.isEmpty()) {
            LOG.debug("Flushing empty traces");
        } else {
            // The logged size is read before draining, so events offered in between can make the
            // sent count larger.
            LOG.debug("Flushing traces of size {}", traces.size());
            List<TraceEvent> drainedEvents = drainTraces();
            Trace multiTrace =
                    Trace.builder()
                            .metadata(TraceMetadata.of(meta))
                            .traces(drainedEvents)
                            .build();

            transport.sendTraces(multiTrace);
        }
    }

    private List<TraceEvent> drainTraces() {
        List<TraceEvent> listOfTraces = new ArrayList<>();
        // poll removes one event at a time and returns null once the queue is empty, which ends
        // the loop.
        for (TraceEvent trace = traces.poll(); trace != null; trace = traces.poll()) {
            listOfTraces.add(trace);
        }
        return listOfTraces;
    }
}
