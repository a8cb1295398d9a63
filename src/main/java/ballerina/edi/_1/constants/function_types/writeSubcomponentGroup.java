/*
 * Holds, in field v, the function type of writeSubcomponentGroup in the edi module. It takes, in
 * this order, a json subcomponent group, a segment schema, a component schema and an EdiContext,
 * and returns EdiString. The type is built when the class loads, which calls get() on each
 * referenced type, so those types are constructed at that point too.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiContext;
import ballerina.edi._1.constants.type_ref_types.EdiComponentSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;
import ballerina.edi.constants.union_types.EdiString;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class writeSubcomponentGroup {
    public static FunctionType v = new BFunctionType(
            EdiModule.module, 
            new Parameter[]{
                new Parameter("subcomponentGroup", false, null, PredefinedTypes.TYPE_JSON),
                new Parameter("segSchema", false, null, EdiSegSchema.get()),
                new Parameter("compSchema", false, null, EdiComponentSchema.get()),
                new Parameter("context", false, null, EdiContext.get()),
            }, 
            null, EdiString.get(), 
            536870944l, "writeSubcomponentGroup");
}
