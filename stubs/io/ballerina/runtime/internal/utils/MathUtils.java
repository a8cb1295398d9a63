// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class MathUtils {
    private MathUtils() {
    }

    /** a + b; a panic when the sum is out of the int range. */
    public static long addExact(long a, long b) {
        try {
            return Math.addExact(a, b);
        } catch (ArithmeticException e) {
            throw new ErrorValue(StringUtils.fromString("arithmetic overflow"));
        }
    }
}
