// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A record type: its fields by name, the functions giving the default values of fields, and the type of the
 * fields beyond those (restFieldType; closed records, ctor argument sealed = true, have none).
 */
public class BRecordType extends BType implements RecordType {
    /** BField flag of a field that must be given. */
    public static final long REQUIRED = 256L;
    /** BField flag of a field that may be absent. */
    public static final long OPTIONAL = 4096L;

    private final String internalName;
    private final long flags;
    private final boolean sealed;
    private final int typeFlags;
    private Map<String, BField> fields = new LinkedHashMap<>();
    private Map<String, FPValue> defaultValues = new LinkedHashMap<>();
    public Type restFieldType;

    public BRecordType(String typeName, String internalName, Module pkg, long flags, boolean sealed, int typeFlags) {
        super(typeName, pkg);
        this.internalName = internalName;
        this.flags = flags;
        this.sealed = sealed;
        this.typeFlags = typeFlags;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setDefaultValues(Map<String, FPValue> defaultValues) {
        this.defaultValues = defaultValues;
    }

    public Map<String, FPValue> getDefaultValues() {
        return defaultValues;
    }

    public boolean isSealed() {
        return sealed;
    }

    /** A new value of this record with its default values. */
    @Override
    public Object getZeroValue() {
        return new MapValueImpl<>(this);
    }
}
