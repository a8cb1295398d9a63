/*
 * Holds a BString prefix reporting segments that are not an array, in a schema or a segment group;
 * the value found follows its colon.
 */
package ballerina.edi.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SegmentsNotArrayMessage {
    private SegmentsNotArrayMessage(){}
    public static BString value = new BmpStringValue("segments of the EDI schema or segment group must be an array. Found: ");
}
