// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import java.util.ArrayList;
import java.util.List;

/** A list value of an array type. */
public class ArrayValueImpl implements ArrayValue {
    private final BArrayType type;
    private final List<Object> members = new ArrayList<>();

    public ArrayValueImpl(BArrayType type, ListInitialValueEntry[] initialValues) {
        // initialValues is ignored here, so the array starts empty, unlike the Ballerina runtime,
        // which fills the array from these entries.
        this.type = type;
    }

    /** elementTypedesc: the typedesc of the members (records); the members are given, so it is not needed here. */
    public ArrayValueImpl(BArrayType type, ListInitialValueEntry[] initialValues, TypedescValue elementTypedesc) {
        this(type, initialValues);
    }

    @Override
    public long size() {
        return members.size();
    }

    @Override
    public Object get(long index) {
        if (index < 0 || index >= members.size()) {
            throw new ErrorValue(StringUtils.fromString("array index out of range: index: " + index
                    + ", size: " + members.size()));
        }
        return members.get((int) index);
    }

    @Override
    public Object getRefValue(long index) {
        return get(index);
    }

    @Override
    public BString getBString(long index) {
        return (BString) get(index);
    }

    @Override
    public long getInt(long index) {
        return (Long) get(index);
    }

    @Override
    public void append(Object value) {
        members.add(value);
    }

    @Override
    public void add(long index, Object value) {
        if (index < 0 || index > Integer.MAX_VALUE - 8) {
            throw new ErrorValue(StringUtils.fromString("array index out of range: index: " + index
                    + ", size: " + members.size()));
        }
        if (index < members.size()) {
            members.set((int) index, value);
            return;
        }
        Type elementType = BTypeReferenceType.resolve(type.getElementType());
        while (members.size() < index) {
            members.add(elementType instanceof BType t ? t.getZeroValue() : null);
        }
        members.add(value);
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public Type getElementType() {
        return type.getElementType();
    }
}
