// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BString;

/** A Ballerina string; equal to any BString with the same text. */
public final class BmpStringValue implements BString {
    private final String value;

    public BmpStringValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public BString concat(BString other) {
        return new BmpStringValue(value + other.getValue());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BString other && value.equals(other.getValue());
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
