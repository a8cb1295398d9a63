/*
 * Lazily builds an unnamed union of a single segment, an array of segments, a single segment
 * group, or an array of segment groups. get() fills the shared type shell once under the global
 * type-initializing lock and then returns that same instance. The flattened and original member
 * lists are identical, because each of the four members is used directly rather than through a
 * nested union.
 */
package ballerina.edi.constants.union_types;

import ballerina.edi.core.constants.array_types.EdiSegmentArrayHolder;
import ballerina.edi.core.constants.array_types.EdiSegmentGroupArrayHolder;
import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiSegment;
import ballerina.edi._1.constants.type_ref_types.EdiSegmentGroup;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class EdiSegmentOrGroupUnion {

    private EdiSegmentOrGroupUnion() {}

    private static volatile boolean initialized, initializing;
    public static final BUnionType type = new BUnionType("", EdiModule.module, 6, false, 0L);

    public static BUnionType get() {
        // A re-entrant call from the thread doing the build returns the partial type here, which
        // breaks cycles through EdiSegment or EdiSegmentGroup. Waiting threads continue to the
        // lock.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized){
                initializing = true;
                // Both lists have four entries, and that number must match the slots written
                // below.
                type.setMemberTypes(createMembers(new Type[4]));
                type.setOriginalMemberTypes(createOriginalMembers(new Type[4]));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The order alternates each element type with its array type: segment, segment array, group,
     * group array.
     */
    static Type[] createMembers(Type[] types) {
        types[0] = EdiSegment.get();
        types[1] = EdiSegmentArrayHolder.type;
        types[2] = EdiSegmentGroup.get();
        types[3] = EdiSegmentGroupArrayHolder.type;
        return types;
    }

    static Type[] createOriginalMembers(Type[] types) {
        types[0] = EdiSegment.get();
        types[1] = EdiSegmentArrayHolder.type;
        types[2] = EdiSegmentGroup.get();
        types[3] = EdiSegmentGroupArrayHolder.type;
        return types;
    }
}
