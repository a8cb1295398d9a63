/*
 * Defines a shared function type in the EdiModule module. It takes no parameters and returns a map
 * whose values have the EdiSegSchema type.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class $EdiSchema_$r$EdiSchema$r$segmentDefinitions {
    /**
     * A new BMapType is built here, with EdiSegSchema.get() as the value constraint and false so
     * the map type is not read-only. Both happen during static initialization.
     */
    public static FunctionType functionType = new BFunctionType(EdiModule.module, new Parameter[]{}, null, new BMapType(EdiSegSchema.get(), false), 32L, "$EdiSchema_$r$EdiSchema$r$segmentDefinitions");
}
