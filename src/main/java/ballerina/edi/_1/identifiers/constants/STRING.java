/*
 * Aliases StringLiteral.value, the same BString that the dataType defaults cast, as STRING.value.
 */
package ballerina.edi._1.identifiers.constants;

import ballerina.edi.constants.strings.StringLiteral;

import io.ballerina.runtime.api.values.BString;

public class STRING {
    private STRING() { }

    public static BString value = StringLiteral.value;
}
