// Stand-in for the Ballerina runtime, written from its callers in this project.
package ballerina.lang_0046regexp._0.constants.type_ref_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/** lang.regexp ReplacerFunction: a function from the match groups to the replacement string. */
public class ReplacerFunction {
    private ReplacerFunction() {
    }

    private static final Module MODULE = new Module("ballerina", "lang.regexp", "0");
    private static final BTypeReferenceType type = new BTypeReferenceType("ReplacerFunction", MODULE, 0, false);

    static {
        type.setReferredType(new BFunctionType(MODULE,
                new Parameter[]{new Parameter("groups", false, null, PredefinedTypes.TYPE_ANYDATA)}, null,
                PredefinedTypes.TYPE_STRING, 0L, "ReplacerFunction"));
    }

    public static BTypeReferenceType get() {
        return type;
    }
}
