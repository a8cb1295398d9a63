/*
 * Provides the SimpleType type reference, bound lazily to the union type of the same name. The
 * first call to get() links it while holding TypeInitializer's global lock and registers
 * loadAnnotations. That callback attaches annotations and only then sets initialized, which opens
 * the lock-free path for every later call.
 */
package ballerina.edi._1.constants.type_ref_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class SimpleType {

    private SimpleType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created with a true final argument, while most of the other references in this package pass
     * false.
     */
    private static BTypeReferenceType typeRef = new BTypeReferenceType("SimpleType", EdiModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }
        // Returns the unlinked reference to the thread that is already building it. This is the
        // only way a caller can observe typeRef with no referred type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Binds the reference to the union, then hands readiness to the callback on the
                // next line.
                typeRef.setReferredType(ballerina.edi._1.types.union_types.SimpleType.get());
                TypeInitializer.loadTypeAnnotations(SimpleType::loadAnnotations);
            }
        } finally {
            // The lock is released on success and on exception alike. After a failure initialized
            // stays false, so the next get() runs setup again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    /**
     * The only code in this class that sets initialized to true, and it runs only after
     * processAnnotations has finished with typeRef.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotations, typeRef);
        initialized = true;
        initializing = false;
    }

}
