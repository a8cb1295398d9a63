package ballerina.edi._1.types.record_types;

import ballerina.edi.core.constants.array_types.EdiComponentSchemaArrayHolder;
import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.constants.union_types.EdiDataType;
import ballerina.edi.constants.union_types.RangeOrIntUnion;
import ballerina.edi.core.identifiers.global_vars.AnnotationData;
import ballerina.edi.core.identifiers.global_vars.FieldComponents;
import ballerina.edi.core.identifiers.global_vars.FieldDataType;
import ballerina.edi.core.identifiers.global_vars.FieldLength;
import ballerina.edi.core.identifiers.global_vars.FieldRepeat;
import ballerina.edi.core.identifiers.global_vars.FieldRequired;
import ballerina.edi.core.identifiers.global_vars.FieldStartIndex;
import ballerina.edi.core.identifiers.global_vars.FieldTruncatable;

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
        
                TypeInitializer.loadTypeAnnotations(EdiFieldSchema::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    private static void addFields(LinkedHashMap fieldsTemp) {
        fieldsTemp.put("tag", new BField(PredefinedTypes.TYPE_STRING, "tag", 274877907201L));
        fieldsTemp.put("repeat", new BField(PredefinedTypes.TYPE_BOOLEAN, "repeat", 274877906945L));
        fieldsTemp.put("required", new BField(PredefinedTypes.TYPE_BOOLEAN, "required", 274877906945L));
        fieldsTemp.put("truncatable", new BField(PredefinedTypes.TYPE_BOOLEAN, "truncatable", 274877906945L));
        fieldsTemp.put("dataType", new BField(EdiDataType.get(), "dataType", 274877906945L));
        fieldsTemp.put("startIndex", new BField(PredefinedTypes.TYPE_INT, "startIndex", 274877906945L));
        fieldsTemp.put("length", new BField(RangeOrIntUnion.get(), "length", 274877906945L));
        fieldsTemp.put("components", new BField(EdiComponentSchemaArrayHolder.type, "components", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultsTemp) {
        defaultsTemp.put("components", FieldComponents.fieldComponentsFn);
        defaultsTemp.put("startIndex", FieldStartIndex.fieldStartIndexFn);
        defaultsTemp.put("truncatable", FieldTruncatable.fieldTruncatableFn);
        defaultsTemp.put("dataType", FieldDataType.fieldDataTypeFn);
        defaultsTemp.put("repeat", FieldRepeat.fieldRepeatFn);
        defaultsTemp.put("length", FieldLength.fieldLengthFn);
        defaultsTemp.put("required", FieldRequired.fieldRequiredFn);
    }
}
