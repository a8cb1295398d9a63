/*
 * Holds the function type of the module init function, taking no parameters and returning
 * VoidOrError, with a null module unlike its sibling function types.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.union_types.VoidOrError;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $moduleInit {
 public static FunctionType functionType = new BFunctionType(null,new Parameter[]{},null, VoidOrError.get(),32L,"$moduleInit");
}
