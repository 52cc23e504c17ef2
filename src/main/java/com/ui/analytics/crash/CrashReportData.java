/*
 * Describes one logged crash and turns it into a stored report, passing the message, stack trace
 * and type label through the caller's sanitizer.
 */
package com.ui.analytics.crash;

import com.ui.sanitizer.Sanitizer;
import com.ui.analytics.annotation.AnalyticsMarker;

import java.time.Instant;
import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@AnalyticsMarker
public interface CrashReportData {

    static CrashReportBuilder builder() {
        return new CrashReportBuilder();
    }

    String getMessageFormat();

    Instant getDate();

    String getMessage();

    Optional<Throwable> getThrown();

    LogLevel getLogLevel();

    /**
     * Defaults to the message format, the same value the batcher groups on; toStoredCrash stores
     * its sanitized form as the type.
     */
    default String getKey() {
        return getMessageFormat();
    }

    default CrashReport toStoredCrash(Sanitizer sanitizer) {
        // The message format is stored as given, while the type and crash log go through the
        // sanitizer, so the stored format and type can differ.
        return StoredCrash.builder()
                .crashLog(formatMessage(sanitizer))
                .date(this.getDate())
                .logLevel(getLogLevel())
                .messageFormat(this.getMessageFormat())
                .type(sanitizer.sanitize(getKey()))
                .build();
    }

    default String formatMessage(Sanitizer sanitizer) {
        // The log is the sanitized message, plus a newline and the formatted stack trace only when a
        // throwable is present.
        return getThrown()
                .map(
                        ex ->
                                sanitizer.sanitize(this.getMessage())
                                        + "\n"
                                        + StackTraceFormatter.format(sanitizer, ex))
                .orElseGet(() -> sanitizer.sanitize(this.getMessage()));
    }
}
