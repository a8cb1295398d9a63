// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMap;

/**
 * processAnnotations has an empty body here, while the Ballerina runtime stores the matching
 * annotations on the type.
 */
public class AnnotationUtils {
    private AnnotationUtils() {
    }

    /** Attaches a type's annotations from the module's annotation map; the module has none, so nothing to do. */
    public static void processAnnotations(BMap<?, ?> globalAnnotations, Type type) {
    }
}
