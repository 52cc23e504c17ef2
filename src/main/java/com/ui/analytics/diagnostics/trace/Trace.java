/*
 * Body of one trace upload: one TraceMetadata plus the events, which TraceBufferTest sees as
 * "metadata" and "traces" in offer order. The builder checks nothing, so an unset part stays null.
 */
package com.ui.analytics.diagnostics.trace;

import java.util.List;

/**
 * One upload of trace events with the device's metadata.
 */
public final class Trace {
    private final TraceMetadata metadata;
    private final List<TraceEvent> traces;

    private Trace(Builder builder) {
        metadata = builder.metadata;
        traces = builder.traces;
    }

    public TraceMetadata getMetadata() {
        return metadata;
    }

    public List<TraceEvent> getTraces() {
        return traces;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TraceMetadata metadata;
        private List<TraceEvent> traces;

        private Builder() {}

        public Builder metadata(TraceMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * The list reference is stored as given, so changing the list after build() changes the
         * Trace.
         */
        public Builder traces(List<TraceEvent> traces) {
            this.traces = traces;
            return this;
        }

        public Trace build() {
            return new Trace(this);
        }
    }
}
