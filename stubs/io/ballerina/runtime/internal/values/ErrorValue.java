// Stand-in for the Ballerina runtime, written from its callers in this project.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;

/**
 * A Ballerina error: returned as a value, or thrown (a panic). The cause, when it is an ErrorValue, is the
 * Throwable cause.
 */
public class ErrorValue extends RuntimeException implements BError {
    private final Type type;
    private final BString message;
    private final Object details;

    public ErrorValue(BString message) {
        this(PredefinedTypes.TYPE_ERROR, message, null, new MapValueImpl<>());
    }

    public ErrorValue(Type type, BString message, BError cause, BMap<?, ?> details) {
        super(message == null ? null : message.getValue(), cause instanceof Throwable t ? t : null);
        this.type = type;
        this.message = message;
        this.details = details == null ? new MapValueImpl<>() : details;
    }

    @Override
    public BString getErrorMessage() {
        return message;
    }

    @Override
    public Object getDetails() {
        return details;
    }

    @Override
    public Type getType() {
        return type;
    }
}
