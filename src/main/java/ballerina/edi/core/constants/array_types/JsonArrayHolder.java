/*
 * Creates at class load a shared array type with JSON elements, exposed through the public static
 * field `type`.
 */
package ballerina.edi.core.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class JsonArrayHolder {
    private JsonArrayHolder(){}

    static {
        type = new BArrayType(7, -1, false, true);
        
        JsonArrayHolder.type.setElementType(PredefinedTypes.TYPE_JSON, 1, false);
    }

    public static BArrayType type;
}
