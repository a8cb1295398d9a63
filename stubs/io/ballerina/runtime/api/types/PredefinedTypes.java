// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BBuiltinType;

/** The built-in types; TypeChecker tells them apart by identity. */
public class PredefinedTypes {
    private PredefinedTypes() {
    }

    public static final Type TYPE_NULL = new BBuiltinType("()", null);
    public static final Type TYPE_BOOLEAN = new BBuiltinType("boolean", false);
    public static final Type TYPE_INT = new BBuiltinType("int", 0L);
    public static final Type TYPE_FLOAT = new BBuiltinType("float", 0.0d);
    public static final Type TYPE_STRING = new BBuiltinType("string", StringUtils.fromString(""));
    public static final Type TYPE_JSON = new BBuiltinType("json", null);
    public static final Type TYPE_ANYDATA = new BBuiltinType("anydata", null);
    public static final Type TYPE_ANY = new BBuiltinType("any", null);
    public static final Type TYPE_ERROR = new BBuiltinType("error", null);
}
