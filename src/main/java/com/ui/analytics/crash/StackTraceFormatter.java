/*
 * Renders a throwable and its suppressed and cause chains into one string, following the layout of
 * Throwable#printStackTrace but with each message passed through the sanitizer. The static format
 * method builds a fresh instance for every call, because the buffer, the printer and the printed
 * set all collect state as printing goes on. formatThrowable prints the root throwable, and
 * printCaptioned then recurses, indenting suppressed throwables one tab deeper and keeping causes
 * at the same indent. Only messages are sanitized; class names and stack frames are printed as
 * they are.
 */
package com.ui.analytics.crash;

import com.ui.sanitizer.Sanitizer;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

// Prints a throwable like Throwable#printStackTrace, but passes messages through the sanitizer
class StackTraceFormatter {
    private static final String SUPPRESSED_CAPTION = "Suppressed: ";
    private static final String CAUSED_BY_CAPTION = "Caused by: ";
    private final Sanitizer sanitizer;
    private final StringWriter buffer;
    private final PrintWriter printer;
    // Throwables already printed, so a cause or suppressed chain that loops back ends there
    private final Set<Throwable> printed = Collections.newSetFromMap(new IdentityHashMap<>());

    private StackTraceFormatter(Sanitizer sanitizer) {
        this.sanitizer = sanitizer;
        buffer = new StringWriter();
        printer = new PrintWriter(buffer);
    }

    /**
     * A new formatter per call keeps the printed set and the buffer from carrying over between
     * throwables.
     */
    static String format(Sanitizer sanitizer, Throwable t) {
        return new StackTraceFormatter(sanitizer).formatThrowable(t);
    }

    public String formatThrowable(Throwable t) {
        printThrowable(t);
        return buffer.toString();
    }

    private void printThrowable(Throwable t) {
        printed.add(t);
        printer.println(describeThrowable(t));
        StackTraceElement[] trace = t.getStackTrace();
        for (StackTraceElement traceElement : trace)
            printer.println("\tat " + traceElement);

        for (Throwable se : t.getSuppressed())
            printCaptioned(trace, SUPPRESSED_CAPTION, "\t", se);

        Throwable ourCause = t.getCause();
        if (ourCause != null)
            printCaptioned(trace, CAUSED_BY_CAPTION, "", ourCause);
    }

    private void printCaptioned(StackTraceElement[] enclosingTrace,
                                String caption,
                                String prefix,
                                Throwable t) {
        // add returns false when t was already printed, so a looping chain prints one marker line
        // instead of recursing without end.
        if (!printed.add(t)) {
            printer.println(prefix + caption + "[CIRCULAR REFERENCE: " + describeThrowable(t) + "]");
            return;
        }
        StackTraceElement[] trace = t.getStackTrace();
        // Walks both traces backwards from their last frames. For example, a 5-frame trace whose
        // last 3 frames match the enclosing trace stops at m=1, prints frames 0 and 1, then prints
        // "... 3 more".
        int m = trace.length-1, n = enclosingTrace.length-1;
        while (m >= 0 && n >=0 && trace[m].equals(enclosingTrace[n])) {
            m--; n--;
        }
        int framesInCommon = trace.length - 1 - m;

        printer.println(prefix + caption + describeThrowable(t));
        for (int i=0; i <= m; i++)
            printer.println(prefix + "\tat " + trace[i]);
        if (framesInCommon != 0)
            printer.println(prefix + "\t... " + framesInCommon + " more");

        for (Throwable se : t.getSuppressed())
            printCaptioned(trace,
                    SUPPRESSED_CAPTION,
                    prefix + "\t",
                    se);

        Throwable ourCause = t.getCause();
        if (ourCause != null)
            printCaptioned(trace, CAUSED_BY_CAPTION, prefix, ourCause);
    }

    private String describeThrowable(Throwable t) {
        String className = t.getClass().getName();
        // A null message prints the class name alone, so the sanitizer only ever gets non-null
        // messages.
        String message = t.getLocalizedMessage();
        return message != null
                ? formatClassAndMessage(className, message)
                : className;
    }

    private String formatClassAndMessage(String className,
                                         String message) {
        return className + ": " + sanitizer.sanitize(message);
    }
}
