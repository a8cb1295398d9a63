/*
 * Holds the function type of a Range method named max: no parameters, returning int, in the edi
 * module, built once when the class loads.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Range_$r$Range$r$max {
 public static FunctionType functionType = new BFunctionType(EdiModule.module,new Parameter[]{},null, PredefinedTypes.TYPE_INT,32L,"$Range_$r$Range$r$max");
}
