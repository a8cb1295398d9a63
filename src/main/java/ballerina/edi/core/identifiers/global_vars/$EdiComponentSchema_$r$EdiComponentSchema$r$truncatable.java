/*
 * Keeps one FPValue that binds RecordFieldDefaultLambdas::ediComponentSchemaTruncatable to its
 * function type; it is built once at class initialization and shared by all readers of the field.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiComponentSchema_$r$EdiComponentSchema$r$truncatable {
    private $EdiComponentSchema_$r$EdiComponentSchema$r$truncatable() { }

    public static FPValue componentTruncatableFn = new FPValue(
        RecordFieldDefaultLambdas::ediComponentSchemaTruncatable,
        ballerina.edi._1.constants.function_types.$EdiComponentSchema_$r$EdiComponentSchema$r$truncatable.functionType, null, true);
}
