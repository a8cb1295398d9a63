/*
 * Creates at class load a shared array type whose element type is the EdiFieldSchema type, exposed
 * through one static field.
 */
package ballerina.edi.core.constants.array_types;

import ballerina.edi._1.constants.type_ref_types.EdiFieldSchema;

import io.ballerina.runtime.internal.types.BArrayType;

public class EdiFieldSchemaArrayHolder {
    private EdiFieldSchemaArrayHolder(){}

    static {
        type = new BArrayType(6, -1, false, false);
        
        EdiFieldSchemaArrayHolder.type.setElementType(EdiFieldSchema.get(), 1, false);
    }

    public static BArrayType type;
}
