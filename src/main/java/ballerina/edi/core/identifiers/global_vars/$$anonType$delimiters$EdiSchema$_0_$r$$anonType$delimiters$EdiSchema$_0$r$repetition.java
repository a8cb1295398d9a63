/*
 * Holds a single function value that pairs RecordFieldDefaultLambdas::delimitersRepetition with
 * its matching function type from the function_types constants. It is created once, when the class
 * is first initialized, and shared through the static field.
 */
package ballerina.edi.core.identifiers.global_vars;

import ballerina.edi._1.lambdas.RecordFieldDefaultLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$repetition {
    private $$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$repetition() { }

    public static FPValue repetitionDelimiterFn = new FPValue(
        RecordFieldDefaultLambdas::delimitersRepetition,
        ballerina.edi._1.constants.function_types.$$anonType$delimiters$EdiSchema$_0_$r$$anonType$delimiters$EdiSchema$_0$r$repetition.functionType, null, true);
}
