/*
 * Creates at class load a shared array type with elements of the lang.array Type type, exposed
 * through one static field.
 */
package ballerina.edi.core.constants.array_types;

import ballerina.lang_0046array._0.constants.type_ref_types.Type;

import io.ballerina.runtime.internal.types.BArrayType;

public class TypeArrayHolder {
    private TypeArrayHolder(){}

    static {
        type = new BArrayType(1, -1, false, true);
        
        TypeArrayHolder.type.setElementType(Type.get(), 1, false);
    }

    public static BArrayType type;
}
