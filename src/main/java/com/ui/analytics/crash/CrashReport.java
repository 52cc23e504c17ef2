package com.ui.analytics.crash;

import java.time.Instant;

import org.immutables.value.Value;

/**
 * Information about a crash, together with its revision.
 */
@Value.Immutable
interface CrashReport {
    String getMessageFormat();

    String getCrashLog();

    Instant getDate();

    String getType();

    /**
     * @return the log level the crash was thrown with
     */
    LogLevel getLogLevel();

    /**
     * @return the revision of the crash.
     *         This starts with one and is incremented by
     *         {@link #nextRevision()}
     */
    @Value.Default
    default int getCount() {
        // Used only when the builder leaves revision unset.
        return 1;
    }

    /**
     * @return whether this is the first revision of the crash.
     * @see #getCount()
     */
    default boolean isFirstRevision() {
        // True only for exactly 1, so any bumped copy reports false.
        return getCount() == 1;
    }

    /**
     * Returns a copy of this crash with a bumped up revision.
     *
     * @return the copy of this crash with bumped up revision
     */
    default CrashReport nextRevision() {
        // Copies every field but revision, which goes up by one: revision 1 becomes 2.
        return StoredCrash.builder()
            .messageFormat(getMessageFormat())
            .crashLog(getCrashLog())
            .date(getDate())
            .type(getType())
            .logLevel(getLogLevel())
            .count(getCount() + 1)
            .build();
    }

    /**
     * Combines this crash with the given metadata into a full report.
     */
    default CrashReportWithMeta mergeWith(CrashMeta meta) {
        // The revision is kept, not bumped, and the message format is not carried over.
        return CrashReportWithMeta
                .builder()
                .productLine(meta.getProductLine())
                .crashLog(getCrashLog())
                .date(getDate())
                .type(getType())
                .logLevel(getLogLevel())
                .controllerVersion(meta.getControllerVersion())
                .bomrev(meta.getBomrev())
                .architecture(meta.getArchitecture())
                .firmwareVersion(meta.getFirmwareVersion())
                .effectiveModel(meta.getEffectiveModel())
                .anonymousDeviceId(meta.getAnonymousDeviceId())
                .count(getCount())
                .anonymousSiteId(meta.getAnonymousSiteId())
                .anonymousControllerId(meta.getAnonymousControllerId())
                .cmd(meta.getCmd())
                .loadAverage(meta.getLoadAverage())
                .upTime(meta.getUpTime())
                .build();
    }
}
