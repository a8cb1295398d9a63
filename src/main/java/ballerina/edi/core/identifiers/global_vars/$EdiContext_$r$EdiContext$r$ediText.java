/*
 * Wraps RecordFieldDefaultLambdas::ediContextEdiText with its function type in one FPValue,
 * created at class initialization and shared through the static field.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiContext_$r$EdiContext$r$ediText {
    private $EdiContext_$r$EdiContext$r$ediText() { }

    public static FPValue ediTextFn = new FPValue(
        RecordFieldDefaultLambdas::ediContextEdiText,
        ballerina.edi._1.constants.function_types.$EdiContext_$r$EdiContext$r$ediText.functionType, null, true);
}
