/*
 * Exposes one shared function value that computes the default of the Range record's max field via
 * RecordFieldDefaultLambdas.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $Range_$r$Range$r$max {

    /**
     * Created once at class load and paired with its declared function type.
     */
    public static FPValue v =
            new FPValue(RecordFieldDefaultLambdas::rangeMax,
            ballerina.edi._1.constants.function_types.$Range_$r$Range$r$max.functionType, null, true);

    private $Range_$r$Range$r$max() {}
}
