/*
 * A MapValueImpl subclass with no extra members; both constructors hand a Type or a TypedescValue
 * to the superclass.
 */
package ballerina.edi._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

// A value of the record type Range.
public class RangeValue<K, V> extends MapValueImpl<K, V> {

    public RangeValue(Type type) {
        super(type);
    }

    public RangeValue(TypedescValue typedesc) {
        super(typedesc);
    }
}
