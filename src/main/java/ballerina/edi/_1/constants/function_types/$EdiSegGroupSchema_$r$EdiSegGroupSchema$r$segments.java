/*
 * Defines a shared function type in the EdiModule module. It takes no parameters and returns the
 * array type held by EdiUnitSchemaArrayHolder.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.core.constants.array_types.EdiUnitSchemaArrayHolder;
import ballerina.edi.constants.modules.EdiModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $EdiSegGroupSchema_$r$EdiSegGroupSchema$r$segments {
    /**
     * EdiUnitSchemaArrayHolder.type is read during this class's static initialization, so the
     * holder's value at that moment becomes the return type.
     */
    public static FunctionType functionType = new BFunctionType(EdiModule.module, new Parameter[]{}, null, EdiUnitSchemaArrayHolder.type, 32L, "$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$segments");
}
