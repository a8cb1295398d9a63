/*
 * Adds no state to MapValueImpl; both constructors pass their Type or TypedescValue argument
 * directly to the superclass constructor.
 */
package ballerina.edi._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

// A value of the record type EdiFieldSchema.
public class EdiFieldSchemaValue<K, V> extends MapValueImpl<K, V> {

    public EdiFieldSchemaValue(Type type) {
        super(type);
    }

    public EdiFieldSchemaValue(TypedescValue typedesc) {
        super(typedesc);
    }
}
