/*
 * Holds the function type for firstFieldMatches, bound to EdiModule.module, whose result is a
 * boolean.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiSegGroupSchema;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class firstFieldMatches {
 /**
  * Two positional parameters: segSchema typed by EdiSegGroupSchema, whose get() runs when this
  * class loads, then firstField as a string.
  */
 public static FunctionType functionType = new BFunctionType(EdiModule.module,new Parameter[]{new Parameter("segSchema",false,null,EdiSegGroupSchema.get()),new Parameter("firstField",false,null,PredefinedTypes.TYPE_STRING)},null, PredefinedTypes.TYPE_BOOLEAN,536870944L,"firstFieldMatches");
}
