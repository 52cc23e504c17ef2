// Stand-in for the sanitizer library's rules, which no registry serves; not part of the analytics library.
package com.ui.sanitizer;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Patterns to mask, in the order they are applied, each with its marker.
 */
public final class SanitizerRules {
    /**
     * Masks e-mail addresses, MAC addresses and IPv4 addresses.
     */
    public static final SanitizerRules DEFAULT = new SanitizerRules(List.of(
            Map.entry(Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+"), "<email>"),
            Map.entry(Pattern.compile("\\b([0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}\\b"), "<mac>"),
            Map.entry(Pattern.compile("\\b(\\d{1,3}\\.){3}\\d{1,3}\\b"), "<ip>")));

    final List<Map.Entry<Pattern, String>> markers;

    private SanitizerRules(List<Map.Entry<Pattern, String>> markers) {
        this.markers = markers;
    }
}
