/*
 * A MapValueImpl subclass with no extra members; its constructors forward a Type or a
 * TypedescValue to the superclass.
 */
package ballerina.edi._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

// A value of the record type EdiSchema.
public class EdiSchemaValue<K, V> extends MapValueImpl<K, V> {

    public EdiSchemaValue(Type type) {
        super(type);
    }

    public EdiSchemaValue(TypedescValue typedesc) {
        super(typedesc);
    }
}
