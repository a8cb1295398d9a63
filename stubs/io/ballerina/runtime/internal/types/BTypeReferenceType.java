// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/** A named type; its target is given later (setReferredType) and looked up only when used. */
public class BTypeReferenceType extends BType {
    private final int typeFlags;
    private final boolean readOnly;
    private Type referredType;

    public BTypeReferenceType(String typeName, Module pkg, int typeFlags, boolean readOnly) {
        super(typeName, pkg);
        this.typeFlags = typeFlags;
        this.readOnly = readOnly;
    }

    public void setReferredType(Type referredType) {
        this.referredType = referredType;
    }

    /** The type itself, or for a reference (however nested) the type it finally refers to. */
    public static Type resolve(Type type) {
        while (type instanceof BTypeReferenceType reference) {
            type = reference.referredType;
        }
        return type;
    }

    @Override
    public Object getZeroValue() {
        Type target = resolve(this);
        return target instanceof BType t ? t.getZeroValue() : null;
    }
}
