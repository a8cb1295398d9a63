/*
 * Lazily builds an unnamed union that is either a string, int, float or component group array, or
 * an error value. The original member list keeps SimpleArray as one entry, while the flattened
 * list expands it into the three scalar array types. get() fills the shared type shell once under
 * the global type-initializing lock and then returns that same instance.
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

public class ErrorOrArrayUnion {

    private ErrorOrArrayUnion() {}

    private static volatile boolean initialized, initializing;
    public static final BUnionType type = new BUnionType("", EdiModule.module, 4, false, 0L);

    public static BUnionType get() {
        // This returns the unfinished type to the building thread if it re-enters, which prevents
        // recursion through the member types.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized){
                initializing = true;
                // The flat list has 5 entries and the original list has 3: SimpleArray counts as
                // one original entry but as three flat ones, so 3 + 1 + 1 = 5.
                type.setMemberTypes(createMembers(new Type[5]));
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
     * Slots 0 to 2 take the place of SimpleArray from the original list. The component group array
     * and the error type follow in the same relative order.
     */
    static Type[] createMembers(Type[] types) {
        types[0] = StringArrayHolder.type;
        types[1] = IntArrayHolder.type;
        types[2] = FloatArrayHolder.type;
        types[3] = EdiComponentGroupArrayHolder.type;
        // The fully qualified name is required because the simple name Error, which is not
        // imported here, would resolve to java.lang.Error.
        types[4] = ballerina.edi._1.constants.type_ref_types.Error.get();
        return types;
    }

    static Type[] createOriginalMembers(Type[] types) {
        types[0] = SimpleArray.get();
        types[1] = EdiComponentGroupArrayHolder.type;
        types[2] = ballerina.edi._1.constants.type_ref_types.Error.get();
        return types;
    }
}
