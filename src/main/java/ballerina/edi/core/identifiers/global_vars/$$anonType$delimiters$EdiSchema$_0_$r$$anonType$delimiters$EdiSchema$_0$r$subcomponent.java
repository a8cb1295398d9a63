/*
 * Holds a single function value that pairs RecordFieldDefaultLambdas::delimitersSubcomponent with
 * the matching function type from the function_types constants. It is built once at class
 * initialization and read by anyone through the static field.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$subcomponent {
    private $$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$subcomponent() { }

    public static FPValue subcomponentDelimiterFn = new FPValue(
        RecordFieldDefaultLambdas::delimitersSubcomponent,
        ballerina.edi._1.constants.function_types.$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$subcomponent.functionType, null, true);
}
