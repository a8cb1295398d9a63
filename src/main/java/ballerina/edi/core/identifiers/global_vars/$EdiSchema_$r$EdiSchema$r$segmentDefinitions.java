/*
 * Exposes one shared function value for the default of the EdiSchema record's segmentDefinitions
 * field, delegating the computation to RecordFieldDefaultLambdas.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiSchema_$r$EdiSchema$r$segmentDefinitions {

    /**
     * Created once at class load and reused by every caller; the function type comes from the
     * matching constants class.
     */
    public static FPValue v =
            new FPValue(RecordFieldDefaultLambdas::ediSchemaSegmentDefinitions,
            ballerina.edi._1.constants.function_types.$EdiSchema_$r$EdiSchema$r$segmentDefinitions.functionType, null, true);

    private $EdiSchema_$r$EdiSchema$r$segmentDefinitions() {}
}
