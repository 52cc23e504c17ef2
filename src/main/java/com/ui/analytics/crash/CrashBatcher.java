/*
 * Collects crash reports in a concurrent map keyed by message format, so repeats of one format
 * fold into a single entry, and sends them together on flush. offer either stores a newly
 * sanitized report or replaces the existing one with its next revision. flush drains every entry,
 * merges each with the shared crash metadata and hands the list to the transport.
 */
package com.ui.analytics.crash;

import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerRules;
import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.diagnostics.Buffer;
import com.ui.analytics.transport.ReportSender;
import com.ui.analytics.transport.http.HttpReportSender;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CrashBatcher implements Buffer<CrashReportData> {

    static final Logger LOG = LoggerFactory.getLogger(CrashBatcher.class);
    private final CrashMeta meta;
    private final ReportSender transport;

    private final ConcurrentHashMap<String, CrashReport> crashes;
    private final Sanitizer sanitizer;

    private CrashBatcher(CrashMeta meta, ReportSender transport, Sanitizer sanitizer) {
        this.meta = meta;
        this.transport = transport;
        this.crashes = new ConcurrentHashMap<>();
        this.sanitizer = sanitizer;
    }

    /**
     * Uses a sanitizer built from the default rules.
     */
    CrashBatcher(CrashMeta meta, ReportSender transport) {
        this(meta, transport, new Sanitizer(SanitizerRules.DEFAULT));
    }

    public CrashBatcher(CrashMeta meta, AnalyticsEnvironment environment, Sanitizer sanitizer) {
        this(meta, new HttpReportSender(environment), sanitizer);
    }

    @Override
    public boolean contains(CrashReportData crash) {
        // Matches by message format only, so a crash with different text but the same format
        // counts as contained.
        return crashes.containsKey(crash.getMessageFormat());
    }

    public boolean isEmpty() {
        return crashes.isEmpty();
    }

    @Override
    public int size() {
        return crashes.size();
    }

    @Override
    public boolean offer(CrashReportData crash) {
        // Crashes with the same message format share one entry
        CrashReport stored =
                crashes.compute(
                        crash.getMessageFormat(),
                        (key, value) ->
                                value == null ? crash.toStoredCrash(sanitizer) : value.nextRevision());

        // compute runs atomically per key, so two concurrent offers of one format cannot both
        // create an entry; the result is the stored report's own first-revision flag.
        return stored.isFirstRevision();
    }

    @Override
    public synchronized void flush() {
        if (crashes.isEmpty()) {
            LOG.debug("Flush called when crash batch is empty");
        } else {
            List<CrashReportWithMeta> crashesToSend = drainCrashes();
            LOG.debug("Flushing crashes of size {}", crashesToSend.size());
            transport.sendCrashReports(crashesToSend);
        }
    }

    private List<CrashReportWithMeta> drainCrashes() {
        // Each key is removed as it is visited, so a crash offered during the drain either joins
        // this batch or stays in the map for the next flush.
        return crashes.keySet().stream()
                .map(crashes::remove)
                .map(crash -> crash.mergeWith(meta))
                .collect(Collectors.toList());
    }

    @Override
    protected void finalize() {
        flush();
    }
}
