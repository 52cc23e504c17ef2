package com.ui.analytics.diagnostics;

/**
 * Thrown by a builder's build() when required attributes are not set.
 */
public class IncompleteBuildException extends IllegalStateException {
    public IncompleteBuildException(String message) {
        super(message);
    }
}
