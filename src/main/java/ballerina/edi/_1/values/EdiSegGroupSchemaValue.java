/*
 * Adds nothing to MapValueImpl but the class itself; each constructor hands its Type or
 * TypedescValue on to the superclass unchanged.
 */
package ballerina.edi._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

// A value of the record type EdiSegGroupSchema.
public class EdiSegGroupSchemaValue<K, V> extends MapValueImpl<K, V> {

    public EdiSegGroupSchemaValue(Type type) {
        super(type);
    }

    public EdiSegGroupSchemaValue(TypedescValue typedesc) {
        super(typedesc);
    }
}
