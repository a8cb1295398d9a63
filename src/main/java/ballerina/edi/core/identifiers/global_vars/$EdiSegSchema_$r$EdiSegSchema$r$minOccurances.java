/*
 * Exposes one shared function value that computes the default of the EdiSegSchema record's
 * minOccurances field, bound to its declared function type.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiSegSchema_$r$EdiSegSchema$r$minOccurances {

    /**
     * Created once when the class loads, with a null name and the flag true, then shared by all
     * readers.
     */
    public static FPValue v =
            new FPValue(RecordFieldDefaultLambdas::ediSegSchemaMinOccurances,
            ballerina.edi._1.constants.function_types.$EdiSegSchema_$r$EdiSegSchema$r$minOccurances.functionType, null, true);

    private $EdiSegSchema_$r$EdiSegSchema$r$minOccurances() {}
}
