/*
 * Declares the runtime function type of readSegmentGroup: the current array of EdiUnitSchema
 * values, an EdiContext and a rootGroup boolean, producing a SegmentGroupResult union.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.core.constants.array_types.EdiUnitSchemaArrayHolder;
import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiContext;
import ballerina.edi.constants.union_types.SegmentGroupResult;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readSegmentGroup {
    /**
     * The unit-schema array type comes from EdiUnitSchemaArrayHolder.type. Because rootGroup is
     * last in the array, it is the third positional argument.
     */
    public static FunctionType v = new BFunctionType(
            EdiModule.module, 
            new Parameter[]{
                new Parameter("currentUnitSchema", false, null, EdiUnitSchemaArrayHolder.type),
                new Parameter("context", false, null, EdiContext.get()),
                new Parameter("rootGroup", false, null, PredefinedTypes.TYPE_BOOLEAN),
            }, 
            null, SegmentGroupResult.get(), 
            536870944l, "readSegmentGroup");
}
