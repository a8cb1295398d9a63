/*
 * Describes writeSegmentGroup's runtime signature. A JSON-valued segment-group map, an sgmap of
 * the SegGroupOrSchemaUnion type and the EdiContext go in, and the SchemaResultUnion comes out.
 */
package ballerina.edi._1.constants.function_types;

import ballerina.edi.constants.modules.EdiModule;
import ballerina.edi._1.constants.type_ref_types.EdiContext;
import ballerina.edi.constants.union_types.SchemaResultUnion;
import ballerina.edi.constants.union_types.SegGroupOrSchemaUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class writeSegmentGroup {
    /**
     * Like writeSegment, it builds a fresh json map type for its first parameter and returns
     * SchemaResultUnion. Its sgmap parameter is typed by a union rather than a single schema type.
     */
    public static FunctionType v = new BFunctionType(
            EdiModule.module, 
            new Parameter[]{
                new Parameter("segGroup", false, null, new BMapType(PredefinedTypes.TYPE_JSON, false)),
                new Parameter("sgmap", false, null, SegGroupOrSchemaUnion.get()),
                new Parameter("context", false, null, EdiContext.get()),
            }, 
            null, SchemaResultUnion.get(), 
            536870944l, "writeSegmentGroup");
}
