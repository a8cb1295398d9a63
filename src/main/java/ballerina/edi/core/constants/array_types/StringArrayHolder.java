/*
 * Creates at class load the shared string array type, which the subcomponent reader casts split
 * results to.
 */
package ballerina.edi.core.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class StringArrayHolder {
    private StringArrayHolder(){}

    static {
        type = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 6);
        
        StringArrayHolder.type.setElementType(PredefinedTypes.TYPE_STRING, 1, true);
    }

    public static BArrayType type;
}
