/*
 * Adds no members to MapValueImpl; both constructors pass their Type or TypedescValue argument
 * unchanged to the superclass, which holds the entries.
 */
package ballerina.edi._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

// A value of the record type EdiSubcomponentSchema.
public class EdiSubcomponentSchemaValue<K, V> extends MapValueImpl<K, V> {

    public EdiSubcomponentSchemaValue(Type type) {
        super(type);
    }

    public EdiSubcomponentSchemaValue(TypedescValue typedesc) {
        super(typedesc);
    }
}
