/*
 * Holds the function type for getArray, bound to EdiModule.module.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.constants.union_types.ArrayOrSimpleArrayUnion;
import ballerina.edi._1.types.union_types.EdiDataType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getArray {
 /**
  * It takes a single dataType parameter typed by the EdiDataType union and returns the
  * ArrayOrSimpleArrayUnion union.
  */
 public static FunctionType functionType = new BFunctionType(EdiModule.module,new Parameter[]{new Parameter("dataType",false,null,EdiDataType.get())},null, ArrayOrSimpleArrayUnion.get(),536870944L,"getArray");
}
