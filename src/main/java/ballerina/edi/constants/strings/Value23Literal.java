/*
 * Holds the two-character Ballerina string "23" as one shared instance.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class Value23Literal {
    private Value23Literal(){}
    public static BString value = new BmpStringValue("23");
}
