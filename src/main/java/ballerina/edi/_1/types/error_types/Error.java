/*
 * Builds the module's Error type once, on first demand, under the runtime's global
 * type-initializing lock. get() attaches a detail type and a type-id set to the shared errorType,
 * then hands loadAnnotations to TypeInitializer. That callback is what sets the ready flag, after
 * which calls return at once.
 */
package ballerina.edi._1.types.error_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class Error {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BErrorType errorType = new BErrorType("Error", EdiModule.module);

    private Error() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotations, errorType);
        initialized = true;
        initializing = false;
    }

    public static BErrorType get() {
        if (initialized) {
            return errorType;
        }

        // Re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Returning the half-built instance here stops a nested get() on the lock-holding
            // thread from entering the build a second time.
            return errorType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                initializing = true;
                
                errorType.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(EdiModule.module, "Error", true);
        errorType.setTypeIdSet(typeIdSet);
        
                TypeInitializer.loadTypeAnnotations(Error::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return errorType;
    }
}
