// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.types;

/** A built-in type of PredefinedTypes (nil, boolean, int, float, string, json, anydata, any, error). */
public class BBuiltinType extends BType {
    private final Object zeroValue;

    public BBuiltinType(String typeName, Object zeroValue) {
        super(typeName, null);
        this.zeroValue = zeroValue;
    }

    @Override
    public Object getZeroValue() {
        return zeroValue;
    }
}
