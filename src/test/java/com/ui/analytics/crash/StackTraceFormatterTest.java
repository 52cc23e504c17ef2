/*
 * Checks the layout StackTraceFormatter produces. Suppressed exceptions sit one tab deeper. Frames
 * shared with the enclosing trace collapse into a "... n more" line. Messages pass through the
 * sanitizer. A cause chain that loops ends in a CIRCULAR REFERENCE line.
 */
package com.ui.analytics.crash;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerRules;

import java.time.Instant;
import java.util.List;

import org.junit.jupiter.api.Test;

class StackTraceFormatterTest {

    @Test
    void suppressedGoesOneTabDeeperAndSharedFramesAreCounted() {
        Exception cause = new IllegalArgumentException("from 10.1.2.3");
        Exception suppressed = new IllegalStateException();
        Exception top = new RuntimeException("top", cause);
        top.addSuppressed(suppressed);
        // All three exceptions are created in this method, so their traces differ only in the
        // first frame: a 30-frame trace leaves 29 shared.
        int shared = top.getStackTrace().length - 1;

        List<String> lines = CrashReportData.builder()
                .setMessageFormat("failed")
                .setMessage("failed")
                .setDate(Instant.now())
                .setLogLevel(LogLevel.ERROR)
                .setThrown(top)
                .build()
                .formatMessage(new Sanitizer(SanitizerRules.DEFAULT))
                .lines()
                .toList();

        // The suppressed exception has no message, so its header is just the tab, the label and
        // the class name.
        int s = lines.indexOf("\tSuppressed: java.lang.IllegalStateException");
        assertEquals("\t\tat " + suppressed.getStackTrace()[0], lines.get(s + 1));
        assertEquals("\t\t... " + shared + " more", lines.get(s + 2));
        int c = lines.indexOf("Caused by: java.lang.IllegalArgumentException: from <ip>");
        assertEquals("\tat " + cause.getStackTrace()[0], lines.get(c + 1));
        assertEquals("\t... " + shared + " more", lines.get(c + 2));
        // The cause section comes last, and its "more" line ends the log.
        assertEquals(lines.size(), c + 3);
    }

    @Test
    void causeChainThatLoopsBackEndsInACircularReference() {
        Exception top = new RuntimeException("top");
        Exception cause = new IllegalStateException("from 10.1.2.3", top);
        // top and cause are now each other's cause, so following the chain would never end.
        top.initCause(cause);

        String log = StackTraceFormatter.format(new Sanitizer(SanitizerRules.DEFAULT), top);

        assertEquals("Caused by: [CIRCULAR REFERENCE: java.lang.RuntimeException: top]",
                log.lines().reduce((first, last) -> last).orElseThrow());
        // The cause is printed exactly once, with its IP sanitized.
        assertEquals(1, log.lines().filter(l -> l.contains("IllegalStateException: from <ip>")).count());
    }
}
