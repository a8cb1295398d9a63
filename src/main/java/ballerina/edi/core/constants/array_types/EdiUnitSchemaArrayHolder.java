/*
 * Creates at class load a shared array type whose element type is the EdiUnitSchema type, exposed
 * through one static field.
 */
package ballerina.edi.core.constants.array_types;

import ballerina.edi._1.constants.type_ref_types.EdiUnitSchema;

import io.ballerina.runtime.internal.types.BArrayType;

public class EdiUnitSchemaArrayHolder {
    private EdiUnitSchemaArrayHolder(){}

    static {
        type = new BArrayType(6, -1, false, false);
        
        EdiUnitSchemaArrayHolder.type.setElementType(EdiUnitSchema.get(), 1, false);
    }

    public static BArrayType type;
}
