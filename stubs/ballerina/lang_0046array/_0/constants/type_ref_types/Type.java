// Stand-in for the Ballerina runtime, written from its callers in this project.
package ballerina.lang_0046array._0.constants.type_ref_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;

/** lang.array Type: the member type of any list, any|error. */
public class Type {
    private Type() {
    }

    private static final Module MODULE = new Module("ballerina", "lang.array", "0");
    private static final BTypeReferenceType type = new BTypeReferenceType("Type", MODULE, 0, false);

    static {
        BUnionType anyOrError = new BUnionType("", MODULE, 0, false, 0L);
        io.ballerina.runtime.api.types.Type[] members = {PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR};
        anyOrError.setMemberTypes(members);
        anyOrError.setOriginalMemberTypes(members);
        type.setReferredType(anyOrError);
    }

    public static BTypeReferenceType get() {
        return type;
    }
}
