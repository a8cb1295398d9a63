/*
 * Holds one shared function type that takes no arguments and returns the VoidOrError union, built
 * with a null module.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.union_types.VoidOrError;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$_0046_0060init_0062 {
 /**
  * The name string writes & where the class name writes _.
  */
 public static FunctionType functionType = new BFunctionType(null,new Parameter[]{},null, VoidOrError.get(),32L,"$gen$&0046&0060init&0062");
}
