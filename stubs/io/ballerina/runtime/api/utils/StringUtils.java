// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class StringUtils {
    private StringUtils() {
    }

    public static BString fromString(String s) {
        // Always a BmpStringValue here; the Ballerina runtime uses NonBmpStringValue for text with
        // surrogate pairs.
        return s == null ? null : new BmpStringValue(s);
    }
}
