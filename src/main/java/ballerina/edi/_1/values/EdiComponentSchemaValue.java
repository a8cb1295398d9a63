/*
 * Adds no fields or behaviour to MapValueImpl; both constructors hand a Type or a TypedescValue
 * unchanged to the superclass.
 */
package ballerina.edi._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

// A value of the record type EdiComponentSchema.
public class EdiComponentSchemaValue<K, V> extends MapValueImpl<K, V> {

    public EdiComponentSchemaValue(Type type) {
        super(type);
    }

    public EdiComponentSchemaValue(TypedescValue typedesc) {
        super(typedesc);
    }
}
