/*
 * Creates at class load a shared array type whose element type is the EdiSegmentGroup type,
 * exposed through one static field.
 */
package ballerina.edi.core.constants.array_types;

import ballerina.edi._1.constants.type_ref_types.EdiSegmentGroup;

import io.ballerina.runtime.internal.types.BArrayType;

public class EdiSegmentGroupArrayAltHolder {
    private EdiSegmentGroupArrayAltHolder(){}

    static {
        type = new BArrayType(6, -1, false, true);
        
        EdiSegmentGroupArrayAltHolder.type.setElementType(EdiSegmentGroup.get(), 1, false);
    }

    public static BArrayType type;
}
