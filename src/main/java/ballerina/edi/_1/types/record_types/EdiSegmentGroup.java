/*
 * Builds the runtime record type for an EDI segment group lazily under the global
 * type-initializing lock, following the same steps as the other record types here. It declares no
 * named fields. Its only content type is the rest field type EdiSegmentOrGroupUnion, so every
 * member value of a group is typed by that union.
 */
package ballerina.edi._1.types.record_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.constants.union_types.EdiSegmentOrGroupUnion;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class EdiSegmentGroup {

    /**
     * Unlike the other record types here, this one passes false for the boolean argument, and that
     * goes with the rest field type set in get().
     */
    public static final BRecordType recordType = new BRecordType("EdiSegmentGroup", "EdiSegmentGroup", EdiModule.module, 0L, false, 6);
    private static volatile boolean initializing, initialized;

    private EdiSegmentGroup() {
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
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap();
                recordType.setFields(fields);
                // If resolving the union leads back to this type, the initializing check above
                // returns the partly built object instead of recursing.
                recordType.restFieldType = EdiSegmentOrGroupUnion.get();
                TypeInitializer.loadTypeAnnotations(EdiSegmentGroup::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }
}
