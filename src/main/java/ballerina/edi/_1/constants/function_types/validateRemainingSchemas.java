/*
 * Declares the runtime function type of validateRemainingSchemas: one SegmentGroupContext named
 * sgContext goes in, and a SchemaResultUnion comes out.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.SegmentGroupContext;
import ballerina.edi.constants.union_types.SchemaResultUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class validateRemainingSchemas {
    /**
     * This file imports no PredefinedTypes, because both the parameter type and the return type
     * come from getters.
     */
    public static FunctionType v = new BFunctionType(
            EdiModule.module, 
            new Parameter[]{
                new Parameter("sgContext", false, null, SegmentGroupContext.get()),
            }, 
            null, SchemaResultUnion.get(), 
            536870944l, "validateRemainingSchemas");
}
