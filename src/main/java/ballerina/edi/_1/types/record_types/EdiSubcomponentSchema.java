/*
 * Builds the runtime record type for an EDI subcomponent schema on first use. It runs under the
 * runtime's global type-initializing lock. get() adds a string tag, a boolean required field and a
 * dataType field typed by the EdiDataType union. It gives defaults to required and dataType, sets
 * no rest field type, and then defers annotation loading to TypeInitializer. Callers must use
 * get() because recordType has no fields until that runs.
 */
package ballerina.edi._1.types.record_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.types.union_types.EdiDataType;
import ballerina.edi.core.identifiers.global_vars.$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$dataType;
import ballerina.edi.core.identifiers.global_vars.$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$required;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class EdiSubcomponentSchema {

    public static final BRecordType recordType = new BRecordType("EdiSubcomponentSchema", "EdiSubcomponentSchema", EdiModule.module, 1L, true, 6);
    /**
     * initializing guards against re-entry by the building thread, and initialized becomes true
     * only in loadAnnotations.
     */
    private static volatile boolean initializing, initialized;

    private EdiSubcomponentSchema() {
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
        // The global lock is reentrant, so a nested get() from the same thread reaches this check
        // and gets the partly built type back.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap();
                // addFields calls EdiDataType.get(), which may start building another type while
                // this thread still holds the global lock.
                addFields(fields);
                recordType.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap();
                addDefaultValues(defaultValues);
                recordType.setDefaultValues(defaultValues);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(EdiSubcomponentSchema::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("tag", new BField(PredefinedTypes.TYPE_STRING, "tag", 274877907201L));
        fields.put("required", new BField(PredefinedTypes.TYPE_BOOLEAN, "required", 274877906945L));
        // The dataType field's type is resolved here rather than at class load, so the union is
        // built only when this record is first requested.
        fields.put("dataType", new BField(EdiDataType.get(), "dataType", 274877906945L));
    }

    /**
     * tag has no entry, so a value of this type gets no default for tag, while required and
     * dataType fall back to their holders' v values.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("dataType", $EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$dataType.v);
        defaultValues.put("required", $EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$required.v);
    }
}
