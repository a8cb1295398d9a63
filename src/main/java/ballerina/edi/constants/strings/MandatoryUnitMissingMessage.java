/*
 * Holds a BString message prefix for a missing mandatory segment or segment group; the tag is
 * appended after its final colon and space.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class MandatoryUnitMissingMessage {
    private MandatoryUnitMissingMessage(){}
    public static BString value = new BmpStringValue("Mandatory segment or segment group is missing in the input. Tag: ");
}
