// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.FunctionType;

import java.util.function.Function;

/** A function value; call(args) runs it, with the Strand as args[0]. */
public class FPValue {
    private final Function<Object[], Object> function;
    private final FunctionType type;
    private final String strandName;
    private final boolean isConcurrent;

    public FPValue(Function<Object[], Object> function, FunctionType type, String strandName, boolean isConcurrent) {
        this.function = function;
        this.type = type;
        this.strandName = strandName;
        this.isConcurrent = isConcurrent;
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }

    public FunctionType getType() {
        return type;
    }
}
