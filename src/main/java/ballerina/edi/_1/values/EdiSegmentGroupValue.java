/*
 * A MapValueImpl subclass with no fields of its own; each constructor forwards a Type or a
 * TypedescValue to the superclass constructor.
 */
package ballerina.edi._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

// A value of the record type EdiSegmentGroup.
public class EdiSegmentGroupValue<K, V> extends MapValueImpl<K, V> {

    public EdiSegmentGroupValue(Type type) {
        super(type);
    }

    public EdiSegmentGroupValue(TypedescValue typedesc) {
        super(typedesc);
    }
}
