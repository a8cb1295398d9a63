/*
 * Keeps one FPValue that pairs RecordFieldDefaultLambdas::ediFieldSchemaRequired with its function
 * type, built once at class initialization and shared through the static field.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiFieldSchema_$r$EdiFieldSchema$r$required {
    private $EdiFieldSchema_$r$EdiFieldSchema$r$required() { }

    public static FPValue fieldRequiredFn = new FPValue(
        RecordFieldDefaultLambdas::ediFieldSchemaRequired,
        ballerina.edi._1.constants.function_types.$EdiFieldSchema_$r$EdiFieldSchema$r$required.functionType, null, true);
}
