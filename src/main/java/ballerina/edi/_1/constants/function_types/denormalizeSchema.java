/*
 * Holds the function type for denormalizeSchema, bound to EdiModule.module.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.constants.union_types.SchemaResultUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class denormalizeSchema {
 /**
  * It takes one parameter, schema, typed as JSON, and returns the SchemaResultUnion union fetched
  * by get() when this class loads.
  */
 public static FunctionType functionType = new BFunctionType(EdiModule.module,new Parameter[]{new Parameter("schema",false,null,PredefinedTypes.TYPE_JSON)},null, SchemaResultUnion.get(),536870944L,"denormalizeSchema");
}
