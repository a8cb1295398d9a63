/*
 * Holds the function type for fromEdiString, bound to EdiModule.module, whose result is typed by
 * the EdiResultUnion union.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.constants.union_types.EdiResultUnion;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class fromEdiString {
 /**
  * Two positional parameters: ediText as a string, then schema typed by EdiSchema; both EdiSchema
  * and EdiResultUnion are resolved through get() when this class loads.
  */
 public static FunctionType functionType = new BFunctionType(EdiModule.module,new Parameter[]{new Parameter("ediText",false,null,PredefinedTypes.TYPE_STRING),new Parameter("schema",false,null,EdiSchema.get())},null, EdiResultUnion.get(),536870944L,"fromEdiString");
}
