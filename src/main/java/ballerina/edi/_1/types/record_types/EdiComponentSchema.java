package ballerina.edi._1.types.record_types;

import ballerina.edi.core.constants.array_types.EdiSubcomponentSchemaArrayHolder;
import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.constants.union_types.EdiDataType;
import ballerina.edi.core.identifiers.global_vars.AnnotationData;
import ballerina.edi.core.identifiers.global_vars.ComponentDataType;
import ballerina.edi.core.identifiers.global_vars.ComponentRequired;
import ballerina.edi.core.identifiers.global_vars.ComponentSubcomponents;
import ballerina.edi.core.identifiers.global_vars.ComponentTruncatable;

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
        AnnotationUtils.processAnnotations(AnnotationData.value, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }

        // Re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                
                BRecordType recordTypeTemp = recordType;
                LinkedHashMap fieldsMap = new LinkedHashMap<>();
                
        addFields(fieldsMap);
        recordTypeTemp.setFields(fieldsMap);
        
        LinkedHashMap defaultValuesMap = new LinkedHashMap<>();
        
        addDefaultValues(defaultValuesMap);
        recordTypeTemp.setDefaultValues(defaultValuesMap);
        recordTypeTemp.restFieldType = null;
        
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
        fieldsTemp.put("dataType", new BField(EdiDataType.get(), "dataType", 274877906945L));
        fieldsTemp.put("subcomponents", new BField(EdiSubcomponentSchemaArrayHolder.type, "subcomponents", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultsTemp) {
        defaultsTemp.put("truncatable", ComponentTruncatable.componentTruncatableFn);
        defaultsTemp.put("dataType", ComponentDataType.componentDataTypeFn);
        defaultsTemp.put("subcomponents", ComponentSubcomponents.componentSubcomponentsFn);
        defaultsTemp.put("required", ComponentRequired.componentRequiredFn);
    }
}
