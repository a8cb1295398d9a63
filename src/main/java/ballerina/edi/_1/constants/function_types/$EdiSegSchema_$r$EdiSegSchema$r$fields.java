/*
 * Defines a shared function type in the EdiModule module. It takes no parameters and returns the
 * array type from EdiFieldSchemaArrayHolder.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.core.constants.array_types.EdiFieldSchemaArrayHolder;
import ballerina.edi.constants.modules.EdiModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $EdiSegSchema_$r$EdiSegSchema$r$fields {
    /**
     * Reads EdiFieldSchemaArrayHolder.type once, when this class is first initialized.
     */
    public static FunctionType functionType = new BFunctionType(EdiModule.module, new Parameter[]{}, null, EdiFieldSchemaArrayHolder.type, 32L, "$EdiSegSchema_$r$EdiSegSchema$r$fields");
}
