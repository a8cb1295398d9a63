/*
 * Gives readSegment its runtime function type. It takes a segment's EdiSegSchema, its fields typed
 * by StringArrayHolder, the whole EdiSchema and a segmentDesc string, and yields a SegmentResult
 * union.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.core.constants.array_types.StringArrayHolder;
import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiSchema;
import ballerina.edi._1.constants.type_ref_types.EdiSegSchema;
import ballerina.edi.constants.union_types.SegmentResult;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readSegment {
    /**
     * The fields type is read from the static field StringArrayHolder.type, not from a get() call
     * like the schema types. No rest parameter is allowed.
     */
    public static FunctionType v = new BFunctionType(
            EdiModule.module, 
            new Parameter[]{
                new Parameter("segMapping", false, null, EdiSegSchema.get()),
                new Parameter("fields", false, null, StringArrayHolder.type),
                new Parameter("schema", false, null, EdiSchema.get()),
                new Parameter("segmentDesc", false, null, PredefinedTypes.TYPE_STRING),
            }, 
            null, SegmentResult.get(), 
            536870944l, "readSegment");
}
