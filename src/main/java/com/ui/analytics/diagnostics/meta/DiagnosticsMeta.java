package com.ui.analytics.diagnostics.meta;

/**
 * The device's metadata that every upload carries.
 */
public interface DiagnosticsMeta {
    String getProductLine();

    String getControllerVersion();

    String getBomrev();

    String getArchitecture();

    String getFirmwareVersion();

    String getAnonymousDeviceId();
}
