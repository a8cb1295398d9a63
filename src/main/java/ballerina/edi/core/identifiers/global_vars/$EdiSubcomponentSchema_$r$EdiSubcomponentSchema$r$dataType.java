/*
 * Exposes one shared function value that computes the default of the EdiSubcomponentSchema
 * record's dataType field, wrapping the RecordFieldDefaultLambdas method with its function type.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$dataType {

    /**
     * Initialized once at class load; every caller reads this same instance.
     */
    public static FPValue v =
            new FPValue(RecordFieldDefaultLambdas::ediSubcomponentSchemaDataType,
            ballerina.edi._1.constants.function_types.$EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$dataType.functionType,
            null, true);

    private $EdiSubcomponentSchema_$r$EdiSubcomponentSchema$r$dataType() {}
}
