/*
 * Wraps RecordFieldDefaultLambdas::ediComponentSchemaDataType and its function type in one
 * FPValue, created when the class first initializes and shared through the static field.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiComponentSchema_$r$EdiComponentSchema$r$dataType {
    private $EdiComponentSchema_$r$EdiComponentSchema$r$dataType() { }

    public static FPValue componentDataTypeFn = new FPValue(
        RecordFieldDefaultLambdas::ediComponentSchemaDataType,
        ballerina.edi._1.constants.function_types.$EdiComponentSchema_$r$EdiComponentSchema$r$dataType.functionType, null, true);
}
