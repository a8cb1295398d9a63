/*
 * Carries no state of its own; each constructor forwards its Type or TypedescValue to
 * MapValueImpl, which stores the entries and the type.
 */
package ballerina.edi._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

// A value of the record type EdiContext.
public class EdiContextValue<K, V> extends MapValueImpl<K, V> {

    public EdiContextValue(Type type) {
        super(type);
    }

    public EdiContextValue(TypedescValue typedesc) {
        super(typedesc);
    }
}
