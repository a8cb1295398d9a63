/*
 * Adds nothing to MapValueImpl; both constructors pass a Type or a TypedescValue straight to the
 * superclass, which keeps all the state.
 */
package ballerina.edi._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

// A value of the record type SegmentGroupContext.
public class SegmentGroupContextValue<K, V> extends MapValueImpl<K, V> {

    public SegmentGroupContextValue(Type type) {
        super(type);
    }

    public SegmentGroupContextValue(TypedescValue typedesc) {
        super(typedesc);
    }
}
