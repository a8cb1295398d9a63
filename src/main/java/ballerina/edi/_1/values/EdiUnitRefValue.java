/*
 * Has no state beyond MapValueImpl; each constructor forwards a Type or a TypedescValue to the
 * superclass constructor.
 */
package ballerina.edi._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

// A value of the record type EdiUnitRef.
public class EdiUnitRefValue<K, V> extends MapValueImpl<K, V> {

    public EdiUnitRefValue(Type type) {
        super(type);
    }

    public EdiUnitRefValue(TypedescValue typedesc) {
        super(typedesc);
    }
}
