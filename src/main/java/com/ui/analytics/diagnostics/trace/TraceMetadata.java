/*
 * Copies six identity values out of a DiagnosticsMeta when of() runs, so later reads return those
 * values even if the source would now answer differently. Nothing else, such as uptime, is
 * carried. TraceBufferTest expects each value under the same name in the upload's metadata object.
 */
package com.ui.analytics.diagnostics.trace;

import com.ui.analytics.diagnostics.meta.DiagnosticsMeta;

/**
 * The device's metadata as a trace upload carries it.
 */
public final class TraceMetadata {
    private final String productLine;
    private final String controllerVersion;
    private final String bomrev;
    private final String architecture;
    private final String firmwareVersion;
    private final String anonymousDeviceId;

    /**
     * Calls each getter once; a null meta throws NullPointerException at the first call, and null
     * getter results are stored as they are.
     */
    private TraceMetadata(DiagnosticsMeta meta) {
        productLine = meta.getProductLine();
        controllerVersion = meta.getControllerVersion();
        bomrev = meta.getBomrev();
        architecture = meta.getArchitecture();
        firmwareVersion = meta.getFirmwareVersion();
        anonymousDeviceId = meta.getAnonymousDeviceId();
    }

    public static TraceMetadata of(DiagnosticsMeta meta) {
        return new TraceMetadata(meta);
    }

    public String getProductLine() {
        return productLine;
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

    public String getAnonymousDeviceId() {
        return anonymousDeviceId;
    }
}
