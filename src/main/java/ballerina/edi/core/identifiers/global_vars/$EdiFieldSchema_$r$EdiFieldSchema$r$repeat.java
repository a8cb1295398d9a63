/*
 * Binds RecordFieldDefaultLambdas::ediFieldSchemaRepeat to its function type in a single FPValue,
 * created at class initialization and shared through the static field.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiFieldSchema_$r$EdiFieldSchema$r$repeat {
    private $EdiFieldSchema_$r$EdiFieldSchema$r$repeat() { }

    public static FPValue fieldRepeatFn = new FPValue(
        RecordFieldDefaultLambdas::ediFieldSchemaRepeat,
        ballerina.edi._1.constants.function_types.$EdiFieldSchema_$r$EdiFieldSchema$r$repeat.functionType, null, true);
}
