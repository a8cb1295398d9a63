/*
 * Aliases IntLiteral.value as INT.value, so both names hold one BString.
 */
package ballerina.edi._1.identifiers.constants;

import ballerina.edi.constants.strings.IntLiteral;

import io.ballerina.runtime.api.values.BString;

public class INT {
    private INT() { }

    public static BString value = IntLiteral.value;
}
