/*
 * Declares the runtime function type of splitSegments: text and delimiter strings go in, and the
 * StringList union comes out.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi.constants.union_types.StringList;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class splitSegments {
    /**
     * Its parameter array and return type match the split descriptor, so the two signatures differ
     * only in the name argument.
     */
    public static FunctionType v = new BFunctionType(
            EdiModule.module, 
            new Parameter[]{
                new Parameter("text", false, null, PredefinedTypes.TYPE_STRING),
                new Parameter("delimiter", false, null, PredefinedTypes.TYPE_STRING),
            }, 
            null, StringList.get(), 
            536870944l, "splitSegments");
}
