/*
 * Lazily builds a Ballerina union type whose values are a component group, an array of component
 * groups, a string, int or float, an array of one of those three, or nil. The public type field
 * exists from class load as an empty BUnionType shell. get() fills in its flattened member list
 * and its original member list once, under the runtime's global type-initializing lock, and
 * afterwards returns that same instance. Callers that read type directly before any get() call see
 * a union whose member lists have not been set.
 */
package ballerina.edi.constants.union_types;

import ballerina.edi.core.constants.array_types.EdiComponentGroupArrayHolder;
import ballerina.edi.core.constants.array_types.FloatArrayHolder;
import ballerina.edi.core.constants.array_types.IntArrayHolder;
import ballerina.edi.core.constants.array_types.StringArrayHolder;
import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiComponentGroup;
import ballerina.edi._1.constants.type_ref_types.SimpleType;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class EdiComponentUnion {

    private EdiComponentUnion() {}

    /**
     * initialized becomes true only after both member lists and the annotations are loaded.
     * initializing marks the window in which the thread holding the lock is still building the
     * type.
     */
    private static volatile boolean initialized, initializing;
    public static final BUnionType type = new BUnionType("", EdiModule.module, 7, false, 0L);

    public static BUnionType get() {
        // A call from the thread that is building this type, for example through a member that
        // leads back here, gets the partly built shell at this point. Without this check that
        // thread would find initialized still false and start building again, recursing without
        // end. Other threads see initializing but do not hold the lock, so they go on to wait for
        // it.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is checked again after taking the lock, because another thread may have
            // finished while this one waited, and building twice would replace the member lists
            // already handed out.
            if (!initialized){
                initializing = true;
                // Each array size must equal the number of slots its creator fills, here 9 and 4.
                // A smaller array throws ArrayIndexOutOfBoundsException, and a larger one leaves
                // null members.
                type.setMemberTypes(createMembers(new Type[9]));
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
     * Flat list: the first two original members are kept, SimpleType is replaced by string, int
     * and float, and SimpleArrayOrNullUnion is replaced by its three arrays and nil, so 2 + 3 + 4
     * = 9 slots.
     */
    static Type[] createMembers(Type[] types) {
        types[0] = EdiComponentGroup.get();
        types[1] = EdiComponentGroupArrayHolder.type;
        types[2] = PredefinedTypes.TYPE_STRING;
        types[3] = PredefinedTypes.TYPE_INT;
        types[4] = PredefinedTypes.TYPE_FLOAT;
        types[5] = StringArrayHolder.type;
        types[6] = IntArrayHolder.type;
        types[7] = FloatArrayHolder.type;
        types[8] = PredefinedTypes.TYPE_NULL;
        return types;
    }

    /**
     * Keeps the union as written, with the nested SimpleType and SimpleArrayOrNullUnion as single
     * entries. Calling their get() here may run their own initialization while this thread already
     * holds the lock.
     */
    static Type[] createOriginalMembers(Type[] types) {
        types[0] = EdiComponentGroup.get();
        types[1] = EdiComponentGroupArrayHolder.type;
        types[2] = SimpleType.get();
        types[3] = SimpleArrayOrNullUnion.get();
        return types;
    }
}
