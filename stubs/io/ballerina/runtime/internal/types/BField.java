// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/** A record field: its type, name and flags (BRecordType.REQUIRED, BRecordType.OPTIONAL). */
public class BField {
    private final Type type;
    private final String name;
    private final long flags;

    public BField(Type type, String name, long flags) {
        this.type = type;
        this.name = name;
        this.flags = flags;
    }

    public Type getFieldType() {
        return type;
    }

    public String getFieldName() {
        return name;
    }

    public long getFlags() {
        return flags;
    }
}
