/*
 * Builds the runtime record type Range, which has two int fields, min and max. Both fields have
 * defaults taken from holder classes. get() fills in the type once under the global
 * type-initializing lock and returns early for a re-entrant call from the building thread.
 * loadAnnotations sets the initialized flag only after the annotations are processed.
 */
package ballerina.edi._1.types.record_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.core.identifiers.global_vars.$Range_$r$Range$r$max;
import ballerina.edi.core.identifiers.global_vars.$Range_$r$Range$r$min;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Range {

    public static final BRecordType recordType = new BRecordType("Range", "Range", EdiModule.module, 1L, true, 6);
    /**
     * initializing is true from the start of the build until loadAnnotations runs.
     */
    private static volatile boolean initializing, initialized;

    private Range() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotations, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // Returning here lets a nested request from the same thread use the type while it is still
        // being built.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap();
                addFields(fields);
                recordType.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap();
                addDefaultValues(defaultValues);
                recordType.setDefaultValues(defaultValues);
                // With no rest field type, min and max are the only fields.
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(Range::loadAnnotations);
            }
        } finally {
            // This is always released, including when building the fields or defaults throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // Both fields use the same flag value, and unlike the other record types here, every field
        // also has a default.
        fields.put("min", new BField(PredefinedTypes.TYPE_INT, "min", 274877906945L));
        fields.put("max", new BField(PredefinedTypes.TYPE_INT, "max", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("min", $Range_$r$Range$r$min.v);
        defaultValues.put("max", $Range_$r$Range$r$max.v);
    }
}
