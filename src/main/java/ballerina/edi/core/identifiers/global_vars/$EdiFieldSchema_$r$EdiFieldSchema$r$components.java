/*
 * Holds one FPValue pairing RecordFieldDefaultLambdas::ediFieldSchemaComponents with its function
 * type, built once when the class initializes and shared through the static field.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiFieldSchema_$r$EdiFieldSchema$r$components {
    private $EdiFieldSchema_$r$EdiFieldSchema$r$components() { }

    public static FPValue fieldComponentsFn = new FPValue(
        RecordFieldDefaultLambdas::ediFieldSchemaComponents,
        ballerina.edi._1.constants.function_types.$EdiFieldSchema_$r$EdiFieldSchema$r$components.functionType, null, true);
}
