// Stand-in for the sanitizer library, which no registry serves; not part of the analytics library.
package com.ui.sanitizer;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces what its rules match with their markers.
 */
public final class Sanitizer {
    private final SanitizerRules rules;

    public Sanitizer(SanitizerRules rules) {
        this.rules = rules;
    }

    public String sanitize(String text) {
        String result = text;
        for (Map.Entry<Pattern, String> rule : rules.markers) {
            result = rule.getKey().matcher(result).replaceAll(Matcher.quoteReplacement(rule.getValue()));
        }
        return result;
    }
}
