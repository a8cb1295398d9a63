/*
 * Defines a shared function type in the EdiModule module. It returns the array type held by
 * EdiSubcomponentSchemaArrayHolder and takes no parameters.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.core.constants.array_types.EdiSubcomponentSchemaArrayHolder;
import ballerina.edi.constants.modules.EdiModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents {
    /**
     * Reads EdiSubcomponentSchemaArrayHolder.type while this class initializes. If that field is
     * still null at that moment, null becomes the return type.
     */
    public static FunctionType functionType = new BFunctionType(EdiModule.module, new Parameter[]{}, null, EdiSubcomponentSchemaArrayHolder.type, 32L, "$EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents");
}
