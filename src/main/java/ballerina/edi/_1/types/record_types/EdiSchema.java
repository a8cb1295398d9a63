/*
 * Describes a whole EDI schema as a runtime record type. It holds a name, a tag, delimiters,
 * segments to ignore, two boolean switches, the list of segment units and a map of segment
 * definitions. get() builds it once under the global type-initializing lock: it fills fields and
 * defaults, clears the rest-field type and registers loadAnnotations with TypeInitializer, which
 * sets the initialized flag. Field construction calls other types' get() methods, so several types
 * may be built in one locked pass.
 */
package ballerina.edi._1.types.record_types;

import ballerina.edi.core.constants.array_types.EdiUnitSchemaArrayHolder;
import ballerina.edi.core.constants.array_types.StringArrayHolder;
import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;
import ballerina.edi.core.identifiers.global_vars.$EdiSchema_$r$EdiSchema$r$ignoreSegments;
import ballerina.edi.core.identifiers.global_vars.$EdiSchema_$r$EdiSchema$r$includeSegmentCode;
import ballerina.edi.core.identifiers.global_vars.$EdiSchema_$r$EdiSchema$r$preserveEmptyFields;
import ballerina.edi.core.identifiers.global_vars.$EdiSchema_$r$EdiSchema$r$segmentDefinitions;
import ballerina.edi.core.identifiers.global_vars.$EdiSchema_$r$EdiSchema$r$segments;
import ballerina.edi.core.identifiers.global_vars.$EdiSchema_$r$EdiSchema$r$tag;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class EdiSchema {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("EdiSchema", "EdiSchema", EdiModule.module, 1L, true, 6);

    private EdiSchema() {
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
            // Any type built from inside addFields that asks for this record again gets the
            // partial instance rather than a second build.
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
        recordType.restFieldType = null;
        
                TypeInitializer.loadTypeAnnotations(EdiSchema::loadAnnotations);
            }
        } finally {
            // Released in finally so that a failure while building fields cannot leave the global
            // lock held and block every other type's initialization.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    private static void addFields(LinkedHashMap fieldsTemp) {
        fieldsTemp.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        fieldsTemp.put("tag", new BField(PredefinedTypes.TYPE_STRING, "tag", 274877906945L));
        // DelimitersEdiSchemaRecord.get() may run that type's whole build here, nested inside this
        // one on the same thread.
        fieldsTemp.put("delimiters", new BField(DelimitersEdiSchemaRecord.get(), "delimiters", 274877907201L));
        fieldsTemp.put("ignoreSegments", new BField(StringArrayHolder.type, "ignoreSegments", 274877906945L));
        fieldsTemp.put("preserveEmptyFields", new BField(PredefinedTypes.TYPE_BOOLEAN, "preserveEmptyFields", 274877906945L));
        fieldsTemp.put("includeSegmentCode", new BField(PredefinedTypes.TYPE_BOOLEAN, "includeSegmentCode", 274877906945L));
        fieldsTemp.put("segments", new BField(EdiUnitSchemaArrayHolder.type, "segments", 274877906945L));
        // segmentDefinitions is a map whose values have the EdiSegSchema type from type_ref_types,
        // built by its get() at this point if it is not yet ready.
        fieldsTemp.put("segmentDefinitions", new BField(new BMapType(ballerina.edi._1.constants.type_ref_types.EdiSegSchema.get(), false), "segmentDefinitions", 274877906945L));
    }

    /**
     * name and delimiters have no default and share one flag value in addFields, while the six
     * defaulted fields share another. Some holders expose their default as v, others as a named Fn
     * member.
     */
    private static void addDefaultValues(LinkedHashMap defaultsTemp) {
        defaultsTemp.put("segmentDefinitions", $EdiSchema_$r$EdiSchema$r$segmentDefinitions.v);
        defaultsTemp.put("preserveEmptyFields", $EdiSchema_$r$EdiSchema$r$preserveEmptyFields.v);
        defaultsTemp.put("ignoreSegments", $EdiSchema_$r$EdiSchema$r$ignoreSegments.ignoreSegmentsFn);
        defaultsTemp.put("tag", $EdiSchema_$r$EdiSchema$r$tag.v);
        defaultsTemp.put("includeSegmentCode", $EdiSchema_$r$EdiSchema$r$includeSegmentCode.includeSegmentCodeFn);
        defaultsTemp.put("segments", $EdiSchema_$r$EdiSchema$r$segments.v);
    }
}
