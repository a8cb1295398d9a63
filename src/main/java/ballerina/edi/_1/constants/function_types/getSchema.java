/*
 * Holds the function type for getSchema, bound to EdiModule.module.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.constants.union_types.SchemaInputUnion;
import ballerina.edi.constants.union_types.SchemaOutputUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getSchema {
 /**
  * One parameter, schema, typed by SchemaInputUnion, and a result typed by SchemaOutputUnion; both
  * unions come from get() when this class loads.
  */
 public static FunctionType functionType = new BFunctionType(EdiModule.module,new Parameter[]{new Parameter("schema",false,null,SchemaInputUnion.get())},null, SchemaOutputUnion.get(),536870944L,"getSchema");
}
