/*
 * Holds the function type for convertToType, bound to EdiModule.module, whose result is typed by
 * the PrimitiveOrErrorUnion union.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.types.union_types.EdiDataType;
import ballerina.edi.constants.union_types.PrimitiveOrErrorUnion;
import ballerina.edi.constants.union_types.StringOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class convertToType {
 /**
  * Three positional parameters in this order: value as a string, dataType as the EdiDataType
  * union, and decimalSeparator typed by StringOrNullUnion; each union type comes from its get()
  * call when this class loads.
  */
 public static FunctionType functionType = new BFunctionType(EdiModule.module,new Parameter[]{new Parameter("value",false,null,PredefinedTypes.TYPE_STRING),new Parameter("dataType",false,null,EdiDataType.get()),new Parameter("decimalSeparator",false,null,StringOrNullUnion.get())},null, PrimitiveOrErrorUnion.get(),536870944L,"convertToType");
}
