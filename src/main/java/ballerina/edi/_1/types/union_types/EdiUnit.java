/*
 * Defines the runtime union EdiUnit, whose two members are the types returned by EdiSegment.get()
 * and EdiSegmentGroup.get(). The union object exists from class load. On first use, get() fills
 * its member and original member lists under the global type-initializing lock and then registers
 * loadAnnotations. That callback applies annotations and marks the union initialized.
 */
package ballerina.edi._1.types.union_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiSegment;
import ballerina.edi._1.constants.type_ref_types.EdiSegmentGroup;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * The EDI unit union: a segment or a segment group.
 */
public class EdiUnit {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType(
                    "EdiUnit", EdiModule.module,
                    6,
                    false,
                    0L);

    private EdiUnit() {}

    /**
     * This is the only place where initialized becomes true, and it relies on get() having already
     * set both member lists.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotations, type);
        initialized = true;
        initializing = false;
    }

    public static BUnionType get() {
        // Members are set lazily under the global type lock; a re-entrant call during set-up gets the partial type.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return type;
        } else {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                // Checked again under the lock, because a thread that waited on the lock may find
                // that set-up is already done.
                if (!initialized) {
                    initializing = true;
                    BUnionType unionType = EdiUnit.type;
                    // Two slots, matching the two entries that createMemberTypes writes.
                    Type[] originalMemberTypes = new Type[2];
                    createMemberTypes(originalMemberTypes);
                    unionType.setMemberTypes(originalMemberTypes);
                    Type[] originalOriginalMemberTypes = new Type[2];
                    createOriginalMemberTypes(originalOriginalMemberTypes);
                    unionType.setOriginalMemberTypes(originalOriginalMemberTypes);
                    TypeInitializer.loadTypeAnnotations(EdiUnit::loadAnnotations);
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return type;
        }
    }

    /**
     * Calls each member type's own get(), which may set up that type first on this same thread
     * while the global lock is still held.
     */
    static void createMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = EdiSegment.get();
        originalMemberTypes[1] = EdiSegmentGroup.get();
    }

    /**
     * Fetches the same two member types again for the original member list, so each list holds
     * whatever objects those get() calls return.
     */
    static void createOriginalMemberTypes(Type[] originalOriginalMemberTypes) {
        originalOriginalMemberTypes[0] = EdiSegment.get();
        originalOriginalMemberTypes[1] = EdiSegmentGroup.get();
    }
}
