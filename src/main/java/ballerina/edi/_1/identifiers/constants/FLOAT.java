/*
 * Aliases FloatLiteral.value as FLOAT.value, so both names hold one BString.
 */
package ballerina.edi._1.identifiers.constants;

import ballerina.edi.constants.strings.FloatLiteral;

import io.ballerina.runtime.api.values.BString;

public class FLOAT {
    private FLOAT() { }

    public static BString value = FloatLiteral.value;
}
