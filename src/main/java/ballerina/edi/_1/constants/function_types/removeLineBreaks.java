/*
 * Declares the runtime function type of removeLineBreaks: one string named value goes in and a
 * string comes out.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class removeLineBreaks {
    /**
     * Built once when the class loads. The single parameter is required, and no rest arguments are
     * accepted.
     */
    public static FunctionType v = new BFunctionType(
            EdiModule.module, 
            new Parameter[]{
                new Parameter("value", false, null, PredefinedTypes.TYPE_STRING),
            }, 
            null, PredefinedTypes.TYPE_STRING, 
            536870944l, "removeLineBreaks");
}
