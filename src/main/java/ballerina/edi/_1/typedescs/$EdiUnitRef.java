/*
 * Supplies the runtime with a descriptor for one record type and makes its values. The shared v is
 * created once when the class loads. instantiate() gives back the zero value, and
 * instantiate(entries) returns a new map value that holds this descriptor and is populated from
 * the given entries.
 */
package ballerina.edi._1.typedescs;

import ballerina.edi._1.types.record_types.EdiUnitRef;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $EdiUnitRef extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    /**
     * Created during class initialization, so get() must already return the record type at that
     * point.
     */
    public static  TypedescValue v = new $EdiUnitRef(EdiUnitRef.get());

    public $EdiUnitRef(Type representingType) {
        super(representingType);
    }

    public $EdiUnitRef(Type representingType, MapValue annotations) {
        super(representingType, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        BType recordType = (BType) EdiUnitRef.get();
        return recordType.getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.edi._1.values.EdiUnitRefValue mapValue = new ballerina.edi._1.values.EdiUnitRefValue<>(this);
        // Throws ClassCastException unless the caller created the array as a map-entry array.
        mapValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return mapValue;
    }
}
