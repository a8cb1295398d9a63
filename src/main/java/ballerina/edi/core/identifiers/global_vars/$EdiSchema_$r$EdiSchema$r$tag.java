/*
 * Exposes one shared function value for the default of the EdiSchema record's tag field, built
 * from RecordFieldDefaultLambdas and its declared function type.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $EdiSchema_$r$EdiSchema$r$tag {

    /**
     * Constructed once at class load and never reassigned by this class.
     */
    public static FPValue v =
            new FPValue(RecordFieldDefaultLambdas::ediSchemaTag,
            ballerina.edi._1.constants.function_types.$EdiSchema_$r$EdiSchema$r$tag.functionType, null, true);

    private $EdiSchema_$r$EdiSchema$r$tag() {}
}
