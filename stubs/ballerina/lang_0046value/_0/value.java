// Stand-in for the Ballerina runtime, written from its callers in this project.
package ballerina.lang_0046value._0;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BBuiltinType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.RegExpValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.io.IOException;
import java.io.StringReader;
import java.util.Map;
import java.util.StringJoiner;

/** lang.value: string forms, JSON text in and out, copies and conversion to a type. */
public class value {
    private value() {
    }

    private static final BArrayType JSON_ARRAY = new BArrayType(PredefinedTypes.TYPE_JSON, -1, false, 7);

    // ---- string forms

    /** The value as JSON text: strings quoted and escaped, maps as objects, lists as arrays, nil as null. */
    public static BString toJsonString(Strand strand, Object v) {
        StringBuilder out = new StringBuilder();
        writeJson(out, v);
        return StringUtils.fromString(out.toString());
    }

    private static void writeJson(StringBuilder out, Object v) {
        if (v == null) {
            out.append("null");
        } else if (v instanceof BString || v instanceof RegExpValue) {
            writeJsonString(out, v.toString());
        } else if (v instanceof Long || v instanceof Double || v instanceof Boolean) {
            out.append(v);
        } else if (v instanceof MapValueImpl<?, ?> map) {
            out.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                writeJsonString(out, String.valueOf(entry.getKey()));
                out.append(':');
                writeJson(out, entry.getValue());
            }
            out.append('}');
        } else if (v instanceof ArrayValue list) {
            out.append('[');
            for (long i = 0; i < list.size(); i++) {
                if (i > 0) {
                    out.append(',');
                }
                writeJson(out, list.get(i));
            }
            out.append(']');
        } else {
            throw new ErrorValue(StringUtils.fromString("'" + TypeChecker.getType(v).getName()
                    + "' value cannot be converted to JSON"));
        }
    }

    private static void writeJsonString(StringBuilder out, String s) {
        out.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"' -> out.append("\\\"");
                case '\\' -> out.append("\\\\");
                case '\n' -> out.append("\\n");
                case '\r' -> out.append("\\r");
                case '\t' -> out.append("\\t");
                case '\b' -> out.append("\\b");
                case '\f' -> out.append("\\f");
                default -> {
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
                }
            }
        }
        out.append('"');
    }

    /** The value as a string: strings as they are, nil as "", containers in JSON form, errors as error("message"). */
    public static BString toString(Strand strand, Object v) {
        if (v == null) {
            return StringUtils.fromString("");
        }
        if (v instanceof BString s) {
            return s;
        }
        if (v instanceof BError e) {
            // Only the message is written here; Ballerina's toString of an error also shows its
            // cause and detail fields.
            return StringUtils.fromString("error(" + toJsonString(strand, e.getErrorMessage()) + ")");
        }
        if (v instanceof FPValue f) {
            return StringUtils.fromString("function " + f.getType().getName());
        }
        if (v instanceof MapValueImpl || v instanceof ArrayValue) {
            return toJsonString(strand, v);
        }
        return StringUtils.fromString(String.valueOf(v));
    }

    // ---- copies

    /** A deep copy (lists and maps copied, with their types). */
    public static Object clone(Strand strand, Object v) {
        // Every list and map is copied here, even a read-only one, whereas Ballerina's clone does
        // not copy immutable values and returns them as they are.
        return copy(v);
    }

    /** A deep copy; this stand-in does not mark it immutable. */
    public static Object cloneReadOnly(Strand strand, Object v) {
        return copy(v);
    }

    private static Object copy(Object v) {
        if (v instanceof MapValueImpl<?, ?> map) {
            MapValueImpl<Object, Object> result = new MapValueImpl<>(new TypedescValueImpl(map.getType()));
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                result.put(entry.getKey(), copy(entry.getValue()));
            }
            return result;
        }
        if (v instanceof ArrayValue list) {
            ArrayValueImpl result = new ArrayValueImpl((BArrayType) list.getType(), new ListInitialValueEntry[0]);
            for (long i = 0; i < list.size(); i++) {
                result.append(copy(list.get(i)));
            }
            return result;
        }
        return v;
    }

    // ---- JSON text in

    /** The JSON value that the text writes (int for integral numbers, float for others), or an error. */
    public static Object fromJsonString(Strand strand, BString text) {
        try (JsonReader reader = new JsonReader(new StringReader(text.getValue()))) {
            reader.setStrictness(Strictness.STRICT);
            Object result = readJson(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                return new ErrorValue(StringUtils.fromString("invalid JSON: text after the value"));
            }
            return result;
        } catch (IOException | IllegalStateException | NumberFormatException e) {
            return new ErrorValue(StringUtils.fromString("invalid JSON: " + e.getMessage()));
        }
    }

    private static Object readJson(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT -> {
                MapValueImpl<BString, Object> map = new MapValueImpl<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    BString key = StringUtils.fromString(reader.nextName());
                    map.put(key, readJson(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY -> {
                ArrayValueImpl list = new ArrayValueImpl(JSON_ARRAY, new ListInitialValueEntry[0]);
                reader.beginArray();
                while (reader.hasNext()) {
                    list.append(readJson(reader));
                }
                reader.endArray();
                return list;
            }
            case STRING -> {
                return StringUtils.fromString(reader.nextString());
            }
            case NUMBER -> {
                String number = reader.nextString();
                if (number.indexOf('.') < 0 && number.indexOf('e') < 0 && number.indexOf('E') < 0) {
                    try {
                        return Long.parseLong(number);
                    } catch (NumberFormatException e) {
                        // beyond the int range: a float
                    }
                }
                return Double.parseDouble(number);
            }
            case BOOLEAN -> {
                return reader.nextBoolean();
            }
            case NULL -> {
                reader.nextNull();
                return null;
            }
            default -> throw new IOException("unexpected " + reader.peek() + " at " + reader.getPath());
        }
    }

    // ---- conversion to a type

    /**
     * A copy of the value converted to the type, or an error. Records: fields converted to their types, absent
     * fields given their defaults, a missing required field or an unknown field of a closed record is an error.
     * Unions: a member of the value's own basic type first, else the first member the value converts to.
     */
    public static Object cloneWithType(Strand strand, Object v, TypedescValue t) {
        Type target = t.getDescribingType();
        try {
            return convert(v, target);
        } catch (ErrorValue e) {
            return new ErrorValue(StringUtils.fromString("'" + TypeChecker.getType(v).getName()
                    + "' value cannot be converted to '" + target.getName() + "': " + e.getMessage()));
        }
    }

    // the converted value; throws an ErrorValue saying why not
    private static Object convert(Object v, Type target) {
        Type type = BTypeReferenceType.resolve(target);
        // Only int to float is converted here, and any other numeric change is a mismatch;
        // Ballerina's cloneWithType also converts between its other numeric types.
        if (type == PredefinedTypes.TYPE_FLOAT && v instanceof Long l) {
            return l.doubleValue();
        }
        if (type instanceof BBuiltinType || type instanceof BFiniteType) {
            if (!TypeChecker.checkIsType(v, type)) {
                throw mismatch(v, target);
            }
            return copy(v);
        }
        if (type instanceof BUnionType union) {
            return convertToUnion(v, union, target);
        }
        if (type instanceof BRecordType record) {
            return convertToRecord(v, record, target);
        }
        if (type instanceof BMapType mapType) {
            if (!(v instanceof MapValueImpl<?, ?> map)) {
                throw mismatch(v, target);
            }
            MapValueImpl<Object, Object> result = new MapValueImpl<>(mapType);
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                result.put(entry.getKey(), convertPart(entry.getValue(), mapType.getConstrainedType(),
                        "key '" + entry.getKey() + "'"));
            }
            return result;
        }
        if (type instanceof BArrayType arrayType) {
            if (!(v instanceof ArrayValue list)) {
                throw mismatch(v, target);
            }
            ArrayValueImpl result = new ArrayValueImpl(arrayType, new ListInitialValueEntry[0]);
            for (long i = 0; i < list.size(); i++) {
                result.append(convertPart(list.get(i), arrayType.getElementType(), "index " + i));
            }
            return result;
        }
        if ((type instanceof BErrorType && v instanceof BError) || (type instanceof BFunctionType && v instanceof FPValue)) {
            return v;
        }
        throw mismatch(v, target);
    }

    private static Object convertToUnion(Object v, BUnionType union, Type target) {
        Type[] members = union.getMemberTypes();
        for (Type member : members) {
            Type resolved = BTypeReferenceType.resolve(member);
            boolean exact = resolved instanceof BFiniteType || (resolved instanceof BBuiltinType
                    && resolved != PredefinedTypes.TYPE_JSON && resolved != PredefinedTypes.TYPE_ANYDATA
                    && resolved != PredefinedTypes.TYPE_ANY);
            if (exact && TypeChecker.checkIsType(v, resolved)) {
                return v;
            }
        }
        StringJoiner reasons = new StringJoiner("; ");
        for (Type member : members) {
            try {
                return convert(v, member);
            } catch (ErrorValue e) {
                reasons.add(member.getName() + ": " + e.getMessage());
            }
        }
        throw new ErrorValue(StringUtils.fromString("no member of '" + target.getName() + "' fits (" + reasons + ")"));
    }

    private static Object convertToRecord(Object v, BRecordType record, Type target) {
        if (!(v instanceof MapValueImpl<?, ?> map)) {
            throw mismatch(v, target);
        }
        MapValueImpl<Object, Object> result = new MapValueImpl<>(new TypedescValueImpl(record));
        for (BField field : record.getFields().values()) {
            String name = field.getFieldName();
            BString key = StringUtils.fromString(name);
            if (map.containsKey(key)) {
                result.put(key, convertPart(map.get(key), field.getFieldType(), "field '" + name + "'"));
                continue;
            }
            if ((field.getFlags() & BRecordType.OPTIONAL) != 0) {
                continue;
            }
            FPValue defaultValue = record.getDefaultValues().get(name);
            if ((field.getFlags() & BRecordType.REQUIRED) != 0 || defaultValue == null) {
                throw new ErrorValue(StringUtils.fromString("missing required field '" + name + "' of type '"
                        + field.getFieldType().getName() + "' in record '" + target.getName() + "'"));
            }
            result.put(key, defaultValue.call(new Object[]{new Strand()}));
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String name = String.valueOf(entry.getKey());
            if (record.getFields().containsKey(name)) {
                continue;
            }
            if (record.isSealed()) {
                throw new ErrorValue(StringUtils.fromString("field '" + name
                        + "' cannot be added to the closed record '" + target.getName() + "'"));
            }
            Type restType = record.restFieldType != null ? record.restFieldType : PredefinedTypes.TYPE_ANYDATA;
            result.put(entry.getKey(), convertPart(entry.getValue(), restType, "field '" + name + "'"));
        }
        return result;
    }

    // converts a member, naming where it is when it does not convert
    private static Object convertPart(Object v, Type target, String where) {
        try {
            return convert(v, target);
        } catch (ErrorValue e) {
            throw new ErrorValue(StringUtils.fromString(where + ": " + e.getMessage()));
        }
    }

    private static ErrorValue mismatch(Object v, Type target) {
        return new ErrorValue(StringUtils.fromString("a '" + TypeChecker.getType(v).getName()
                + "' value is not a '" + target.getName() + "'"));
    }
}
