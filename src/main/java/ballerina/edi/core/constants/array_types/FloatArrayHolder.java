/*
 * Creates at class load a shared array type with float elements, exposed through the public static
 * field `type`.
 */
package ballerina.edi.core.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class FloatArrayHolder {
    private FloatArrayHolder(){}

    static {
        type = new BArrayType(PredefinedTypes.TYPE_FLOAT, -1, false, 6);
        
        FloatArrayHolder.type.setElementType(PredefinedTypes.TYPE_FLOAT, 1, true);
    }

    public static BArrayType type;
}
