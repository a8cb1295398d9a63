/*
 * Holds the function type for denormalizeSegments, bound to EdiModule.module, returning the
 * SchemaResultUnion union.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.constants.union_types.SchemaResultUnion;
import ballerina.edi.core.constants.array_types.JsonArrayHolder;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class denormalizeSegments {
 /**
  * The segments parameter reuses the shared JsonArrayHolder.type, while the defs parameter gets a
  * new map type over JSON values, built here when this class loads rather than taken from a shared
  * holder.
  */
 public static FunctionType functionType = new BFunctionType(EdiModule.module,new Parameter[]{new Parameter("segments",false,null,JsonArrayHolder.type),new Parameter("defs",false,null,new BMapType(PredefinedTypes.TYPE_JSON,false))},null, SchemaResultUnion.get(),536870944L,"denormalizeSegments");
}
