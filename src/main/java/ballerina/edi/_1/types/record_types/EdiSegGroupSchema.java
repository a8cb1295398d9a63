/*
 * Describes a group of segments in an EDI schema as a runtime record type with a tag, minimum and
 * maximum occurrence counts, and a list of segment units. get() builds the field and default maps
 * once under the global type-initializing lock and hands loadAnnotations to TypeInitializer. That
 * callback sets initialized, after which get() returns without locking.
 */
package ballerina.edi._1.types.record_types;

import ballerina.edi.core.constants.array_types.EdiUnitSchemaArrayHolder;
import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;
import ballerina.edi.core.identifiers.global_vars.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$segments;
import ballerina.edi.core.identifiers.global_vars.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$maxOccurances;
import ballerina.edi.core.identifiers.global_vars.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$minOccurances;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class EdiSegGroupSchema {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("EdiSegGroupSchema", "EdiSegGroupSchema", EdiModule.module, 1L, true, 6);

    private EdiSegGroupSchema() {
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
            // Reached only by the thread that holds the lock mid-build, which gets the record as
            // filled so far.
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // Checked again after locking, since the build may have completed while this thread
            // waited.
            if (!initialized) {
                initializing = true;
                
                LinkedHashMap fieldsMap = new LinkedHashMap<>();
                
        addFields(fieldsMap);
        recordType.setFields(fieldsMap);
        
        LinkedHashMap defaultValuesMap = new LinkedHashMap<>();
        
        addDefaultValues(defaultValuesMap);
        recordType.setDefaultValues(defaultValuesMap);
        recordType.restFieldType = null;
        
                TypeInitializer.loadTypeAnnotations(EdiSegGroupSchema::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    /**
     * Only tag has no default. The two occurrence counts and segments share a second flag value,
     * and each of them gets a default below.
     */
    private static void addFields(LinkedHashMap fieldsTemp) {
        fieldsTemp.put("tag", new BField(PredefinedTypes.TYPE_STRING, "tag", 274877907201L));
        fieldsTemp.put("minOccurances", new BField(PredefinedTypes.TYPE_INT, "minOccurances", 274877906945L));
        fieldsTemp.put("maxOccurances", new BField(PredefinedTypes.TYPE_INT, "maxOccurances", 274877906945L));
        // segments uses the same unit-schema array holder as EdiSchema's segments field, so a
        // group holds the same kind of units as a schema's top level.
        fieldsTemp.put("segments", new BField(EdiUnitSchemaArrayHolder.type, "segments", 274877906945L));
    }

    /**
     * All three defaults are read from the v member of generated holders keyed by the field names
     * above, including the minOccurances and maxOccurances spellings.
     */
    private static void addDefaultValues(LinkedHashMap defaultsTemp) {
        defaultsTemp.put("maxOccurances", $EdiSegGroupSchema_$r$EdiSegGroupSchema$r$maxOccurances.v);
        defaultsTemp.put("minOccurances", $EdiSegGroupSchema_$r$EdiSegGroupSchema$r$minOccurances.v);
        defaultsTemp.put("segments", $EdiSegGroupSchema_$r$EdiSegGroupSchema$r$segments.v);
    }
}
