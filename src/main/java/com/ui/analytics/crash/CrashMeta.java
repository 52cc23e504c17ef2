/*
 * Describes crash metadata as an immutable value with six required string attributes, six optional
 * ones and a derived model fallback, built through the strict builder returned by builder().
 */
package com.ui.analytics.crash;

import com.ui.analytics.annotation.AnalyticsMarker;
import com.ui.analytics.diagnostics.meta.DiagnosticsMeta;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@AnalyticsMarker
public interface CrashMeta extends DiagnosticsMeta {
    String getProductLine();

    String getControllerVersion();

    String getBomrev();

    String getArchitecture();

    String getFirmwareVersion();

    String getAnonymousDeviceId();

    /**
     * The model, or "UNKNOWN" when no model is set.
     */
    @Value.Derived
    default String getEffectiveModel() {
       // The implementation computes this once at construction and counts it in equality and
       // hashing.
       return getModel().orElse("UNKNOWN");
    }

    Optional<String> getModel();

    Optional<String> getAnonymousSiteId();

    Optional<String> getAnonymousControllerId();

    Optional<String> getCmd();

    Optional<String> getLoadAverage();

    Optional<Float> getUpTime();

    /**
     * Each setter may be called only once; build() throws IncompleteBuildException naming every
     * unset required attribute.
     */
    static CrashMetaBuilder builder() {
        return new CrashMetaBuilder();
    }
}
