/*
 * Holds the function type for placeEDISegment, bound to EdiModule.module, returning the
 * SchemaResultUnion union.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.constants.union_types.SchemaResultUnion;
import ballerina.edi._1.constants.type_ref_types.EdiContext;
import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegment;
import ballerina.edi._1.constants.type_ref_types.SegmentGroupContext;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class placeEDISegment {
 /**
  * Four positional parameters in this order: segment typed by EdiSegment, segSchema typed by
  * EdiSegSchema, sgContext typed by SegmentGroupContext, and context typed by EdiContext; the last
  * two match those of ignoreSchema and ignoreSchemaGroup.
  */
 public static FunctionType functionType = new BFunctionType(EdiModule.module,new Parameter[]{new Parameter("segment",false,null,EdiSegment.get()),new Parameter("segSchema",false,null,EdiSegSchema.get()),new Parameter("sgContext",false,null,SegmentGroupContext.get()),new Parameter("context",false,null,EdiContext.get())},null, SchemaResultUnion.get(),536870944L,"placeEDISegment");
}
