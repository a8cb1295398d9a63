/*
 * Creates at class load a shared array type with EdiSegment elements, exposed through the public
 * static field `type`.
 */
package ballerina.edi.core.constants.array_types;

import ballerina.edi._1.constants.type_ref_types.EdiSegment;

import io.ballerina.runtime.internal.types.BArrayType;

public class EdiSegmentArrayHolder {
    private EdiSegmentArrayHolder(){}

    static {
        type = new BArrayType(6, -1, false, true);
        
        EdiSegmentArrayHolder.type.setElementType(EdiSegment.get(), 1, false);
    }

    public static BArrayType type;
}
