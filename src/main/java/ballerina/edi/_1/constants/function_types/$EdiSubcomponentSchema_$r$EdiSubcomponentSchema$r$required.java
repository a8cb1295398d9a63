/*
 * Defines a shared Ballerina function type in the EdiModule module. It takes no parameters, has no
 * rest parameter and returns a boolean.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$required {
    /**
     * Created once, at first initialization of the class, and named identically to the class
     * itself.
     */
    public static FunctionType functionType = new BFunctionType(EdiModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$required");
}
