/*
 * Builds the runtime record type describing one field of an EDI segment schema. It has a tag,
 * flags for repeat, required and truncatable, a data type, a start index, a length that is a range
 * or an int, and a list of component schemas. get() performs the build once under the global
 * type-initializing lock, then passes loadAnnotations to TypeInitializer. The type is reported
 * initialized only after that callback runs, and from then on readers return without locking.
 */
package ballerina.edi._1.types.record_types;

import ballerina.edi.core.constants.array_types.EdiComponentSchemaArrayHolder;
import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.types.union_types.EdiDataType;
import ballerina.edi.constants.union_types.RangeOrIntUnion;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;
import ballerina.edi.core.identifiers.global_vars.$EdiFieldSchema_$r$EdiFieldSchema$r$components;
import ballerina.edi.core.identifiers.global_vars.$EdiFieldSchema_$r$EdiFieldSchema$r$dataType;
import ballerina.edi.core.identifiers.global_vars.$EdiFieldSchema_$r$EdiFieldSchema$r$length;
import ballerina.edi.core.identifiers.global_vars.$EdiFieldSchema_$r$EdiFieldSchema$r$repeat;
import ballerina.edi.core.identifiers.global_vars.$EdiFieldSchema_$r$EdiFieldSchema$r$required;
import ballerina.edi.core.identifiers.global_vars.$EdiFieldSchema_$r$EdiFieldSchema$r$startIndex;
import ballerina.edi.core.identifiers.global_vars.$EdiFieldSchema_$r$EdiFieldSchema$r$truncatable;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class EdiFieldSchema {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("EdiFieldSchema", "EdiFieldSchema", EdiModule.module, 1L, true, 6);

    private EdiFieldSchema() {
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

        // Re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The building thread comes back here when a nested type's construction asks for this
            // one, and it receives the record as filled so far.
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // Repeated under the lock so that a thread which waited does not replace maps that
            // another thread already set.
            if (!initialized) {
                initializing = true;
                
                LinkedHashMap fieldsMap = new LinkedHashMap<>();
                
        addFields(fieldsMap);
        recordType.setFields(fieldsMap);
        
        LinkedHashMap defaultValuesMap = new LinkedHashMap<>();
        
        addDefaultValues(defaultValuesMap);
        recordType.setDefaultValues(defaultValuesMap);
        // No rest-field type is set, so nothing beyond the eight named fields is given a type
        // here.
        recordType.restFieldType = null;
        
                TypeInitializer.loadTypeAnnotations(EdiFieldSchema::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    /**
     * Only tag carries the flag value used for fields without a default. The other seven share a
     * second value, and each of them has an entry in addDefaultValues.
     */
    private static void addFields(LinkedHashMap fieldsTemp) {
        fieldsTemp.put("tag", new BField(PredefinedTypes.TYPE_STRING, "tag", 274877907201L));
        fieldsTemp.put("repeat", new BField(PredefinedTypes.TYPE_BOOLEAN, "repeat", 274877906945L));
        fieldsTemp.put("required", new BField(PredefinedTypes.TYPE_BOOLEAN, "required", 274877906945L));
        fieldsTemp.put("truncatable", new BField(PredefinedTypes.TYPE_BOOLEAN, "truncatable", 274877906945L));
        fieldsTemp.put("dataType", new BField(EdiDataType.get(), "dataType", 274877906945L));
        fieldsTemp.put("startIndex", new BField(PredefinedTypes.TYPE_INT, "startIndex", 274877906945L));
        // RangeOrIntUnion.get() may initialize that union on this thread while the global lock is
        // held.
        fieldsTemp.put("length", new BField(RangeOrIntUnion.get(), "length", 274877906945L));
        fieldsTemp.put("components", new BField(EdiComponentSchemaArrayHolder.type, "components", 274877906945L));
    }

    /**
     * Every field except tag receives a default from the generated holder named after it, so tag
     * alone is needed when writing a field schema.
     */
    private static void addDefaultValues(LinkedHashMap defaultsTemp) {
        defaultsTemp.put("components", $EdiFieldSchema_$r$EdiFieldSchema$r$components.fieldComponentsFn);
        defaultsTemp.put("startIndex", $EdiFieldSchema_$r$EdiFieldSchema$r$startIndex.fieldStartIndexFn);
        defaultsTemp.put("truncatable", $EdiFieldSchema_$r$EdiFieldSchema$r$truncatable.fieldTruncatableFn);
        defaultsTemp.put("dataType", $EdiFieldSchema_$r$EdiFieldSchema$r$dataType.fieldDataTypeFn);
        defaultsTemp.put("repeat", $EdiFieldSchema_$r$EdiFieldSchema$r$repeat.fieldRepeatFn);
        defaultsTemp.put("length", $EdiFieldSchema_$r$EdiFieldSchema$r$length.fieldLengthFn);
        defaultsTemp.put("required", $EdiFieldSchema_$r$EdiFieldSchema$r$required.fieldRequiredFn);
    }
}
