/*
 * Exposes CompositeLiteral.value under the COMPOSITE name, so both names hold the same BString.
 */
package ballerina.edi._1.identifiers.constants;

import ballerina.edi.constants.strings.CompositeLiteral;

import io.ballerina.runtime.api.values.BString;

public class COMPOSITE {
    private COMPOSITE() { }

    public static BString value = CompositeLiteral.value;
}
