/*
 * Wraps RecordFieldDefaultLambdas::ediFieldSchemaTruncatable and its matching function type in one
 * FPValue, which is created when the class first initializes and shared through the static field.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiFieldSchema_$r$EdiFieldSchema$r$truncatable {
    private $EdiFieldSchema_$r$EdiFieldSchema$r$truncatable() { }

    public static FPValue fieldTruncatableFn = new FPValue(
        RecordFieldDefaultLambdas::ediFieldSchemaTruncatable,
        ballerina.edi._1.constants.function_types.$EdiFieldSchema_$r$EdiFieldSchema$r$truncatable.functionType, null, true);
}
