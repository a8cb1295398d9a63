/*
 * Keeps a single typedesc value for the EdiSegmentGroup record type, built with its dedicated
 * typedesc class.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.typedescs.$EdiSegmentGroup;
import ballerina.edi._1.types.record_types.EdiSegmentGroup;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$EdiSegmentGroup {

    /**
     * Created once at class load from the record type's get() accessor.
     */
    public static TypedescValue typedesc = new $EdiSegmentGroup(EdiSegmentGroup.get());

    private $td$EdiSegmentGroup() {}
}
