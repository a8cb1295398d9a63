/*
 * Describes readSubcomponentGroup's runtime signature: the subcomponent group text, the whole
 * EdiSchema and an EdiComponentSchema, returning a SubcomponentGroupResult union.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiComponentSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi.constants.union_types.SubcomponentGroupResult;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readSubcomponentGroup {
    /**
     * Mirrors readComponentGroup one level down, taking a component schema where that one takes a
     * field schema. It has three required parameters and no rest parameter.
     */
    public static FunctionType v = new BFunctionType(
            EdiModule.module, 
            new Parameter[]{
                new Parameter("scGroupText", false, null, PredefinedTypes.TYPE_STRING),
                new Parameter("schema", false, null, EdiSchema.get()),
                new Parameter("compSchema", false, null, EdiComponentSchema.get()),
            }, 
            null, SubcomponentGroupResult.get(), 
            536870944l, "readSubcomponentGroup");
}
