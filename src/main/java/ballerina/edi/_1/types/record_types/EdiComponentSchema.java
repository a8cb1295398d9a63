/*
 * Defines the runtime record type for one component of an EDI field schema: a tag plus required,
 * truncatable, dataType and subcomponents entries. get() builds it once under the global
 * type-initializing lock, filling fields with addFields and defaults with addDefaultValues. It
 * then registers loadAnnotations with TypeInitializer, and the type counts as ready only after
 * that callback runs. Building the dataType and subcomponents fields pulls in other types while
 * this thread still holds the lock.
 */
package ballerina.edi._1.types.record_types;

import ballerina.edi.core.constants.array_types.EdiSubcomponentSchemaArrayHolder;
import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.types.union_types.EdiDataType;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;
import ballerina.edi.core.identifiers.global_vars.$EdiComponentSchema_$r$EdiComponentSchema$r$dataType;
import ballerina.edi.core.identifiers.global_vars.$EdiComponentSchema_$r$EdiComponentSchema$r$required;
import ballerina.edi.core.identifiers.global_vars.$EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents;
import ballerina.edi.core.identifiers.global_vars.$EdiComponentSchema_$r$EdiComponentSchema$r$truncatable;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class EdiComponentSchema {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("EdiComponentSchema", "EdiComponentSchema", EdiModule.module, 1L, true, 6);

    private EdiComponentSchema() {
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
            // A nested get() on the thread already building this type gets the partly filled
            // instance instead of rebuilding it. This way any type that refers back here while
            // being built does not recurse without end.
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // Re-checked after taking the lock, since a thread that waited here may find the work
            // already done.
            if (!initialized) {
                initializing = true;
                
                LinkedHashMap fieldsMap = new LinkedHashMap<>();
                
        addFields(fieldsMap);
        recordType.setFields(fieldsMap);
        
        LinkedHashMap defaultValuesMap = new LinkedHashMap<>();
        
        addDefaultValues(defaultValuesMap);
        recordType.setDefaultValues(defaultValuesMap);
        recordType.restFieldType = null;
        
                TypeInitializer.loadTypeAnnotations(EdiComponentSchema::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    private static void addFields(LinkedHashMap fieldsTemp) {
        fieldsTemp.put("tag", new BField(PredefinedTypes.TYPE_STRING, "tag", 274877907201L));
        fieldsTemp.put("required", new BField(PredefinedTypes.TYPE_BOOLEAN, "required", 274877906945L));
        fieldsTemp.put("truncatable", new BField(PredefinedTypes.TYPE_BOOLEAN, "truncatable", 274877906945L));
        // EdiDataType.get() runs that union's own initialization, if not yet done, while this lock
        // is held.
        fieldsTemp.put("dataType", new BField(EdiDataType.get(), "dataType", 274877906945L));
        fieldsTemp.put("subcomponents", new BField(EdiSubcomponentSchemaArrayHolder.type, "subcomponents", 274877906945L));
    }

    /**
     * Every field except tag has a default, so a component schema can be written with tag alone.
     */
    private static void addDefaultValues(LinkedHashMap defaultsTemp) {
        defaultsTemp.put("truncatable", $EdiComponentSchema_$r$EdiComponentSchema$r$truncatable.componentTruncatableFn);
        defaultsTemp.put("dataType", $EdiComponentSchema_$r$EdiComponentSchema$r$dataType.componentDataTypeFn);
        defaultsTemp.put("subcomponents", $EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents.componentSubcomponentsFn);
        defaultsTemp.put("required", $EdiComponentSchema_$r$EdiComponentSchema$r$required.componentRequiredFn);
    }
}
