/*
 * Holds the function type for addPadding, bound to EdiModule.module, describing a call that
 * returns a string.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class addPadding {
 /**
  * Parameters are listed positionally: value as a string first, then requiredLength as an int.
  */
 public static FunctionType functionType = new BFunctionType(EdiModule.module,new Parameter[]{new Parameter("value",false,null,PredefinedTypes.TYPE_STRING),new Parameter("requiredLength",false,null,PredefinedTypes.TYPE_INT)},null, PredefinedTypes.TYPE_STRING,536870944L,"addPadding");
}
