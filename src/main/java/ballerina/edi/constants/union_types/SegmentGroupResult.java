/*
 * Exposes one shared union type object that exists from class load but receives its two members on
 * the first get(). Construction runs under the runtime's global type-initialising lock with two
 * volatile flags, so concurrent first callers build the members only once. If building the members
 * leads back into get() on the same thread, that call returns the half-built type instead of
 * blocking, which lets mutually referring types finish.
 */
package ballerina.edi.constants.union_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiSegmentGroup;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Lazily initialised union of EdiSegmentGroup or Error.
 */
public class SegmentGroupResult {
    /**
     * Becomes true only after the members and annotations are in place; the read in get() is
     * lock-free, so it must be volatile.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created up front with no members, so references to it can be handed out while its members
     * are still being built.
     */
    public static final BUnionType type = new BUnionType("", EdiModule.module, 4, false, 0);

    private SegmentGroupResult() { }

    public static BUnionType get() {
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // recursive access while this thread is still building the type
            return type;
        } else {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                // Checked again after acquiring the lock because another thread may have finished
                // the type while this one waited.
                if (!initialized) {
                    initializing = true;
                    Type[] types = new Type[2];
                    createMemberTypes(types);
                    type.setMemberTypes(types);
                    type.setOriginalMemberTypes(types);
                    TypeInitializer.loadTypeAnnotations();
                    // If anything above throws, initializing stays true but the finally releases
                    // the lock, so a later call on the same thread or another thread takes the
                    // lock and builds the type again.
                    initialized = true;
                    initializing = false;
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }
        return type;
    }

    /**
     * Each get() here may itself come back to SegmentGroupResult.get(), which is safe because the
     * caller already holds the reentrant lock.
     */
    static void createMemberTypes(Type[] types) {
        types[0] = EdiSegmentGroup.get();
        types[1] = ballerina.edi._1.constants.type_ref_types.Error.get();
    }
}
