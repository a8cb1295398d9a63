/*
 * Describes the delimiter settings of an EDI schema as a runtime record type with six string
 * fields, built lazily by get() under the global type-initializing lock. get() fills the field and
 * default-value maps through addFields and addDefaultValues, then clears the rest-field type. It
 * leaves annotation loading to TypeInitializer, whose callback loadAnnotations marks the type
 * ready. The volatile flags let callers skip the lock once the type is finished, and let the
 * lock-holding thread get the partial type back if it asks again mid-build.
 */
package ballerina.edi._1.types.record_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;
import ballerina.edi.core.identifiers.global_vars.$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$repetition;
import ballerina.edi.core.identifiers.global_vars.$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$subcomponent;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class DelimitersEdiSchemaRecord {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * The type name spells out the closed record shape, and decimalSeparator is its only optional
     * field.
     */
    public static final BRecordType recordType = new BRecordType("record {| string segment; string field; string component; string subcomponent; string repetition; string decimalSeparator?; |}", "$anonType$delimiters$EdiSchema$_0", EdiModule.module, 2049L, true, 6);

    private DelimitersEdiSchemaRecord() {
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
            if (!initialized) {
                initializing = true;
                
                LinkedHashMap fieldsMap = new LinkedHashMap<>();
                
        addFields(fieldsMap);
        recordType.setFields(fieldsMap);
        
        LinkedHashMap defaultValuesMap = new LinkedHashMap<>();
        
        addDefaultValues(defaultValuesMap);
        recordType.setDefaultValues(defaultValuesMap);
        // No rest-field type is set, in line with the closed {| |} form spelled in the type name.
        recordType.restFieldType = null;
        
                TypeInitializer.loadTypeAnnotations(DelimitersEdiSchemaRecord::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    /**
     * Insertion order in the LinkedHashMap fixes the field order. The three fields with no default
     * share one flag value, the two defaulted ones share another, and the optional
     * decimalSeparator has a third.
     */
    private static void addFields(LinkedHashMap fieldsTemp) {
        fieldsTemp.put("segment", new BField(PredefinedTypes.TYPE_STRING, "segment", 274877907201L));
        fieldsTemp.put("field", new BField(PredefinedTypes.TYPE_STRING, "field", 274877907201L));
        fieldsTemp.put("component", new BField(PredefinedTypes.TYPE_STRING, "component", 274877907201L));
        fieldsTemp.put("subcomponent", new BField(PredefinedTypes.TYPE_STRING, "subcomponent", 274877906945L));
        fieldsTemp.put("repetition", new BField(PredefinedTypes.TYPE_STRING, "repetition", 274877906945L));
        fieldsTemp.put("decimalSeparator", new BField(PredefinedTypes.TYPE_STRING, "decimalSeparator", 274877911041L));
    }

    /**
     * Only subcomponent and repetition get defaults, each taken from its generated global holder.
     * segment, field and component must be supplied, and decimalSeparator may be left out.
     */
    private static void addDefaultValues(LinkedHashMap defaultsTemp) {
        defaultsTemp.put("subcomponent", $$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$subcomponent.subcomponentDelimiterFn);
        defaultsTemp.put("repetition", $$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$repetition.repetitionDelimiterFn);
    }
}
