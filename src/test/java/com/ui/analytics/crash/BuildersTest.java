/*
 * Checks the builder rules of CrashMeta and CrashReportData. An absent model reads as
 * Optional.empty() with the effective model "UNKNOWN". build() names every missing required
 * attribute in one message. An attribute set once cannot be set again, and null is refused with
 * the attribute's name as the whole message.
 */
package com.ui.analytics.crash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ui.analytics.CapturingServer;
import com.ui.analytics.diagnostics.IncompleteBuildException;
import com.ui.analytics.diagnostics.NullValueException;

import java.time.Instant;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class BuildersTest {

    @Test
    void deviceMetadataBuildsWithUnknownModelWhenNoneIsSet() {
        CrashMeta meta = CapturingServer.meta();

        assertEquals("4.0.21", meta.getFirmwareVersion());
        assertEquals(Optional.of(3600f), meta.getUpTime());
        assertEquals(Optional.empty(), meta.getModel());
        assertEquals("UNKNOWN", meta.getEffectiveModel());
    }

    @Test
    void missingRequiredAttributesAreNamed() {
        // Only productLine and bomrev are set, so the message must list the other four required
        // names in exactly this order.
        IncompleteBuildException meta = assertThrows(IncompleteBuildException.class,
                () -> CrashMeta.builder().setProductLine("network").setBomrev("1").build());
        assertTrue(meta.getMessage().contains(
                "[controllerVersion, architecture, firmwareVersion, anonymousDeviceId]"), meta.getMessage());

        // thrown is not in the expected list, so a crash report builds without one, but not
        // without message or logLevel.
        IncompleteBuildException crash = assertThrows(IncompleteBuildException.class,
                () -> CrashReportData.builder().setMessageFormat("x").setDate(Instant.now()).build());
        assertTrue(crash.getMessage().contains("[message, logLevel]"), crash.getMessage());
    }

    @Test
    void attributesAreSetOnlyOnce() {
        CrashMetaBuilder meta = CrashMeta.builder().setModel("UDM");
        // The Optional overload sets the same attribute as the String one, so it too is refused.
        assertThrows(IllegalStateException.class, () -> meta.setModel(Optional.of("UDR")));

        CrashReportBuilder crash = CrashReportData.builder().setLogLevel(LogLevel.WARN);
        assertThrows(IllegalStateException.class, () -> crash.setLogLevel(LogLevel.ERROR));
    }

    @Test
    void nullValuesAreRefusedByName() {
        NullValueException meta = assertThrows(NullValueException.class,
                () -> CrashMeta.builder().setArchitecture(null));
        assertEquals("architecture", meta.getMessage());

        NullValueException crash = assertThrows(NullValueException.class,
                () -> CrashReportData.builder().setThrown(null));
        // The message is the bare attribute name with no other text.
        assertEquals("thrown", crash.getMessage());
    }
}
