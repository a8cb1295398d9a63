/*
 * Caches the Range type reference and points it, on first use, at the Range record type. get()
 * uses double-checked locking over the runtime's global type-initializing lock, plus a same-thread
 * shortcut for calls that happen while setup is running.
 */
package ballerina.edi._1.constants.type_ref_types;

import ballerina.edi.constants.modules.EdiModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class Range {

    private Range() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType typeRef = new BTypeReferenceType("Range", EdiModule.module, 6, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            // Once setup has completed this is the path every call takes, with no locking.
            return typeRef;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Repeated under the lock so that two threads racing past the first check do not both
            // run setup.
            if (!initialized) {
                initializing = true;
                typeRef.setReferredType(ballerina.edi._1.types.record_types.Range.get());
                // The flags are updated only once this returns, so a failure here leaves the
                // reference unmarked for a retry.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

}
