// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/** Base of the runtime's type descriptors. */
public abstract class BType implements Type {
    protected final String typeName;
    protected final Module pkg;

    protected BType(String typeName, Module pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    @Override
    public String getName() {
        return typeName;
    }

    /** The value a variable of this type starts with; nil where the type has none. */
    public Object getZeroValue() {
        return null;
    }

    @Override
    public String toString() {
        return getName();
    }
}
