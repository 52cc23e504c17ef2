package com.ui.analytics.diagnostics;

public interface Buffer<E> {
    boolean offer(E element);
    boolean contains(E element);
    /**
     * Throws the unchecked AnalyticsException when the upload fails; callers need not declare it.
     */
    void flush() throws AnalyticsException;

    int size();
}
