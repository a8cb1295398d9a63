/*
 * Keeps a single typedesc value for the SegmentGroupContext record type, built with its dedicated
 * typedesc class.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.typedescs.$SegmentGroupContext;
import ballerina.edi._1.types.record_types.SegmentGroupContext;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$SegmentGroupContext {

    /**
     * Created once at class load from the record type's get() accessor.
     */
    public static TypedescValue typedesc = new $SegmentGroupContext(SegmentGroupContext.get());

    private $td$SegmentGroupContext() {}
}
