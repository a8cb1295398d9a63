/*
 * Keeps one FPValue that pairs RecordFieldDefaultLambdas::ediComponentSchemaSubcomponents with the
 * matching function type; it is created when the class initializes and shared through the static
 * field.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents {
    private $EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents() { }

    public static FPValue componentSubcomponentsFn = new FPValue(
        RecordFieldDefaultLambdas::ediComponentSchemaSubcomponents,
        ballerina.edi._1.constants.function_types.$EdiComponentSchema_$r$EdiComponentSchema$r$subcomponents.functionType, null, true);
}
