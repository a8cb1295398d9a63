/*
 * Adds nothing to MapValueImpl but its own class: both constructors pass a Type or a TypedescValue
 * straight to the superclass, which holds all the state.
 */
package ballerina.edi._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

// A value of the record type DelimitersEdiSchema.
public class DelimitersEdiSchemaValue<K, V> extends MapValueImpl<K, V> {

    public DelimitersEdiSchemaValue(Type type) {
        super(type);
    }

    public DelimitersEdiSchemaValue(TypedescValue typedesc) {
        super(typedesc);
    }
}
