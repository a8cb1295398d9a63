/*
 * Defines a shared function type in the EdiModule module. It takes no parameters and returns the
 * EdiDataType union.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.types.union_types.EdiDataType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $EdiFieldSchema_$r$EdiFieldSchema$r$dataType {
    /**
     * EdiDataType.get() runs when this class first initializes, and its result becomes the return
     * type.
     */
    public static FunctionType functionType = new BFunctionType(EdiModule.module, new Parameter[]{}, null, EdiDataType.get(), 32L, "$EdiFieldSchema_$r$EdiFieldSchema$r$dataType");
}
