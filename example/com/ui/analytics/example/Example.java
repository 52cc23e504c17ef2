/*
 * Builds one device's metadata and an environment that points at the base URL, then runs both
 * uploaders. Three crashes go into a CrashBatcher, two of them with the same message format, and
 * three trace events go into a TraceBuffer built with the limit 2. Each batch is flushed once.
 * Every offer's boolean result is printed, and a flush that fails with AnalyticsException is
 * printed instead of ending the run.
 */
package com.ui.analytics.example;

import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.crash.CrashBatcher;
import com.ui.analytics.crash.CrashMeta;
import com.ui.analytics.crash.CrashReportData;
import com.ui.analytics.crash.LogLevel;
import com.ui.analytics.diagnostics.AnalyticsException;
import com.ui.analytics.diagnostics.trace.TraceBuffer;
import com.ui.analytics.diagnostics.trace.TraceEvent;
import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerRules;

import java.time.Instant;
import java.util.Optional;

/**
 * The caller's part: reports crashes and traces to the server whose base URL is the first argument.
 */
public final class Example {

    public static void main(String[] args) {
        // Any further arguments are ignored; without one, uploads go to port 8080 on the loopback
        // address.
        String url = args.length > 0 ? args[0] : "http://127.0.0.1:8080";
        CrashMeta meta = CrashMeta.builder()
                .setProductLine("network")
                .setControllerVersion("7.4.1")
                .setBomrev("113-00470-05")
                .setArchitecture("aarch64")
                .setFirmwareVersion("4.0.21")
                .setAnonymousDeviceId("device-42")
                .setUpTime(3600f)
                .build();
        AnalyticsEnvironment environment = new AnalyticsEnvironment() {
            @Override
            public String traceEndpoint() {
                return url + "/traces";
            }

            @Override
            public String crashEndpoint() {
                return url + "/crashes";
            }
        };

        CrashBatcher crashes = new CrashBatcher(meta, environment, new Sanitizer(SanitizerRules.DEFAULT));
        Exception cause = new IllegalArgumentException("bad packet from 192.168.1.20");
        // Same format as the next offer: CrashBatcherTest expects true here, false next, and one
        // uploaded report with count 2.
        offer(crashes, crash("Lost link to {}", "Lost link to 10.0.0.7", null));
        offer(crashes, crash("Lost link to {}", "Lost link to 10.0.0.9", null));
        // The IP address sits in the nested cause; CrashBatcherTest expects it as <ip> in the
        // Caused by line.
        offer(crashes, crash("Decoder failed", "Decoder failed", new IllegalStateException("decoding", cause)));
        flush("crash reports", crashes::flush);

        // Environment comes before meta here, the reverse of CrashBatcher's constructor; the third
        // event offered below is refused.
        TraceBuffer traces = new TraceBuffer(environment, meta, 2);
        for (String namespace : new String[] {"boot", "wifi.scan", "wifi.connect"}) {
            System.out.println("offer trace " + namespace + ": " + traces.offer(TraceEvent.of(namespace)));
        }
        flush("traces", traces::flush);
    }

    /**
     * Optional.ofNullable lets thrown be null without calling setThrown, which BuildersTest shows
     * refusing null.
     */
    private static CrashReportData crash(String format, String message, Throwable thrown) {
        return CrashReportData.builder()
                .setMessageFormat(format)
                .setMessage(message)
                .setDate(Instant.now())
                .setLogLevel(LogLevel.ERROR)
                .setThrownOptional(Optional.ofNullable(thrown))
                .build();
    }

    private static void offer(CrashBatcher crashes, CrashReportData crash) {
        System.out.println("offer crash \"" + crash.getMessage() + "\": " + crashes.offer(crash));
    }

    /**
     * Only AnalyticsException is caught, so any other runtime exception escapes main.
     */
    private static void flush(String what, Runnable flush) {
        try {
            flush.run();
            System.out.println("flushed " + what);
        } catch (AnalyticsException e) {
            System.out.println("flushing " + what + " failed: " + e);
        }
    }
}
