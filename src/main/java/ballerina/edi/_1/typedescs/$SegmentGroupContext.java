/*
 * Supplies the runtime descriptor for the SegmentGroupContext record type, in the same pattern as
 * the Range descriptor. A single shared instance in v wraps the type from
 * SegmentGroupContext.get(). Creating an instance either returns the type's zero value or builds a
 * SegmentGroupContextValue linked to this descriptor and fills it from the given initial entries.
 */
package ballerina.edi._1.typedescs;

import ballerina.edi._1.types.record_types.SegmentGroupContext;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $SegmentGroupContext extends TypedescValueImpl implements TypedescValue {
    /**
     * Stays null unless the two-argument constructor supplies annotation data.
     */
    MapValue $annotations;
    public static TypedescValue v = new $SegmentGroupContext(SegmentGroupContext.get());

    public $SegmentGroupContext(Type type) {
        super(type);
    }

    public $SegmentGroupContext(Type type, MapValue value) {
        super(type, value);
        this.$annotations = value;
    }

    /**
     * With no entries, the fields come from the record type's own zero value rather than from this
     * descriptor.
     */
    public Object instantiate() {
        return SegmentGroupContext.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] bInitialValueEntries) {
        // The value keeps this descriptor as its type. The following cast requires the array's
        // runtime type to be BMapInitialValueEntry[], or it throws ClassCastException.
        ballerina.edi._1.values.SegmentGroupContextValue _segmentgroupcontext = new ballerina.edi._1.values.SegmentGroupContextValue<>(this);
            _segmentgroupcontext.populateInitialValues((BMapInitialValueEntry[]) bInitialValueEntries);
            return _segmentgroupcontext;
    }
}
