package com.ui.analytics.diagnostics;

public interface Buffer<E> {
    boolean offer(E element);
    boolean remove(E element);
    /**
     * Declared to throw AnalyticsException, so callers must catch or propagate it.
     */
    void flush() throws AnalyticsException;

    int size();
}
