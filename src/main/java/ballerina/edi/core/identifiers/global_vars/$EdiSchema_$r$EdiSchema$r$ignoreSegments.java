/*
 * Holds one FPValue binding RecordFieldDefaultLambdas::ediSchemaIgnoreSegments to its function
 * type, created at class initialization and shared through the static field.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiSchema_$r$EdiSchema$r$ignoreSegments {
    private $EdiSchema_$r$EdiSchema$r$ignoreSegments() { }

    public static FPValue ignoreSegmentsFn = new FPValue(
        RecordFieldDefaultLambdas::ediSchemaIgnoreSegments,
        ballerina.edi._1.constants.function_types.$EdiSchema_$r$EdiSchema$r$ignoreSegments.functionType, null, true);
}
