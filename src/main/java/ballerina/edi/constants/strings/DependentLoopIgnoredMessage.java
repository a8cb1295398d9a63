/*
 * Holds one shared Ballerina string saying a detected X12 dependent loop 2000D is ignored because
 * the HL segment indicates no dependent.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class DependentLoopIgnoredMessage {
    private DependentLoopIgnoredMessage(){}
    public static BString value = new BmpStringValue("X12 dependent loop 2000D is detected but the current HL segment does not indicate that there is a dependent. Hence, ignoring the dependent loop.");
}
