/*
 * Creates at class load a shared array type whose element type is the EdiSubcomponentSchema type,
 * exposed through one static field `type`.
 */
package ballerina.edi.core.constants.array_types;

import ballerina.edi._1.constants.type_ref_types.EdiSubcomponentSchema;

import io.ballerina.runtime.internal.types.BArrayType;

public class EdiSubcomponentSchemaArrayHolder {
    private EdiSubcomponentSchemaArrayHolder(){}

    static {
        type = new BArrayType(6, -1, false, false);
        
        EdiSubcomponentSchemaArrayHolder.type.setElementType(EdiSubcomponentSchema.get(), 1, false);
    }

    public static BArrayType type;
}
