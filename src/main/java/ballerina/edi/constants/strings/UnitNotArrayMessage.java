/*
 * Holds a BString prefix for a repeatable unit that is not an array in the input; the tag follows
 * its colon.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class UnitNotArrayMessage {
    private UnitNotArrayMessage(){}
    public static BString value = new BmpStringValue("Repeatable segment or segment group must be an array in the input. Tag: ");
}
