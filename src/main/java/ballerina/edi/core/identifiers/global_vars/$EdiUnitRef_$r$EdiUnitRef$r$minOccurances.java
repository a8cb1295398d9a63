/*
 * Exposes one shared function value that supplies the default of the EdiUnitRef record's
 * minOccurances field through the RecordFieldDefaultLambdas method.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiUnitRef_$r$EdiUnitRef$r$minOccurances {

    /**
     * Built once at class load, with a null name and the flag true, and shared thereafter.
     */
    public static FPValue v =
            new FPValue(RecordFieldDefaultLambdas::ediUnitRefMinOccurances,
            ballerina.edi._1.constants.function_types.$EdiUnitRef_$r$EdiUnitRef$r$minOccurances.functionType, null, true);

    private $EdiUnitRef_$r$EdiUnitRef$r$minOccurances() {}
}
