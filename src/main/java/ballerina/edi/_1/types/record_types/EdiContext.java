/*
 * Holds the runtime record type for an EDI context: a schema, the EDI text as a string array, and
 * an integer rawIndex. get() builds it once under the global type-initializing lock, adding the
 * three fields and the defaults for ediText and rawIndex. It then lets TypeInitializer call
 * loadAnnotations, which marks the type initialized. Unlike the schema records beside it, this
 * type is constructed with a zero flags argument.
 */
package ballerina.edi._1.types.record_types;

import ballerina.edi.core.constants.array_types.StringArrayHolder;
import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;
import ballerina.edi.core.identifiers.global_vars.$EdiContext_$r$EdiContext$r$ediText;
import ballerina.edi.core.identifiers.global_vars.$EdiContext_$r$EdiContext$r$rawIndex;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class EdiContext {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("EdiContext", "EdiContext", EdiModule.module, 0L, true, 6);

    private EdiContext() {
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
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // Second check under the lock, so a thread that blocked while another finished does
            // not rebuild the fields.
            if (!initialized) {
                initializing = true;
                
                LinkedHashMap fieldsMap = new LinkedHashMap<>();
                
        addFields(fieldsMap);
        recordType.setFields(fieldsMap);
        
        LinkedHashMap defaultValuesMap = new LinkedHashMap<>();
        
        addDefaultValues(defaultValuesMap);
        recordType.setDefaultValues(defaultValuesMap);
        recordType.restFieldType = null;
        
                TypeInitializer.loadTypeAnnotations(EdiContext::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    private static void addFields(LinkedHashMap fieldsTemp) {
        // The schema field's type comes from the type_ref_types EdiSchema holder, not from the
        // record type in this package. Its get() may initialize that type on this thread.
        fieldsTemp.put("schema", new BField(ballerina.edi._1.constants.type_ref_types.EdiSchema.get(), "schema", 274877907201L));
        fieldsTemp.put("ediText", new BField(StringArrayHolder.type, "ediText", 274877906945L));
        fieldsTemp.put("rawIndex", new BField(PredefinedTypes.TYPE_INT, "rawIndex", 274877906945L));
    }

    /**
     * schema is the one field left without a default, so only it has to be given when a context is
     * created.
     */
    private static void addDefaultValues(LinkedHashMap defaultsTemp) {
        defaultsTemp.put("rawIndex", $EdiContext_$r$EdiContext$r$rawIndex.rawIndexFn);
        defaultsTemp.put("ediText", $EdiContext_$r$EdiContext$r$ediText.ediTextFn);
    }
}
