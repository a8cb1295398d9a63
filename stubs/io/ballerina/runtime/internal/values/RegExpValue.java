// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.values;

import java.util.regex.Pattern;

/** A regular expression value; java.util.regex does the matching. */
public class RegExpValue {
    private final String source;
    private final Pattern pattern;

    /** Throws PatternSyntaxException for a bad pattern. */
    public RegExpValue(String source) {
        this.source = source;
        this.pattern = Pattern.compile(source);
    }

    public Pattern getPattern() {
        return pattern;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegExpValue other && source.equals(other.source);
    }

    @Override
    public int hashCode() {
        return source.hashCode();
    }

    @Override
    public String toString() {
        return source;
    }
}
