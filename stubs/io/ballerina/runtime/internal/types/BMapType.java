// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;

/** map<T>. Equal by constraint. */
public class BMapType extends BType {
    private final Type constraint;
    private final boolean readOnly;

    public BMapType(Type constraint, boolean readOnly) {
        super(null, null);
        this.constraint = constraint;
        this.readOnly = readOnly;
    }

    public Type getConstrainedType() {
        return constraint;
    }

    @Override
    public String getName() {
        return "map<" + constraint.getName() + ">";
    }

    @Override
    public Object getZeroValue() {
        return new MapValueImpl<>(this);
    }

    /**
     * Equality here ignores readOnly, unlike Ballerina's map type, which also compares the
     * read-only flag.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BMapType other && constraint.equals(other.constraint);
    }

    @Override
    public int hashCode() {
        return constraint.hashCode() * 31 + 1;
    }
}
