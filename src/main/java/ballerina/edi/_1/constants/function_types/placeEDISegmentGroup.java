/*
 * Holds the function type for placeEDISegmentGroup, bound to EdiModule.module, returning the
 * SchemaResultUnion union.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.constants.union_types.SchemaResultUnion;
import ballerina.edi._1.constants.type_ref_types.EdiContext;
import ballerina.edi._1.constants.type_ref_types.EdiSegGroupSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegmentGroup;
import ballerina.edi._1.constants.type_ref_types.SegmentGroupContext;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class placeEDISegmentGroup {
 /**
  * Four positional parameters in this order: segmentGroup typed by EdiSegmentGroup, segGroupSchema
  * typed by EdiSegGroupSchema, sgContext typed by SegmentGroupContext, and context typed by
  * EdiContext, matching placeEDISegment's layout with group types in the first two slots.
  */
 public static FunctionType functionType = new BFunctionType(EdiModule.module,new Parameter[]{new Parameter("segmentGroup",false,null,EdiSegmentGroup.get()),new Parameter("segGroupSchema",false,null,EdiSegGroupSchema.get()),new Parameter("sgContext",false,null,SegmentGroupContext.get()),new Parameter("context",false,null,EdiContext.get())},null, SchemaResultUnion.get(),536870944L,"placeEDISegmentGroup");
}
