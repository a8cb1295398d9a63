/*
 * Holds the function type of a SegmentGroupContext method named segmentGroup: no parameters,
 * returning EdiSegmentGroup, whose get() therefore runs when this class loads.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiSegmentGroup;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $SegmentGroupContext_$r$SegmentGroupContext$r$segmentGroup {
 public static FunctionType functionType = new BFunctionType(EdiModule.module,new Parameter[]{},null, EdiSegmentGroup.get(),32L,"$SegmentGroupContext_$r$SegmentGroupContext$r$segmentGroup");
}
