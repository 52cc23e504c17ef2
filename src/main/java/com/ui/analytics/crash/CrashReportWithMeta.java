/*
 * Holds one uploaded crash and cannot change once built. The builder gathers the values, and
 * build() passes the builder to the private constructor, which copies all seventeen fields once.
 * The getters then expose them for JSON. Nothing is validated: unset strings and Optionals stay
 * null and count stays 0. CrashBatcherTest expects an upload to carry type as the crash's message
 * format and crashLog as the sanitized message with its stack trace. It also expects the device
 * values, such as firmwareVersion and effectiveModel.
 */
package com.ui.analytics.crash;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.time.Instant;
import java.util.Optional;

/**
 * A stored crash merged with the device's metadata, as it is uploaded.
 */
public final class CrashReportWithMeta {
    private final String productLine;
    /**
     * The sanitized message followed by the formatted stack trace when one was thrown, e.g.
     * "Decoder failed\njava.lang.IllegalStateException: decoding\n...".
     */
    private final String crashLog;
    private final Instant date;
    /**
     * Holds the message format, e.g. "Lost link to {}", which is what tells merged reports apart.
     */
    private final String type;
    private final LogLevel logLevel;
    private final String controllerVersion;
    private final String bomrev;
    private final String architecture;
    private final String firmwareVersion;
    /**
     * Reported as "UNKNOWN" when the device metadata had no model, per CrashBatcherTest.
     */
    private final String effectiveModel;
    private final String anonymousDeviceId;
    /**
     * Number of offers folded into this report: two offers of "Lost link to {}" give 2.
     */
    private final int count;
    /**
     * Null rather than Optional.empty() when the builder's setter was never called.
     */
    private final Optional<String> anonymousSiteId;
    private final Optional<String> anonymousControllerId;
    private final Optional<String> cmd;
    private final Optional<String> loadAverage;
    private final Optional<Float> upTime;

    /**
     * Reads the builder at build time, so one builder can yield several reports, each holding the
     * values set so far; later setter calls leave reports already built unchanged.
     */
    private CrashReportWithMeta(Builder builder) {
        productLine = builder.productLine;
        crashLog = builder.crashLog;
        date = builder.date;
        type = builder.type;
        logLevel = builder.logLevel;
        controllerVersion = builder.controllerVersion;
        bomrev = builder.bomrev;
        architecture = builder.architecture;
        firmwareVersion = builder.firmwareVersion;
        effectiveModel = builder.effectiveModel;
        anonymousDeviceId = builder.anonymousDeviceId;
        count = builder.count;
        anonymousSiteId = builder.anonymousSiteId;
        anonymousControllerId = builder.anonymousControllerId;
        cmd = builder.cmd;
        loadAverage = builder.loadAverage;
        upTime = builder.upTime;
    }

    public String getProductLine() {
        return productLine;
    }

    public String getCrashLog() {
        return crashLog;
    }

    // Written as ISO-8601 text, since the sender's mapper has no module for java.time.
    @JsonSerialize(using = ToStringSerializer.class)
    public Instant getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public String getControllerVersion() {
        return controllerVersion;
    }

    public String getBomrev() {
        return bomrev;
    }

    public String getArchitecture() {
        return architecture;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getEffectiveModel() {
        return effectiveModel;
    }

    public String getAnonymousDeviceId() {
        return anonymousDeviceId;
    }

    public int getCount() {
        return count;
    }

    public Optional<String> getAnonymousSiteId() {
        return anonymousSiteId;
    }

    public Optional<String> getAnonymousControllerId() {
        return anonymousControllerId;
    }

    public Optional<String> getCmd() {
        return cmd;
    }

    public Optional<String> getLoadAverage() {
        return loadAverage;
    }

    public Optional<Float> getUpTime() {
        return upTime;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unlike the CrashMeta and CrashReportData builders in BuildersTest, these setters may be
     * called again, with the last value winning. Nothing is required or null-checked before
     * build().
     */
    public static final class Builder {
        private String productLine;
        private String crashLog;
        private Instant date;
        private String type;
        private LogLevel logLevel;
        private String controllerVersion;
        private String bomrev;
        private String architecture;
        private String firmwareVersion;
        private String effectiveModel;
        private String anonymousDeviceId;
        /**
         * Stays 0 when count(int) is never called.
         */
        private int count;
        private Optional<String> anonymousSiteId;
        private Optional<String> anonymousControllerId;
        private Optional<String> cmd;
        private Optional<String> loadAverage;
        private Optional<Float> upTime;

        /**
         * Reachable only through CrashReportWithMeta.builder().
         */
        private Builder() {}

        public Builder productLine(String productLine) {
            this.productLine = productLine;
            return this;
        }

        public Builder crashLog(String crashLog) {
            this.crashLog = crashLog;
            return this;
        }

        public Builder date(Instant date) {
            this.date = date;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder logLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder controllerVersion(String controllerVersion) {
            this.controllerVersion = controllerVersion;
            return this;
        }

        public Builder bomrev(String bomrev) {
            this.bomrev = bomrev;
            return this;
        }

        public Builder architecture(String architecture) {
            this.architecture = architecture;
            return this;
        }

        public Builder firmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
            return this;
        }

        public Builder effectiveModel(String effectiveModel) {
            this.effectiveModel = effectiveModel;
            return this;
        }

        public Builder anonymousDeviceId(String anonymousDeviceId) {
            this.anonymousDeviceId = anonymousDeviceId;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder anonymousSiteId(Optional<String> anonymousSiteId) {
            this.anonymousSiteId = anonymousSiteId;
            return this;
        }

        public Builder anonymousControllerId(Optional<String> anonymousControllerId) {
            this.anonymousControllerId = anonymousControllerId;
            return this;
        }

        public Builder cmd(Optional<String> cmd) {
            this.cmd = cmd;
            return this;
        }

        public Builder loadAverage(Optional<String> loadAverage) {
            this.loadAverage = loadAverage;
            return this;
        }

        public Builder upTime(Optional<Float> upTime) {
            this.upTime = upTime;
            return this;
        }

        public CrashReportWithMeta build() {
            return new CrashReportWithMeta(this);
        }
    }
}
