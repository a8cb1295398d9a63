/*
 * Builds the runtime record type SegmentGroupContext, which holds an int schemaIndex, a
 * segmentGroup and an array of unit schemas. get() builds it once under the global
 * type-initializing lock. It fills in the fields and the defaults for schemaIndex and
 * segmentGroup, sets no rest field type, and passes loadAnnotations to TypeInitializer to finish
 * the build. unitSchemas has no default.
 */
package ballerina.edi._1.types.record_types;

import ballerina.edi.core.constants.array_types.EdiUnitSchemaArrayHolder;
import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.core.identifiers.global_vars.$SegmentGroupContext_$r$SegmentGroupContext$r$schemaIndex;
import ballerina.edi.core.identifiers.global_vars.$SegmentGroupContext_$r$SegmentGroupContext$r$segmentGroup;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class SegmentGroupContext {

    /**
     * Passes 0L where most other record types here pass 1L; the boolean argument is true, which
     * matches the rest field type set to null in get().
     */
    public static final BRecordType recordType = new BRecordType("SegmentGroupContext", "SegmentGroupContext", EdiModule.module, 0L, true, 6);
    private static volatile boolean initializing, initialized;

    private SegmentGroupContext() {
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
        // A thread that already holds the lock and is building this type gets the partly built
        // object back instead of building it a second time.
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
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(SegmentGroupContext::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("schemaIndex", new BField(PredefinedTypes.TYPE_INT, "schemaIndex", 274877906945L));
        // The name is fully qualified because the simple name EdiSegmentGroup in this package
        // refers to the record_types class, not the one under constants.type_ref_types. Calling
        // its get() here may build that type while this thread holds the lock.
        fields.put("segmentGroup", new BField(ballerina.edi._1.constants.type_ref_types.EdiSegmentGroup.get(), "segmentGroup", 274877906945L));
        // unitSchemas uses the same flag value as required string fields elsewhere, and no default
        // is added for it below.
        fields.put("unitSchemas", new BField(EdiUnitSchemaArrayHolder.type, "unitSchemas", 274877907201L));
    }

    /**
     * Defaults are given only for segmentGroup and schemaIndex, each read from its holder's v
     * value.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("segmentGroup", $SegmentGroupContext_$r$SegmentGroupContext$r$segmentGroup.v);
        defaultValues.put("schemaIndex", $SegmentGroupContext_$r$SegmentGroupContext$r$schemaIndex.v);
    }
}
