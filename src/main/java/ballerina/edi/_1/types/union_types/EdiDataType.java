/*
 * Builds the runtime union type EdiDataType, whose four members are finite types that each hold a
 * single value taken from the COMPOSITE, FLOAT, INT or STRING literal constant. The BUnionType
 * object is created when the class loads, but it has no members at that point. The first call to
 * get() takes the global type-initializing lock and fills both the member list and the original
 * member list. It then hands loadAnnotations to TypeInitializer, and that callback applies
 * annotations and marks the type initialized. Callers should read the type through get() so they
 * never see the memberless object.
 */
package ballerina.edi._1.types.union_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.constants.strings.CompositeLiteral;
import ballerina.edi.constants.strings.FloatLiteral;
import ballerina.edi.constants.strings.IntLiteral;
import ballerina.edi.constants.strings.StringLiteral;
import ballerina.edi.core.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The EDI data type union: COMPOSITE, FLOAT, INT or STRING.
 */
public class EdiDataType {

    /**
     * Set to true only by loadAnnotations, after the members are set; once it is true, get()
     * returns without touching the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * True from the start of member set-up until loadAnnotations runs, so a nested get() on the
     * lock-holding thread returns at once instead of starting set-up again.
     */
    private static volatile boolean initializing = false;
    /**
     * Shared union instance; get() fills its members in place, so every reference taken earlier
     * sees them once set-up has run.
     */
    public static final BUnionType type = new BUnionType(
                    "EdiDataType", EdiModule.module,
                    6,
                    false,
                    8589934625L);

    private EdiDataType() {}

    /**
     * Callback for TypeInitializer.loadTypeAnnotations that applies the module's annotation data
     * to this type, and only then clears initializing and sets initialized.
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
                // Checked again under the lock because another thread may have completed set-up
                // while this one waited for the lock.
                if (!initialized) {
                    initializing = true;
                    BUnionType unionType = EdiDataType.type;
                    // The length 4 must match the four slots that createMemberTypes writes; a
                    // shorter array throws ArrayIndexOutOfBoundsException.
                    Type[] originalMemberTypes = new Type[4];
                    createMemberTypes(originalMemberTypes);
                    unionType.setMemberTypes(originalMemberTypes);
                    // Filled by its own builder, so the original member list gets separate array
                    // and finite-type objects rather than sharing those of the member list.
                    Type[] originalOriginalMemberTypes = new Type[4];
                    createOriginalMemberTypes(originalOriginalMemberTypes);
                    unionType.setOriginalMemberTypes(originalOriginalMemberTypes);
                    // Called after both member lists are set, so annotation processing sees a
                    // complete union.
                    TypeInitializer.loadTypeAnnotations(EdiDataType::loadAnnotations);
                }
            } finally {
                // Released in finally, so an exception during set-up still frees the global lock
                // for other threads.
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return type;
        }
    }

    /**
     * Fills slots 0 to 3 in the order COMPOSITE, FLOAT, INT, STRING; each slot is a finite type
     * whose value set holds exactly one literal constant.
     */
    static void createMemberTypes(Type[] originalMemberTypes) {
        Set<Object> compositeValues = new LinkedHashSet<>();
        compositeValues.add(CompositeLiteral.value);
        originalMemberTypes[0] = new BFiniteType(
                   "$anonType$COMPOSITE$_0", "COMPOSITE",
                    compositeValues,
                    6);
        Set<Object> floatValues = new LinkedHashSet<>();
        floatValues.add(FloatLiteral.value);
        originalMemberTypes[1] = new BFiniteType(
                   "$anonType$FLOAT$_0", "FLOAT",
                    floatValues,
                    6);
        Set<Object> intValues = new LinkedHashSet<>();
        intValues.add(IntLiteral.value);
        originalMemberTypes[2] = new BFiniteType(
                   "$anonType$INT$_0", "INT",
                    intValues,
                    6);
        Set<Object> stringValues = new LinkedHashSet<>();
        stringValues.add(StringLiteral.value);
        originalMemberTypes[3] = new BFiniteType(
                   "$anonType$STRING$_0", "STRING",
                    stringValues,
                    6);
    }

    /**
     * Builds the same four finite types as createMemberTypes, as new objects with the same names
     * and values, for the original member list.
     */
    static void createOriginalMemberTypes(Type[] originalOriginalMemberTypes) {
        Set<Object> compositeValues = new LinkedHashSet<>();
        compositeValues.add(CompositeLiteral.value);
        originalOriginalMemberTypes[0] = new BFiniteType(
                   "$anonType$COMPOSITE$_0", "COMPOSITE",
                    compositeValues,
                    6);
        Set<Object> floatValues = new LinkedHashSet<>();
        floatValues.add(FloatLiteral.value);
        originalOriginalMemberTypes[1] = new BFiniteType(
                   "$anonType$FLOAT$_0", "FLOAT",
                    floatValues,
                    6);
        Set<Object> intValues = new LinkedHashSet<>();
        intValues.add(IntLiteral.value);
        originalOriginalMemberTypes[2] = new BFiniteType(
                   "$anonType$INT$_0", "INT",
                    intValues,
                    6);
        Set<Object> stringValues = new LinkedHashSet<>();
        stringValues.add(StringLiteral.value);
        originalOriginalMemberTypes[3] = new BFiniteType(
                   "$anonType$STRING$_0", "STRING",
                    stringValues,
                    6);
    }
}
