/*
 * Creates at class load a shared array type with EdiUnit elements, exposed through the public
 * static field `type`.
 */
package ballerina.edi.core.constants.array_types;

import ballerina.edi._1.constants.type_ref_types.EdiUnit;

import io.ballerina.runtime.internal.types.BArrayType;

public class EdiUnitArrayHolder {
    private EdiUnitArrayHolder(){}

    static {
        type = new BArrayType(6, -1, false, false);
        
        EdiUnitArrayHolder.type.setElementType(EdiUnit.get(), 1, false);
    }

    public static BArrayType type;
}
