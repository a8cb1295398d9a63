/*
 * Builds the named union EdiDataType, whose four members are finite types that each admit exactly
 * one constant, taken from CompositeLiteral, FloatLiteral, IntLiteral and StringLiteral. As in the
 * other union classes, the public type shell is created at class load and filled once by get()
 * under the runtime's global type-initializing lock. The finite types are built separately for the
 * flattened member list and for the original member list, because none of the members is itself a
 * union and both lists carry the same four entries.
 */
package ballerina.edi.constants.union_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.constants.strings.CompositeLiteral;
import ballerina.edi.constants.strings.FloatLiteral;
import ballerina.edi.constants.strings.IntLiteral;
import ballerina.edi.constants.strings.StringLiteral;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class EdiDataType {

    private EdiDataType() {}

    private static volatile boolean initialized, initializing;
    public static final BUnionType type = new BUnionType("EdiDataType", EdiModule.module, 6, false, 8589934625L);

    public static BUnionType get() {
        // Lets the building thread get the unfinished type back if it re-enters, instead of
        // starting the build again. Other threads fall through and block on the lock.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized){
                initializing = true;
                // Both lists have four entries because nothing needs expanding. The sizes must
                // stay equal to the four slots each creator writes.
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
     * Each slot is a BFiniteType whose value set holds one constant, so a value belongs to this
     * union only if it matches one of the four literal constants. Any other value is rejected,
     * even if it has the same basic type.
     */
    static Type[] createMembers(Type[] types) {
        Type compositeType;
        // A LinkedHashSet keeps insertion order. With a single element that order has no effect,
        // but adding a second value here would make the COMPOSITE member accept both values.
        Set compositeValues = new LinkedHashSet<>();
        compositeValues.add(CompositeLiteral.value);
        {
            compositeType = new BFiniteType("$anonType$COMPOSITE$_0", "COMPOSITE", compositeValues, 6);
        }
        // The slot order is COMPOSITE, FLOAT, INT, STRING, and createOriginalMembers uses the same
        // order.
        types[0] = compositeType;
        Type floatType;
        Set floatValues = new LinkedHashSet<>();
        floatValues.add(FloatLiteral.value);
        {
            floatType = new BFiniteType("$anonType$FLOAT$_0", "FLOAT", floatValues, 6);
        }
        types[1] = floatType;
        Type intType;
        Set intValues = new LinkedHashSet<>();
        intValues.add(IntLiteral.value);
        {
            intType = new BFiniteType("$anonType$INT$_0", "INT", intValues, 6);
        }
        types[2] = intType;
        Type stringType;
        Set stringValues = new LinkedHashSet<>();
        stringValues.add(StringLiteral.value);
        {
            stringType = new BFiniteType("$anonType$STRING$_0", "STRING", stringValues, 6);
        }
        types[3] = stringType;
        return types;
    }

    /**
     * Creates four new BFiniteType objects rather than reusing those from createMembers. The two
     * lists therefore hold distinct instances with identical names and values, and any change to a
     * name or literal here must be repeated in createMembers to keep them in agreement.
     */
    static Type[] createOriginalMembers(Type[] types) {
        Type compositeType;
        Set compositeValues = new LinkedHashSet<>();
        compositeValues.add(CompositeLiteral.value);
        {
            compositeType = new BFiniteType("$anonType$COMPOSITE$_0", "COMPOSITE", compositeValues, 6);
        }
        types[0] = compositeType;
        Type floatType;
        Set floatValues = new LinkedHashSet<>();
        floatValues.add(FloatLiteral.value);
        {
            floatType = new BFiniteType("$anonType$FLOAT$_0", "FLOAT", floatValues, 6);
        }
        types[1] = floatType;
        Type intType;
        Set intValues = new LinkedHashSet<>();
        intValues.add(IntLiteral.value);
        {
            intType = new BFiniteType("$anonType$INT$_0", "INT", intValues, 6);
        }
        types[2] = intType;
        Type stringType;
        Set stringValues = new LinkedHashSet<>();
        stringValues.add(StringLiteral.value);
        {
            stringType = new BFiniteType("$anonType$STRING$_0", "STRING", stringValues, 6);
        }
        types[3] = stringType;
        return types;
    }
}
