/*
 * Defines the runtime union EdiUnitSchema, whose three members are the segment schema, segment
 * group schema and unit reference types, each obtained through its own get(). It follows the same
 * lazy pattern as the other unions. The object is created at class load, get() fills both member
 * lists once under the global type-initializing lock, and loadAnnotations then applies annotations
 * and sets the initialized flag.
 */
package ballerina.edi._1.types.union_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiSegGroupSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;
import ballerina.edi._1.constants.type_ref_types.EdiUnitRef;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * The EDI schema unit union: a segment schema, a segment group schema or a unit reference.
 */
public class EdiUnitSchema {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType(
                    "EdiUnitSchema", EdiModule.module,
                    6,
                    true,
                    1L);

    private EdiUnitSchema() {}

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotations, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Example: if EdiSegGroupSchema.get(), called from createMemberTypes, leads back here on the
     * same thread, the inner call finds initializing true and the lock held. It then returns this
     * union before its members are set, instead of starting set-up again.
     */
    public static BUnionType get() {
        // Members are set lazily under the global type lock; a re-entrant call during set-up gets the partial type.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return type;
        } else {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                // Checked again after acquiring the lock, so only the first thread to get the lock
                // builds the members.
                if (!initialized) {
                    initializing = true;
                    BUnionType unionType = EdiUnitSchema.type;
                    // Three slots, matching the three member types that createMemberTypes writes.
                    Type[] originalMemberTypes = new Type[3];
                    createMemberTypes(originalMemberTypes);
                    unionType.setMemberTypes(originalMemberTypes);
                    Type[] originalOriginalMemberTypes = new Type[3];
                    createOriginalMemberTypes(originalOriginalMemberTypes);
                    unionType.setOriginalMemberTypes(originalOriginalMemberTypes);
                    TypeInitializer.loadTypeAnnotations(EdiUnitSchema::loadAnnotations);
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return type;
        }
    }

    /**
     * Fixed member order: segment schema, segment group schema, unit reference; each get() may run
     * that type's own set-up first.
     */
    static void createMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = EdiSegSchema.get();
        originalMemberTypes[1] = EdiSegGroupSchema.get();
        originalMemberTypes[2] = EdiUnitRef.get();
    }

    /**
     * Fetches the three member types again in the same order for the original member list.
     */
    static void createOriginalMemberTypes(Type[] originalOriginalMemberTypes) {
        originalOriginalMemberTypes[0] = EdiSegSchema.get();
        originalOriginalMemberTypes[1] = EdiSegGroupSchema.get();
        originalOriginalMemberTypes[2] = EdiUnitRef.get();
    }
}
