/*
 * Exposes one shared function value that computes the default of the EdiSegGroupSchema record's
 * minOccurances field, pairing the RecordFieldDefaultLambdas method with its function type.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiSegGroupSchema_$r$EdiSegGroupSchema$r$minOccurances {

    /**
     * Created once when the class loads, with a null name and the flag true, like every other
     * holder in this package.
     */
    public static FPValue v =
            new FPValue(RecordFieldDefaultLambdas::ediSegGroupSchemaMinOccurances,
            ballerina.edi._1.constants.function_types.$EdiSegGroupSchema_$r$EdiSegGroupSchema$r$minOccurances.functionType, null,
            true);

    private $EdiSegGroupSchema_$r$EdiSegGroupSchema$r$minOccurances() {}
}
