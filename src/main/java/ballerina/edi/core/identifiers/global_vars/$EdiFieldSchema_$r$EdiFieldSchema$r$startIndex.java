/*
 * Keeps one FPValue that pairs RecordFieldDefaultLambdas::ediFieldSchemaStartIndex with its
 * function type, built once at class initialization and shared through the static field.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiFieldSchema_$r$EdiFieldSchema$r$startIndex {
    private $EdiFieldSchema_$r$EdiFieldSchema$r$startIndex() { }

    public static FPValue fieldStartIndexFn = new FPValue(
        RecordFieldDefaultLambdas::ediFieldSchemaStartIndex,
        ballerina.edi._1.constants.function_types.$EdiFieldSchema_$r$EdiFieldSchema$r$startIndex.functionType, null, true);
}
