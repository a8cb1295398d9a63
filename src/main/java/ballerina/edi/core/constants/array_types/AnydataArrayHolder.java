/*
 * Builds once, at class load, an array type whose elements are anydata, and shares it through the
 * public static field.
 */
package ballerina.edi.core.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class AnydataArrayHolder {
    private AnydataArrayHolder(){}

    static {
        type = new BArrayType(7, -1, false, true);
        
        AnydataArrayHolder.type.setElementType(PredefinedTypes.TYPE_ANYDATA, 1, false);
    }

    public static BArrayType type;
}
