// Stand-in for the Ballerina runtime, written from its callers in this project.
package ballerina.lang_0046value._0.types.union_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

/** lang.value Cloneable: the values that can be cloned (nil, boolean, int, float, string, error, lists and maps of those). */
public class Cloneable {
    private Cloneable() {
    }

    private static final BUnionType type = new BUnionType("Cloneable", new Module("ballerina", "lang.value", "0"), 0, false, 0L);

    static {
        Type[] members = {PredefinedTypes.TYPE_NULL, PredefinedTypes.TYPE_BOOLEAN, PredefinedTypes.TYPE_INT,
                PredefinedTypes.TYPE_FLOAT, PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_ERROR,
                new BArrayType(type, -1, false, 0), new BMapType(type, false)};
        type.setMemberTypes(members);
        type.setOriginalMemberTypes(members);
    }

    public static BUnionType get() {
        return type;
    }
}
