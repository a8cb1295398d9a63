/*
 * Holds one FPValue pairing RecordFieldDefaultLambdas::ediFieldSchemaDataType with its function
 * type, built once when the class initializes and shared through the static field.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiFieldSchema_$r$EdiFieldSchema$r$dataType {
    private $EdiFieldSchema_$r$EdiFieldSchema$r$dataType() { }

    public static FPValue fieldDataTypeFn = new FPValue(
        RecordFieldDefaultLambdas::ediFieldSchemaDataType,
        ballerina.edi._1.constants.function_types.$EdiFieldSchema_$r$EdiFieldSchema$r$dataType.functionType, null, true);
}
