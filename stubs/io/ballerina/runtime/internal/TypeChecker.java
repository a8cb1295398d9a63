// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.RegExpValue;

import java.util.Map;

/** Type tests, casts and equality on Ballerina values. */
public class TypeChecker {
    private TypeChecker() {
    }

    /** The value itself when it belongs to the type (int and float convert to each other); otherwise a panic. */
    public static Object checkCast(Object value, Type target) {
        if (checkIsType(value, target)) {
            return value;
        }
        Type type = BTypeReferenceType.resolve(target);
        if (type == PredefinedTypes.TYPE_FLOAT && value instanceof Long l) {
            return l.doubleValue();
        }
        if (type == PredefinedTypes.TYPE_INT && value instanceof Double) {
            return anyToInt(value);
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + getType(value).getName()
                + "' cannot be cast to '" + target.getName() + "'"));
    }

    /**
     * Whether the value belongs to the type: basic types by the value's class, records nominally, maps and
     * arrays by their members, unions by any member, finite types by an equal member.
     */
    public static boolean checkIsType(Object value, Type target) {
        Type type = BTypeReferenceType.resolve(target);
        if (type == PredefinedTypes.TYPE_NULL) {
            return value == null;
        } else if (type == PredefinedTypes.TYPE_BOOLEAN) {
            return value instanceof Boolean;
        } else if (type == PredefinedTypes.TYPE_INT) {
            return value instanceof Long;
        } else if (type == PredefinedTypes.TYPE_FLOAT) {
            return value instanceof Double;
        } else if (type == PredefinedTypes.TYPE_STRING) {
            return value instanceof BString;
        } else if (type == PredefinedTypes.TYPE_ERROR || type instanceof BErrorType) {
            return value instanceof BError;
        } else if (type == PredefinedTypes.TYPE_ANY) {
            return !(value instanceof BError);
        } else if (type == PredefinedTypes.TYPE_ANYDATA) {
            return isPlainData(value, false);
        } else if (type == PredefinedTypes.TYPE_JSON) {
            return isPlainData(value, true);
        } else if (type instanceof BFiniteType finiteType) {
            for (Object member : finiteType.getValueSpace()) {
                if (isEqual(value, member)) {
                    return true;
                }
            }
            return false;
        } else if (type instanceof BUnionType unionType) {
            for (Type member : unionType.getMemberTypes()) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        } else if (type instanceof BRecordType) {
            // Records match only when the map's own type is exactly this record type; in
            // Ballerina, record typing is structural, so a subtype also belongs.
            return value instanceof MapValueImpl<?, ?> map && BTypeReferenceType.resolve(map.getType()) == type;
        } else if (type instanceof BMapType mapType) {
            if (!(value instanceof MapValueImpl<?, ?> map)) {
                return false;
            }
            for (Object member : map.values()) {
                if (!checkIsType(member, mapType.getConstrainedType())) {
                    return false;
                }
            }
            return true;
        } else if (type instanceof BArrayType arrayType) {
            if (!(value instanceof ArrayValue array)) {
                return false;
            }
            for (long i = 0; i < array.size(); i++) {
                if (!checkIsType(array.get(i), arrayType.getElementType())) {
                    return false;
                }
            }
            return true;
        } else if (type instanceof BFunctionType) {
            return value instanceof FPValue;
        }
        // Any type not handled above, such as tuples, objects or readonly, gives false in this
        // stub, whereas Ballerina tests values against those types.
        return false;
    }

    // anydata (or json when jsonOnly): nil, boolean, int, float, string, and maps and arrays of those
    private static boolean isPlainData(Object value, boolean jsonOnly) {
        if (value == null || value instanceof Boolean || value instanceof Long || value instanceof Double
                || value instanceof BString) {
            return true;
        }
        if (value instanceof RegExpValue) {
            return !jsonOnly;
        }
        if (value instanceof MapValueImpl<?, ?> map) {
            for (Object member : map.values()) {
                if (!isPlainData(member, jsonOnly)) {
                    return false;
                }
            }
            return true;
        }
        if (value instanceof ArrayValue array) {
            for (long i = 0; i < array.size(); i++) {
                if (!isPlainData(array.get(i), jsonOnly)) {
                    return false;
                }
            }
            return true;
        }
        // Any other class, including xml and table values, is rejected here, though Ballerina
        // counts xml and tables as anydata.
        return false;
    }

    /** Deep equality by value (Ballerina ==). */
    public static boolean isEqual(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof Double x && b instanceof Double y) {
            return x.doubleValue() == y.doubleValue() || (x.isNaN() && y.isNaN());
        }
        if (a instanceof MapValueImpl<?, ?> x && b instanceof MapValueImpl<?, ?> y) {
            if (x.size() != y.size()) {
                return false;
            }
            for (Map.Entry<?, ?> entry : x.entrySet()) {
                if (!y.containsKey(entry.getKey()) || !isEqual(entry.getValue(), y.get(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof ArrayValue x && b instanceof ArrayValue y) {
            if (x.size() != y.size()) {
                return false;
            }
            for (long i = 0; i < x.size(); i++) {
                if (!isEqual(x.get(i), y.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return a.equals(b);
    }

    /** The value as an int: ints as they are, floats rounded half to even, booleans as 1 or 0. */
    public static long anyToInt(Object value) {
        if (value instanceof Long l) {
            return l;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean b) {
            return b ? 1L : 0L;
        }
        if (value instanceof Double d) {
            double rounded = Math.rint(d);
            if (Double.isNaN(d) || rounded < -0x1p63 || rounded >= 0x1p63) {
                throw new ErrorValue(StringUtils.fromString("'float' value '" + d + "' cannot be converted to 'int'"));
            }
            return (long) rounded;
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + getType(value).getName()
                + "' cannot be converted to 'int'"));
    }

    /** The type of a value: its own type for maps, arrays, errors and functions; the basic type otherwise. */
    public static Type getType(Object value) {
        if (value == null) {
            return PredefinedTypes.TYPE_NULL;
        } else if (value instanceof Boolean) {
            return PredefinedTypes.TYPE_BOOLEAN;
        } else if (value instanceof Long) {
            return PredefinedTypes.TYPE_INT;
        } else if (value instanceof Double) {
            return PredefinedTypes.TYPE_FLOAT;
        } else if (value instanceof BString) {
            return PredefinedTypes.TYPE_STRING;
        } else if (value instanceof MapValueImpl<?, ?> map) {
            return map.getType();
        } else if (value instanceof ArrayValue array) {
            return array.getType();
        } else if (value instanceof BError error) {
            return error.getType();
        } else if (value instanceof FPValue function) {
            return function.getType();
        }
        return PredefinedTypes.TYPE_ANY;
    }
}
