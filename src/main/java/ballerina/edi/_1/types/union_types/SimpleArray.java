/*
 * Defines the runtime union SimpleArray, whose three members are the string, int and float array
 * types read from the static type fields of StringArrayHolder, IntArrayHolder and
 * FloatArrayHolder. The union object is created at class load. On first use, get() fills its
 * member and original member lists under the global type-initializing lock and then registers
 * loadAnnotations. That callback applies annotations and marks the type initialized. The members
 * are read from fields rather than from get() calls, so building them starts no nested type set-up
 * beyond loading those holder classes.
 */
package ballerina.edi._1.types.union_types;

import ballerina.edi.core.constants.array_types.FloatArrayHolder;
import ballerina.edi.core.constants.array_types.IntArrayHolder;
import ballerina.edi.core.constants.array_types.StringArrayHolder;
import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * The union of the simple array types.
 */
public class SimpleArray {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType(
                    "SimpleArray", EdiModule.module,
                    6,
                    false,
                    0L);

    private SimpleArray() {}

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotations, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Returns the shared union, filling its members on the first call that finds it uninitialized;
     * threads that arrive during that call wait on the lock.
     */
    public static BUnionType get() {
        // Members are set lazily under the global type lock; a re-entrant call during set-up gets the partial type.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return type;
        } else {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                // Checked again under the lock, so a thread that waited does not rebuild members
                // that are already in place.
                if (!initialized) {
                    initializing = true;
                    BUnionType unionType = SimpleArray.type;
                    // Length 3 matches the three slots that createMemberTypes fills.
                    Type[] originalMemberTypes = new Type[3];
                    createMemberTypes(originalMemberTypes);
                    unionType.setMemberTypes(originalMemberTypes);
                    Type[] originalOriginalMemberTypes = new Type[3];
                    createOriginalMemberTypes(originalOriginalMemberTypes);
                    unionType.setOriginalMemberTypes(originalOriginalMemberTypes);
                    TypeInitializer.loadTypeAnnotations(SimpleArray::loadAnnotations);
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return type;
        }
    }

    /**
     * Member order is string array, int array, float array.
     */
    static void createMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = StringArrayHolder.type;
        originalMemberTypes[1] = IntArrayHolder.type;
        originalMemberTypes[2] = FloatArrayHolder.type;
    }

    /**
     * Same three array types in the same order, stored separately as the original member list.
     */
    static void createOriginalMemberTypes(Type[] originalOriginalMemberTypes) {
        originalOriginalMemberTypes[0] = StringArrayHolder.type;
        originalOriginalMemberTypes[1] = IntArrayHolder.type;
        originalOriginalMemberTypes[2] = FloatArrayHolder.type;
    }
}
