// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import java.util.Arrays;

/** The typedesc of a mapping type; instantiate gives a new map or record value (defaults filled) of it. */
public class TypedescValueImpl implements TypedescValue {
    protected final Type describingType;
    protected final MapValue<?, ?> annotations;

    public TypedescValueImpl(Type describingType) {
        this(describingType, null);
    }

    public TypedescValueImpl(Type describingType, MapValue<?, ?> annotations) {
        this.describingType = describingType;
        this.annotations = annotations;
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        Type type = BTypeReferenceType.resolve(describingType);
        if (!(type instanceof BRecordType || type instanceof BMapType)) {
            throw new ErrorValue(StringUtils.fromString("cannot instantiate a value of type '"
                    + describingType.getName() + "'"));
        }
        MapValueImpl<Object, Object> value = new MapValueImpl<>(this);
        value.populateInitialValues(Arrays.copyOf(initialValues, initialValues.length, BMapInitialValueEntry[].class));
        return value;
    }
}
