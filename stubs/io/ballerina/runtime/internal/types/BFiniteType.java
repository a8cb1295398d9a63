// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.types;

import java.util.Set;

/** A finite type: a set of values; a value belongs to it when it equals one of them. Equal by value set. */
public class BFiniteType extends BType {
    private final String originalName;
    private final Set<Object> valueSpace;
    private final int typeFlags;

    public BFiniteType(String typeName, String originalName, Set<Object> valueSpace, int typeFlags) {
        super(typeName, null);
        this.originalName = originalName;
        this.valueSpace = valueSpace;
        this.typeFlags = typeFlags;
    }

    public Set<Object> getValueSpace() {
        return valueSpace;
    }

    @Override
    public String getName() {
        return originalName != null && !originalName.isEmpty() ? originalName : typeName;
    }

    @Override
    public Object getZeroValue() {
        return valueSpace.size() == 1 ? valueSpace.iterator().next() : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BFiniteType other && valueSpace.equals(other.valueSpace);
    }

    @Override
    public int hashCode() {
        return valueSpace.hashCode();
    }
}
