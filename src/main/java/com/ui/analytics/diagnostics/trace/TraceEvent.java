/*
 * Wraps a namespace string; equality and hashing use it alone, so TraceBufferTest finds a stored
 * event with a fresh TraceEvent.of("boot").
 */
package com.ui.analytics.diagnostics.trace;

import java.util.Objects;

/**
 * One trace event, equal to another with the same namespace.
 */
public final class TraceEvent {
    private final String namespace;

    private TraceEvent(String namespace) {
        this.namespace = namespace;
    }

    public static TraceEvent of(String namespace) {
        return new TraceEvent(namespace);
    }

    public String getNamespace() {
        return namespace;
    }

    @Override
    public boolean equals(Object another) {
        // A null argument fails instanceof; two null namespaces count as equal.
        return another instanceof TraceEvent && Objects.equals(namespace, ((TraceEvent) another).namespace);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(namespace);
    }
}
