/*
 * Wraps RecordFieldDefaultLambdas::ediContextRawIndex with its function type in one FPValue,
 * created at class initialization and shared through the static field.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiContext_$r$EdiContext$r$rawIndex {
    private $EdiContext_$r$EdiContext$r$rawIndex() { }

    public static FPValue rawIndexFn = new FPValue(
        RecordFieldDefaultLambdas::ediContextRawIndex,
        ballerina.edi._1.constants.function_types.$EdiContext_$r$EdiContext$r$rawIndex.functionType, null, true);
}
