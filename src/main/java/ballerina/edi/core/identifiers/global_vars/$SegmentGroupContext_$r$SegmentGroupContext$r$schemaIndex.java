/*
 * Exposes one shared function value that computes the default of the SegmentGroupContext record's
 * schemaIndex field, wrapping the RecordFieldDefaultLambdas method with its function type.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $SegmentGroupContext_$r$SegmentGroupContext$r$schemaIndex {

    /**
     * Built once at class load with a null name and the flag true; all readers share it.
     */
    public static FPValue v =
            new FPValue(RecordFieldDefaultLambdas::segmentGroupContextSchemaIndex,
            ballerina.edi._1.constants.function_types.$SegmentGroupContext_$r$SegmentGroupContext$r$schemaIndex.functionType, null,
            true);

    private $SegmentGroupContext_$r$SegmentGroupContext$r$schemaIndex() {}
}
