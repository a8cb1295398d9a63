/*
 * Creates at class load a shared array type whose element type is the EdiComponentSchema type,
 * exposed through one static field `type`.
 */
package ballerina.edi.core.constants.array_types;

import ballerina.edi._1.constants.type_ref_types.EdiComponentSchema;

import io.ballerina.runtime.internal.types.BArrayType;

public class EdiComponentSchemaArrayHolder {
    private EdiComponentSchemaArrayHolder(){}

    static {
        type = new BArrayType(6, -1, false, false);
        
        EdiComponentSchemaArrayHolder.type.setElementType(EdiComponentSchema.get(), 1, false);
    }

    public static BArrayType type;
}
