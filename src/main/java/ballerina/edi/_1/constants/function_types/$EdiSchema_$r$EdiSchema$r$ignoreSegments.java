/*
 * Defines a shared function type in the EdiModule module. It takes no parameters and returns the
 * string array type held by StringArrayHolder.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.core.constants.array_types.StringArrayHolder;
import ballerina.edi.constants.modules.EdiModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $EdiSchema_$r$EdiSchema$r$ignoreSegments {
    /**
     * Uses whatever StringArrayHolder.type holds when this class is initialized.
     */
    public static FunctionType functionType = new BFunctionType(EdiModule.module, new Parameter[]{}, null, StringArrayHolder.type, 32L, "$EdiSchema_$r$EdiSchema$r$ignoreSegments");
}
