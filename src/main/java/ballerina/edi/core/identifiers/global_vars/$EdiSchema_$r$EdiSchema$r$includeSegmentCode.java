/*
 * Holds one FPValue binding RecordFieldDefaultLambdas::ediSchemaIncludeSegmentCode to its function
 * type, created once at class initialization and shared through the static field.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiSchema_$r$EdiSchema$r$includeSegmentCode {
    private $EdiSchema_$r$EdiSchema$r$includeSegmentCode() { }

    public static FPValue includeSegmentCodeFn = new FPValue(
        RecordFieldDefaultLambdas::ediSchemaIncludeSegmentCode,
        ballerina.edi._1.constants.function_types.$EdiSchema_$r$EdiSchema$r$includeSegmentCode.functionType, null, true);
}
