/*
 * Keeps all its state in MapValueImpl; both constructors pass a Type or a TypedescValue straight
 * through to the superclass.
 */
package ballerina.edi._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

// A value of the record type EdiSegSchema.
public class EdiSegSchemaValue<K, V> extends MapValueImpl<K, V> {

    public EdiSegSchemaValue(Type type) {
        super(type);
    }

    public EdiSegSchemaValue(TypedescValue typedesc) {
        super(typedesc);
    }
}
