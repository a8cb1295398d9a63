/*
 * Lazily builds the union named SimpleType, whose value is a single string, int or float. get()
 * fills the shared type shell once under the global type-initializing lock and then returns the
 * same instance. Both member lists are the three built-in scalar types, because none of them is a
 * union to expand.
 */
package ballerina.edi.constants.union_types;

import ballerina.edi.constants.modules.EdiModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class SimpleTypeUnion {

    private SimpleTypeUnion() {}

    private static volatile boolean initialized, initializing;
    public static final BUnionType type = new BUnionType("SimpleType", EdiModule.module, 6, false, 32L);

    public static BUnionType get() {
        // Returns the partial type to the thread that is building it, and sends every other thread
        // to wait on the lock.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized){
                initializing = true;
                // Both arrays are sized 3 to match the three scalar slots written by each creator.
                type.setMemberTypes(createMembers(new Type[3]));
                type.setOriginalMemberTypes(createOriginalMembers(new Type[3]));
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
     * The order is string, int, float, and EdiComponentUnion's flattened list uses the same order
     * in the place where SimpleType is expanded.
     */
    static Type[] createMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_STRING;
        types[1] = PredefinedTypes.TYPE_INT;
        types[2] = PredefinedTypes.TYPE_FLOAT;
        return types;
    }

    static Type[] createOriginalMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_STRING;
        types[1] = PredefinedTypes.TYPE_INT;
        types[2] = PredefinedTypes.TYPE_FLOAT;
        return types;
    }
}
