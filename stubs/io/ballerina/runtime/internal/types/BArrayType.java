// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;

/** T[] (size -1: open). The element type may be given at construction or later (setElementType). Equal by element type and size. */
public class BArrayType extends BType {
    private Type elementType;
    private final int size;
    private final boolean readOnly;
    private final int typeFlags;

    /**
     * hasFillerValue is dropped in this stub, while the Ballerina runtime keeps it.
     */
    public BArrayType(int typeFlags, int size, boolean readOnly, boolean hasFillerValue) {
        super(null, null);
        this.typeFlags = typeFlags;
        this.size = size;
        this.readOnly = readOnly;
    }

    public BArrayType(Type elementType, int size, boolean readOnly, int typeFlags) {
        super(null, null);
        this.elementType = elementType;
        this.size = size;
        this.readOnly = readOnly;
        this.typeFlags = typeFlags;
    }

    /**
     * dimensions and elementReadOnly are ignored in this stub, while the Ballerina runtime also
     * records the dimension count.
     */
    public void setElementType(Type elementType, int dimensions, boolean elementReadOnly) {
        this.elementType = elementType;
    }

    public Type getElementType() {
        return elementType;
    }

    @Override
    public String getName() {
        return (elementType == null ? "?" : elementType.getName()) + (size < 0 ? "[]" : "[" + size + "]");
    }

    @Override
    public Object getZeroValue() {
        return new ArrayValueImpl(this, new ListInitialValueEntry[0]);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BArrayType other && size == other.size && elementType != null
                && elementType.equals(other.elementType);
    }

    @Override
    public int hashCode() {
        return (elementType == null ? 0 : elementType.hashCode()) * 31 + size;
    }
}
