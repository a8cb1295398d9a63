/*
 * Supplies the runtime descriptor for the Range record type. A single shared instance in v wraps
 * the type from Range.get(). Instantiating without entries gives that type's zero value, while
 * instantiating with entries builds a RangeValue bound to this descriptor and fills it.
 */
package ballerina.edi._1.typedescs;

import ballerina.edi._1.types.record_types.Range;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $Range extends TypedescValueImpl implements TypedescValue {
    /**
     * Set only by the two-argument constructor; the descriptor in v leaves it null.
     */
    MapValue $annotations;
    /**
     * Created once when the class loads, so every user of v shares one descriptor.
     */
    public static TypedescValue v = new $Range(Range.get());

    public $Range(Type type) {
        super(type);
    }

    public $Range(Type type, MapValue value) {
        super(type, value);
        this.$annotations = value;
    }

    public Object instantiate() {
        return Range.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] bInitialValueEntries) {
        // The array is cast to map entries, so a BInitialValueEntry array that is not a
        // BMapInitialValueEntry array throws ClassCastException.
        ballerina.edi._1.values.RangeValue _range = new ballerina.edi._1.values.RangeValue<>(this);
            _range.populateInitialValues((BMapInitialValueEntry[]) bInitialValueEntries);
            return _range;
    }
}
