/*
 * Wraps RecordFieldDefaultLambdas::ediComponentSchemaRequired together with its function type in
 * one FPValue, built once at class initialization and shared by every reader of the field.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiComponentSchema_$r$EdiComponentSchema$r$required {
    private $EdiComponentSchema_$r$EdiComponentSchema$r$required() { }

    public static FPValue componentRequiredFn = new FPValue(
        RecordFieldDefaultLambdas::ediComponentSchemaRequired,
        ballerina.edi._1.constants.function_types.$EdiComponentSchema_$r$EdiComponentSchema$r$required.functionType, null, true);
}
