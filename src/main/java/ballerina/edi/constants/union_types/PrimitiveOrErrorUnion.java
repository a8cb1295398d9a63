/*
 * Lazily builds a union that accepts SimpleType values or an error, and returns one shared
 * instance. Its flat member list names string, int, float and error directly. Its as-written list
 * keeps SimpleType as a single referenced type beside error, so the two lists differ in length.
 */
package ballerina.edi.constants.union_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.SimpleType;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Lazily initialised union of SimpleType and error.
 */
public class PrimitiveOrErrorUnion {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", EdiModule.module, 4, false, 32);

    private PrimitiveOrErrorUnion() { }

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
                    // Four slots for the flat list against two for the as-written list below. Each
                    // length must match the indexes written by the matching create method, or an
                    // index error or a null member results.
                    Type[] types = new Type[4];
                    createMemberTypes(types);
                    type.setMemberTypes(types);
                    Type[] originalTypes = new Type[2];
                    createOriginalMemberTypes(originalTypes);
                    type.setOriginalMemberTypes(originalTypes);
                    // Annotations are loaded before initialized is set, so no caller gets the
                    // instance through the fast path until they are in place.
                    TypeInitializer.loadTypeAnnotations();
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
        types[0] = PredefinedTypes.TYPE_STRING;
        types[1] = PredefinedTypes.TYPE_INT;
        types[2] = PredefinedTypes.TYPE_FLOAT;
        types[3] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMemberTypes(Type[] types) {
        types[0] = SimpleType.get();
        types[1] = PredefinedTypes.TYPE_ERROR;
    }
}
