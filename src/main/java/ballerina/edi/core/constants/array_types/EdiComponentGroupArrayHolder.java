/*
 * Creates at class load a shared array type whose element type is the EdiComponentGroup type,
 * exposed through one static field.
 */
package ballerina.edi.core.constants.array_types;

import ballerina.edi._1.constants.type_ref_types.EdiComponentGroup;

import io.ballerina.runtime.internal.types.BArrayType;

public class EdiComponentGroupArrayHolder {
    private EdiComponentGroupArrayHolder(){}

    static {
        type = new BArrayType(6, -1, false, true);
        
        EdiComponentGroupArrayHolder.type.setElementType(EdiComponentGroup.get(), 1, false);
    }

    public static BArrayType type;
}
