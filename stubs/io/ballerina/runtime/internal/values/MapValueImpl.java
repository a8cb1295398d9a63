// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

/** A map or record value: keys (BString) in insertion order, and the value's own type. */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private static final Type MAP_OF_JSON = new BMapType(PredefinedTypes.TYPE_JSON, false);

    private final Type type;

    /** A map<json>. */
    public MapValueImpl() {
        this(MAP_OF_JSON);
    }

    /** A value of the type; for a record type, with the record's default values. */
    public MapValueImpl(Type type) {
        this.type = type;
        if (BTypeReferenceType.resolve(type) instanceof BRecordType) {
            populateInitialValues(new BMapInitialValueEntry[0]);
        }
    }

    /** An empty value of the typedesc's type; the typedesc then calls populateInitialValues. */
    public MapValueImpl(TypedescValue typedesc) {
        this.type = typedesc.getDescribingType();
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public BString getStringValue(BString key) {
        return (BString) get(key);
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        return (Boolean) get(key);
    }

    @Override
    public Long getIntValue(BString key) {
        return (Long) get(key);
    }

    /**
     * For a record: the default value of each field that is neither present nor given, in field order,
     * computed by calling the field's default function. Then the given entries.
     */
    @SuppressWarnings("unchecked")
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        Set<Object> given = new HashSet<>();
        for (BMapInitialValueEntry entry : initialValues) {
            if (entry instanceof MappingInitialValueEntry.KeyValueEntry keyValue) {
                given.add(keyValue.key);
            }
        }
        if (BTypeReferenceType.resolve(type) instanceof BRecordType recordType) {
            for (BField field : recordType.getFields().values()) {
                FPValue defaultValue = recordType.getDefaultValues().get(field.getFieldName());
                BString key = StringUtils.fromString(field.getFieldName());
                if (defaultValue != null && !given.contains(key) && !containsKey(key)) {
                    put((K) key, (V) defaultValue.call(new Object[]{new Strand()}));
                }
            }
        }
        for (BMapInitialValueEntry entry : initialValues) {
            if (entry instanceof MappingInitialValueEntry.KeyValueEntry keyValue) {
                put((K) keyValue.key, (V) keyValue.value);
            }
        }
    }
}
