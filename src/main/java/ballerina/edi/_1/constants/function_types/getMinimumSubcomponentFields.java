/*
 * Holds the function type for getMinimumSubcomponentFields, bound to EdiModule.module, whose
 * result is an int.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiComponentSchema;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getMinimumSubcomponentFields {
 /**
  * The only parameter, componentSchema, is typed by EdiComponentSchema, which is resolved through
  * get() when this class loads.
  */
 public static FunctionType functionType = new BFunctionType(EdiModule.module,new Parameter[]{new Parameter("componentSchema",false,null,EdiComponentSchema.get())},null, PredefinedTypes.TYPE_INT,536870944L,"getMinimumSubcomponentFields");
}
