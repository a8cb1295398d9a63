/*
 * Creates at class load a shared array type with int elements, exposed through the public static
 * field `type`.
 */
package ballerina.edi.core.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class IntArrayHolder {
    private IntArrayHolder(){}

    static {
        type = new BArrayType(PredefinedTypes.TYPE_INT, -1, false, 6);
        
        IntArrayHolder.type.setElementType(PredefinedTypes.TYPE_INT, 1, true);
    }

    public static BArrayType type;
}
