/*
 * Builds the member lists of one shared union type on first request and returns that same instance
 * on every call. get uses double-checked locking on the runtime's global type-initialising lock.
 * Inside the lock it fills the flat member list, then the as-written list, then loads type
 * annotations. Only after that does it set the volatile initialized flag that lets later callers
 * skip the lock.
 */
package ballerina.edi.constants.union_types;

import ballerina.edi.core.constants.array_types.EdiComponentGroupArrayHolder;
import ballerina.edi.core.constants.array_types.FloatArrayHolder;
import ballerina.edi.core.constants.array_types.IntArrayHolder;
import ballerina.edi.core.constants.array_types.StringArrayHolder;
import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.SimpleArray;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Lazily initialised union of SimpleArray and the component group array type.
 */
public class ArrayOrSimpleArrayUnion {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", EdiModule.module, 6, false, 0);

    private ArrayOrSimpleArrayUnion() { }

    public static BUnionType get() {
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // recursive access while this thread is still building the type
            return type;
        } else {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    initializing = true;
                    Type[] types = new Type[4];
                    createMemberTypes(types);
                    type.setMemberTypes(types);
                    // The as-written list has two entries. SimpleArray stays a single reference
                    // here, while the flat list above names the string, int and float array types
                    // separately.
                    Type[] originalTypes = new Type[2];
                    createOriginalMemberTypes(originalTypes);
                    type.setOriginalMemberTypes(originalTypes);
                    TypeInitializer.loadTypeAnnotations();
                    // Set last so that another thread never takes the unlocked fast path while
                    // either list or the annotations are still unset.
                    initialized = true;
                    initializing = false;
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }
        return type;
    }

    static void createMemberTypes(Type[] types) {
        types[0] = StringArrayHolder.type;
        types[1] = IntArrayHolder.type;
        types[2] = FloatArrayHolder.type;
        types[3] = EdiComponentGroupArrayHolder.type;
    }

    static void createOriginalMemberTypes(Type[] types) {
        types[0] = SimpleArray.get();
        types[1] = EdiComponentGroupArrayHolder.type;
    }
}
