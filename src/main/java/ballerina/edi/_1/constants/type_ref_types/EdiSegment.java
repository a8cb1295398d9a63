/*
 * Builds the EdiSegment type reference, whose target is created inline as a map whose values are
 * constrained by EdiComponentUnion. Unlike a plain reference, setup is split in two. get() links
 * the map type and hands loadAnnotations to TypeInitializer. That callback applies the module
 * annotations and is the only code here that sets initialized to true.
 */
package ballerina.edi._1.constants.type_ref_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.constants.union_types.EdiComponentUnion;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class EdiSegment {

    private EdiSegment() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType typeRef = new BTypeReferenceType("EdiSegment", EdiModule.module, 6, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // A new map type is made on the single pass that reaches this line; the false
                // argument is passed as it stands.
                typeRef.setReferredType(new BMapType(EdiComponentUnion.get(), false));
                // initialized is deliberately not set here. Until the callback runs, the flags
                // stay in the setting-up state, and the second check in get() keeps serving
                // re-entrant calls on this thread.
                TypeInitializer.loadTypeAnnotations(EdiSegment::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    /**
     * Annotations are applied to typeRef before the flags flip, so any thread that sees
     * initialized as true gets a reference that already carries them.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotations, typeRef);
        initialized = true;
        initializing = false;
    }
}
